/*
 * Drives the activation-code step of registration. When the view reports that its field passed
 * validation, it shows the loading view and sends the typed code through the proxy manager. On
 * success it marks the user active and goes back with a Result of the view's TAG and 1. On failure
 * it hides the loading view and only then shows an error toast. The no-argument goBack reports the
 * same TAG with -1, so the caller can tell a validated return from any other exit.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

import retrofit.RetrofitError;

public class RegistrationPhoneNumberValidationScreenPresenter extends
        AbstractPresenter<RegistrationPhoneNumberValidationScreenView> {

    private ProxyManager mProxyManager;
    private UserManager mUserManager;

    public RegistrationPhoneNumberValidationScreenPresenter(UserManager userManager, ProxyManager proxyManager, MainActivityPresenter
            mainActivityPresenter) {
        super(mainActivityPresenter);
        mProxyManager = proxyManager;
        mUserManager = userManager;
    }

    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.first_step_title));
    }

    public void validationSucceed() {
        showLoadingView();
        // The code is read straight from the view's public mCode field, not passed in by the view,
        // so the field must stay bound while the presenter is in use.
        validateActivationCode(getView().mCode.getText().toString());
    }

    private void validateActivationCode(String code) {
        mProxyManager.validateActivationCode(code, new ApiCallback<Integer>() {

            @Override
            public void onSuccess(Integer result) {
                // The user is flagged active before navigating, so whatever screen receives the
                // result already sees the new state.
                mUserManager.setActive(true);
                // Result code 1 means the code was accepted; goBack() below uses -1 for every
                // other way out.
                goBack(new Result(RegistrationPhoneNumberValidationScreenView.TAG, 1));
            }

            @Override
            public void onFailure(RetrofitError error) {
                // The toast is raised in doneLoading, so it appears only after the loading view
                // has finished hiding and the user stays on this screen to retry.
                hideLoadingView(new LoadingView.LoadingCallback() {
                    @Override
                    public void doneLoading() {
                        showToast(R.string.phone_validation_error);
                    }
                });
            }
        });
    }

    @Override
    public void goBack() {
        goBack(new Result(RegistrationPhoneNumberValidationScreenView.TAG, -1));
    }
}
