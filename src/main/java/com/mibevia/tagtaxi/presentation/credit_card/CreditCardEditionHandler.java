/*
 * Drives the credit card screen when the user already has a saved card. The screen opens read-only
 * with the masked number, and the jump button removes the card. The submit button first unlocks an
 * empty form, then saves what is typed there. The handler keeps no fields and reads the card
 * field's enabled flag to know which step it is in.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;

public class CreditCardEditionHandler implements CreditCardHandler {

    @Override
    public void onLoad(CreditCardScreenView view, String ccLastNumber, CardType cardType) {
        view.prefill(ccLastNumber, cardType);
        // The enabled check in onModify relies on this disabling to treat the first submit as the
        // switch into edit mode.
        view.setTextFieldsEnabled(false);
        view.changeJumpButtonText(view.getContext().getString(R.string.credit_card_remove));
        view.hideViews();
    }

    @Override
    public void onModify(CreditCardScreenView view, CreditCardScreenPresenter presenter, String creditCardNumber, String expMonth, String expYear, String cvvNumber, String postalCode, CardType cardType) {
        // The first submit switches the screen into an empty, editable form; a submit of that form
        // saves the new card.
        if (view.mCreditCard.isEnabled()) {
            presenter.showLoadingView();
            presenter.saveCreditCardData(creditCardNumber, expMonth, expYear, cvvNumber, postalCode, cardType);
            return;
        }
        view.changeSubmitButtonText(view.getContext().getString(R.string.save));
        view.hideJumpButton();
        view.setTextFieldsEnabled(true);
        view.clearAllTextFields();
        view.showViews();
    }

    @Override
    public void onLater(CreditCardScreenPresenter presenter) {
        // onLoad relabelled the jump button as remove, so here it deletes the card instead of
        // skipping the step.
        presenter.removeCreditCard();
    }

    @Override
    public void onSaveCreditCardSuccess(CreditCardScreenPresenter presenter) {
        presenter.showToast(R.string.update_profile_success);
    }

    @Override
    public StringBuilder getTitle(Context context) {
        return new StringBuilder(context.getString(R.string.account_modification_title));
    }
}
