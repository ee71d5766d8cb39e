/*
 * Handles the card step of the registration flow. Nothing is prefilled, and a validated submit
 * saves the card behind a loading view. Both skipping and a successful save move on to the air
 * miles screen.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;

public class CreditCardRegistrationHandler implements CreditCardHandler {

    /**
     * Makes no view changes, so the screen keeps whatever the layout and the view's constructor
     * set up.
     */
    @Override
    public void onLoad(CreditCardScreenView view, String ccLastNumber, CardType cardType) {
    }

    @Override
    public void onModify(CreditCardScreenView view, CreditCardScreenPresenter presenter, String creditCardNumber, String expMonth, String expYear, String cvvNumber, String postalCode, CardType cardType) {
        presenter.showLoadingView();
        presenter.saveCreditCardData(creditCardNumber, expMonth, expYear, cvvNumber, postalCode, cardType);
    }

    @Override
    public void onLater(CreditCardScreenPresenter presenter) {
        presenter.navigateToAirMilesView();
    }

    @Override
    public void onSaveCreditCardSuccess(CreditCardScreenPresenter presenter) {
        presenter.navigateToAirMilesView();
    }

    @Override
    public StringBuilder getTitle(Context context) {
        return new StringBuilder(context.getString(R.string.first_step_title));
    }
}
