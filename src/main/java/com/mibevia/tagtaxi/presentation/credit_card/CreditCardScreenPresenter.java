/*
 * Coordinates the credit card screen between the view, the user's stored data and the server
 * proxy. The constructor picks one CreditCardHandler from the editing flag and whether the user
 * has a card. Every view event (attach, validated submit, jump button, save success) goes to that
 * handler, which calls back into the public methods here to save, remove, navigate or toast.
 * Saving writes the card summary to the UserManager before calling the proxy, and the outcome is
 * acted on only after the loading view has hidden.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.CreditCard;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.User;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.stackable.AirMilesScreenStackable;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

import retrofit.RetrofitError;

public class CreditCardScreenPresenter extends AbstractPresenter<CreditCardScreenView> {

    private UserManager mUserManager;
    private ProxyManager mProxyManager;
    private UtilManager mUtilManager;
    /**
     * Read once in the constructor; both the handler choice and the prefill on attach use this
     * instance.
     */
    private User mUser;
    private CreditCardHandler mCreditCardHandler;


    public CreditCardScreenPresenter(UtilManager utilManager, ProxyManager proxyManager, MainActivityPresenter
            mainActivityPresenter, UserManager userManager, boolean isEditing) {
        super(mainActivityPresenter);
        mUtilManager = utilManager;
        mProxyManager = proxyManager;
        mUserManager = userManager;
        mUser = mUserManager.getUser();

        // Editing with no stored card gives the save handler, and editing with one gives the
        // edition handler. Not editing gives the registration handler whether or not a card is
        // stored.
        if (isEditing) {
            if (!mUser.hasCreditCard()) {
                mCreditCardHandler = new CreditCardSaveHandler();
            } else {
                mCreditCardHandler = new CreditCardEditionHandler();
            }
        } else {
            mCreditCardHandler = new CreditCardRegistrationHandler();
        }
    }

    @Override
    public void onViewAttachedToWindow() {
        mCreditCardHandler.onLoad(getView(), mUser.getCcLastNumber(), CreditCardUtil.getCardTypeFromString(mUser.getCcType()));
    }

    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(mCreditCardHandler.getTitle(getContext()).toString());
    }

    public void onValidationSucceeded(String creditCardNumber, String expMonth, String expYear, String cvvNumber, String
            postalCode, CardType cardType) {
        mCreditCardHandler.onModify(getView(), this, creditCardNumber, expMonth, expYear, cvvNumber, postalCode, cardType);
    }

    public void saveCreditCardData(String creditCardNumber, String expMonth, String expYear, String
            cvvNumber, String postalCode, CardType cardType) {
        // Only the last four characters are kept locally; with the mask's spaces, "4111 1111 1111
        // 1234" (length 19) gives substring(15) = "1234". Month and year go through
        // Integer.parseInt, which throws NumberFormatException on non-numeric text.
        mUserManager.setCreditCardInformation(creditCardNumber.substring(creditCardNumber.length() - 4),
                Integer.parseInt(expYear), Integer.parseInt(expMonth),
                CreditCardUtil.getStringFromCardType(cardType));


        // The server gets the full number, still with its spaces, and the raw month and year
        // strings; the local summary above is already written whatever the outcome.
        mProxyManager.saveCreditCard(creditCardNumber, expMonth, expYear, cvvNumber, postalCode,
                new ApiCallback<CreditCard>() {
                    @Override
                    public void onSuccess(CreditCard creditCard) {
                        // The handler's success step runs only once the loading view finishes
                        // hiding, so its toast or navigation does not overlap the loader.
                        hideLoadingView(new LoadingView.LoadingCallback() {
                            @Override
                            public void doneLoading() {
                                mCreditCardHandler.onSaveCreditCardSuccess(CreditCardScreenPresenter.this);
                            }
                        });

                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // Calls syncUser before reporting the error; nothing else on this path
                        // undoes the card summary written above.
                        mUserManager.syncUser();
                        hideLoadingView(new LoadingView.LoadingCallback() {
                            @Override
                            public void doneLoading() {
                                showToast(R.string.invalid_card_number);
                            }
                        });
                    }
                }

        );
    }

    public void nextStep() {
        mCreditCardHandler.onLater(this);
    }

    public void navigateToAirMilesView() {
        navigateForward(new AirMilesScreenStackable(false));
    }

    public void removeCreditCard() {
        // Local data is cleared and the toast and back navigation run right away, without waiting
        // for the delete request; only a failed request triggers syncUser.
        mUserManager.clearCreditCardInformation();
        mProxyManager.deleteCreditCard(
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        mUserManager.syncUser();
                    }
                }
        );
        showToast(R.string.credit_card_remove_success);
        goBack();
    }

    public UtilManager getUtilManager() {
        return mUtilManager;
    }

    public void goBack() {
        // Plain back navigation reports -1 with the view's class name; CreditCardSaveHandler
        // reports 1 after a successful save.
        goBack(new Result(CreditCardScreenView.class.getName(), -1));
    }
}
