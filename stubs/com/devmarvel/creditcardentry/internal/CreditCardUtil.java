// Stand-in replacement for the CreditCardEntry library's card-type detection
// (com.devmarvel.creditcardentry), written from this project's callers.
package com.devmarvel.creditcardentry.internal;

import com.devmarvel.creditcardentry.library.CardType;

public class CreditCardUtil {

    /**
     * The brand of a card number, or of its first digits while it is being typed, from the issuer
     * prefixes: Visa 4; Mastercard 51-55 and 2221-2720; Amex 34, 37; Discover 6011, 622126-622925,
     * 644-649, 65. Spaces and other non-digits are ignored; anything else is INVALID.
     */
    public static CardType findCardType(final String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return CardType.VISA;
        }
        if (inRange(digits, 2, 51, 55) || inRange(digits, 4, 2221, 2720)) {
            return CardType.MASTERCARD;
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return CardType.AMEX;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || inRange(digits, 3, 644, 649)
                || inRange(digits, 6, 622126, 622925)) {
            return CardType.DISCOVER;
        }
        return CardType.INVALID;
    }

    private static boolean inRange(final String digits, final int length, final int low, final int high) {
        if (digits.length() < length) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
