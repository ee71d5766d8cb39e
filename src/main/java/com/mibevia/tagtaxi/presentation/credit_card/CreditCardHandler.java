/*
 * The presenter hands each screen event to this strategy: load, validated submit, jump button,
 * successful save and the toolbar title. One view and presenter can then serve registration, first
 * save and edit.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;

import com.devmarvel.creditcardentry.library.CardType;

public interface CreditCardHandler {

    void onLoad(CreditCardScreenView view, String ccLastNumber, CardType cardType);

    void onModify(CreditCardScreenView view, CreditCardScreenPresenter presenter, String creditCardNumber, String expMonth,
                  String expYear, String cvvNumber, String postalCode, CardType cardType);

    void onLater(CreditCardScreenPresenter presenter);

    void onSaveCreditCardSuccess(CreditCardScreenPresenter presenter);

    StringBuilder getTitle(Context context);
}
