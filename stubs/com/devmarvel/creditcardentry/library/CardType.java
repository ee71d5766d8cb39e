// Stand-in replacement for the CreditCardEntry library's CardType (com.devmarvel.creditcardentry), written
// from this project's callers: the card brands and the image shown for each.
package com.devmarvel.creditcardentry.library;

import com.apcurium.TaxiMobile.R;

/**
 * A card brand; frontResource is the drawable of the card's front.
 */
public enum CardType {
    VISA(R.drawable.card_visa),
    MASTERCARD(R.drawable.card_mastercard),
    AMEX(R.drawable.card_amex),
    DISCOVER(R.drawable.card_discover),
    INVALID(R.drawable.card_invalid);

    public final int frontResource;

    CardType(final int frontResource) {
        this.frontResource = frontResource;
    }
}
