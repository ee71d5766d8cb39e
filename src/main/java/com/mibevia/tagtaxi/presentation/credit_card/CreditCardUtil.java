/*
 * Static helpers for card data: expiry checks from a month and a two-digit year, number validation
 * limited to Visa and Mastercard, and conversion between CardType values and lowercase brand
 * names. The String overload of isExpired parses its input and delegates to the Integer overload.
 * The two brand-name converters cover the same four brands and undo each other for those four.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import com.devmarvel.creditcardentry.library.CardType;

import java.util.Calendar;

import org.apache.commons.validator.routines.CreditCardValidator;

public class CreditCardUtil {

    public static boolean isExpired(String expirationMonth, String expirationYear) {

        boolean isExpired = false;

        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text,
            // so all of those cases land in the catch and report not expired.
            isExpired = isExpired(Integer.valueOf(Integer.parseInt(expirationMonth)), Integer.valueOf(Integer.parseInt(expirationYear)));
        } catch (NumberFormatException ex) {
            //Expiration date is expressed not in a numeric format, so we assume the card is not expired
            isExpired = false;
        }

        return isExpired;
    }

    /**
     * Returns false when either value is null. expirationMonth counts January as 1 and
     * expirationYear is the card's two-digit year in the current century. A card stays valid
     * through its expiry month.
     */
    public static boolean isExpired(Integer expirationMonth, Integer expirationYear) {

        boolean isExpired = false;

        if (expirationMonth != null && expirationYear != null) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 lines it up with expirationMonth, where
            // January is 1.
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            // year / 100 * 100 keeps only the current century, and adding the two-digit year gives
            // a full year with no rollover into another century. For example, a current year
            // ending in 31 with expirationYear 29 gives a full year two below the current one, so
            // the card counts as expired.
            Integer nextExpirationYear = year / 100 * 100 + expirationYear;

            // Within the expiry year, a card expires only once the current month passes the expiry
            // month: expiry month 5 is still valid in month 5 and expired in month 6.
            if (nextExpirationYear < year || nextExpirationYear == year && expirationMonth < month) {
                isExpired = true;
            }
        }

        return isExpired;
    }

    /**
     * @param creditCardNumber A complete credit card number
     * @return Check if a credit card number is valid
     */
    public static boolean isCreditCardNumberValid(String creditCardNumber) {

        // Spaces are stripped so that numbers grouped with spaces still validate; null input
        // throws here.
        creditCardNumber = creditCardNumber.replace(" ", "");
        CreditCardValidator creditCardValidator = new CreditCardValidator(
                CreditCardValidator.VISA | CreditCardValidator.MASTERCARD);

        return creditCardValidator.isValid(creditCardNumber);
    }

    /**
     * Matching is case-sensitive and expects lowercase names; null and any unknown name give
     * INVALID.
     */
    public static CardType getCardTypeFromString(String kind) {
        CardType cardType;

        if (kind == null) {
            cardType = CardType.INVALID;
        } else {
            switch (kind) {
                case "visa": {
                    cardType = CardType.VISA;
                    break;
                }
                case "mastercard": {
                    cardType = CardType.MASTERCARD;
                    break;
                }
                case "amex": {
                    cardType = CardType.AMEX;
                    break;
                }
                case "discover": {
                    cardType = CardType.DISCOVER;
                    break;
                }
                default: {
                    cardType = CardType.INVALID;
                    break;
                }
            }
        }

        return cardType;
    }

    /**
     * Returns null for INVALID or for any brand outside the four handled; a null cardType throws
     * NullPointerException at the switch.
     */
    public static String getStringFromCardType(CardType cardType) {
        String value = null;

        switch (cardType) {
            case VISA: {
                value = "visa";
                break;
            }
            case MASTERCARD: {
                value = "mastercard";
                break;
            }
            case AMEX: {
                value = "amex";
                break;
            }
            case DISCOVER: {
                value = "discover";
                break;
            }
        }

        return value;
    }
}
