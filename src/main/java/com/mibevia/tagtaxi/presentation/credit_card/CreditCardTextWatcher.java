/*
 * Shows which card brand a typed card number belongs to by swapping the picture in an ImageView
 * after each edit. It also keeps the detected brand so it can be read later. Android calls
 * beforeTextChanged, onTextChanged and then afterTextChanged on each change. Only afterTextChanged
 * does real work: it runs brand detection on the full text and picks the image, plus an optional
 * toast, from the result.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;

import java.util.Locale;

public class CreditCardTextWatcher implements TextWatcher {

    private ImageView mCreditCardImage;
    /**
     * Null until the first afterTextChanged call; after that it holds the brand found for the
     * latest text.
     */
    private CardType mCardType;
    private Locale mLocale;

    String mPreviousSequence;

    /**
     * @param creditCardImage An image to reflect credit card image
     * Listens when the card number has changed and updates the image
     */
    public CreditCardTextWatcher(ImageView creditCardImage, Locale locale) {
        mCreditCardImage = creditCardImage;
        // Used only when formatting the "not supported" message.
        mLocale = locale;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mPreviousSequence = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Context context = mCreditCardImage.getContext();
        // The brand is detected from the whole current text on every edit, not from the changed
        // part alone.
        mCardType = com.devmarvel.creditcardentry.internal.CreditCardUtil.findCardType(s.toString());

        switch (mCardType) {
            case VISA:
            case MASTERCARD:
                mCreditCardImage.setImageResource(mCardType.frontResource);
                break;
            case AMEX:
                // Amex and Discover get the invalid-card picture plus a short toast, and the toast
                // shows again on each further edit while the number still reads as that brand.
                mCreditCardImage.setImageResource(CardType.INVALID.frontResource);
                // The card_not_supported string is used as a format pattern, with the localized
                // brand name as its argument.
                Toast.makeText(context, String.format(mLocale, context.getString(R.string.card_not_supported), context.getString(R.string.card_american_express)), Toast.LENGTH_SHORT).show();
                break;
            case DISCOVER:
                mCreditCardImage.setImageResource(CardType.INVALID.frontResource);
                Toast.makeText(context, String.format(mLocale, context.getString(R.string.card_not_supported), context.getString(R.string.card_discover)), Toast.LENGTH_SHORT).show();
                break;
            case INVALID:
                mCreditCardImage.setImageResource(CardType.INVALID.frontResource);
                break;
            // Any other brand leaves the current image unchanged.
            default:
                break;
        }
    }

    /**
     * Returns null if no edit has happened yet.
     */
    public CardType getCardType() {
        return mCardType;
    }
}
