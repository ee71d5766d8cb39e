/*
 * Handles editing when no card is stored yet. The screen opens directly as an empty, editable form
 * with a save button and no jump button, and a submit saves the card. On success it shows a toast,
 * then goes back with a result of 1.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;
import com.mibevia.tagtaxi.business.Result;

public class CreditCardSaveHandler implements CreditCardHandler {
    @Override
    public void onLoad(CreditCardScreenView view, String ccLastNumber, CardType cardType) {
        view.changeSubmitButtonText(view.getContext().getString(R.string.save));
        view.hideJumpButton();
        view.setTextFieldsEnabled(true);
        view.clearAllTextFields();
        view.showViews();
    }

    @Override
    public void onModify(CreditCardScreenView view, CreditCardScreenPresenter presenter, String creditCardNumber, String expMonth, String expYear, String cvvNumber, String postalCode, CardType cardType) {
        presenter.showLoadingView();
        presenter.saveCreditCardData(creditCardNumber, expMonth, expYear, cvvNumber, postalCode, cardType);
    }

    /**
     * Does nothing; onLoad hides the jump button, so the button cannot reach this.
     */
    @Override
    public void onLater(CreditCardScreenPresenter presenter) {
    }

    @Override
    public void onSaveCreditCardSuccess(CreditCardScreenPresenter presenter) {
        presenter.showToast(R.string.update_profile_success);
        // Result code 1 goes with the view's class name, unlike the -1 sent by the presenter's
        // plain goBack.
        presenter.goBack(new Result(CreditCardScreenView.class.getName(), 1));
    }

    @Override
    public StringBuilder getTitle(Context context) {
        return new StringBuilder(context.getString(R.string.account_modification_title));
    }
}
