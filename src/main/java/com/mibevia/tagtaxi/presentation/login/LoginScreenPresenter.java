/*
 * Runs login for the view: its email and password go to the user manager, and the returned account
 * decides between finishing at once and a detour through an activation-code request and a pushed
 * validation screen. The detour spans three calls that share state: validationSucceed stores the
 * account in mAccount, onReceivedResult stores the returned Result, and onViewAttachedToWindow
 * reads both when the view is attached again. Password reset is a separate request whose outcome
 * is only a toast shown after the loading view hides.
 */
package com.mibevia.tagtaxi.presentation.login;

import android.support.v7.widget.Toolbar;

import architect.ReceivesResult;
import architect.ViewTransitionDirection;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.geolocation.stackable.GeoLocationScreenStackable;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable.RegistrationPhoneNumberValidationScreenStackable;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Drives the login screen. Valid credentials either go to activation-code validation or store the
 * user and open the geolocation stack. It receives the validation screen's Result.
 */
public class LoginScreenPresenter extends AbstractPresenter<LoginScreenView> implements ReceivesResult<Result> {

  private UserManager mUserManager;
  private ProxyManager mProxyManager;
  private RtsManager mRtsManager;
  /**
   * Last Result handed back to this presenter; null until onReceivedResult first runs.
   */
  private Result mResult;
  private Account mAccount;

  public LoginScreenPresenter(UserManager userManager,
                              ProxyManager proxyManager,
                              RtsManager rtsManager,
                              MainActivityPresenter mainActivityPresenter) {
    super(mainActivityPresenter);
    this.mUserManager = userManager;
    this.mProxyManager = proxyManager;
    this.mRtsManager = rtsManager;
  }

  @Override
  public void onViewAttachedToWindow() {
    // An attach before any result arrives does nothing. An OK result from the validation screen
    // completes the login with the account kept in mAccount.
    if (mResult != null && RegistrationPhoneNumberValidationScreenView.TAG.equals(mResult.getViewTag()) && mResult.isOk()) {
      onUserLoginSuccess(mAccount);
    }
  }

  /**
   * The view calls this only after checking that the email field is non-empty; the address is read
   * from the view at call time.
   */
  public void resetPassword() {
    showLoadingView();
    passwordReset(getView().getEmailString());
  }

  private void passwordReset(final String email) {
    // Both branches show their toast from doneLoading, so the message appears after the loading
    // view is gone. The Boolean value is not inspected, so any success response gives the success
    // message.
    mProxyManager.resetPassword(email, new ApiCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean isEmailed) {
        hideLoadingView(new LoadingView.LoadingCallback() {
          @Override
          public void doneLoading() {
            showToast(R.string.reset_password_success);
          }
        });
      }

      @Override
      public void onFailure(RetrofitError error) {
        hideLoadingView(new LoadingView.LoadingCallback() {
          @Override
          public void doneLoading() {
            showToast(R.string.login_step_failed);
          }
        });
      }
    });
  }

  /**
   * Called each time the view attaches, so the shared activity toolbar is re-pointed at this
   * screen's toolbar and retitled on every return to the screen.
   */
  public void resetMenu(Toolbar toolbar) {
    mMainActivityPresenter.setToolBar(toolbar);
    mMainActivityPresenter.setToolBarTitle(getString(R.string.connect));
  }

  public void validationSucceed() {
    showLoadingView();

    mUserManager.login(
        getView().getEmailString(),
        getView().getPasswordString(),
        new ApiCallback<Account>() {
          @Override
          public void onSuccess(Account account) {
            // Example: a value of 0 sends an activation code and waits for the validation screen,
            // while 1 or null logs in at once. The null check must come first because equals is
            // called on the value.
            if (account.getCliActif() != null && account.getCliActif().equals(0)) {
              // Kept for onViewAttachedToWindow, which finishes the login with it once the pushed
              // screen returns an OK result.
              mAccount = account;
              sendActivationCode();
            } else {
              onUserLoginSuccess(account);
            }
          }

          @Override
          public void onFailure(RetrofitError error) {
            hideLoadingView(new LoadingView.LoadingCallback() {
              @Override
              public void doneLoading() {
                showToast(R.string.login_step_failed);
              }
            });
          }
        });
  }

  /**
   * The account becomes the current user before the real-time connection starts, and only then is
   * the stack replaced by the geolocation screen.
   */
  private void onUserLoginSuccess(Account account) {
    mUserManager.setUser(account);
    mRtsManager.connect();
    navigateNewStack(new GeoLocationScreenStackable(), ViewTransitionDirection.FORWARD);
  }

  private void sendActivationCode() {
    // Resends the same credentials with the flag true. The Integer result is ignored, and a
    // failure is logged and hides the loading view without a message.
    mProxyManager.sendActivationCode(
        getView().getEmailString(),
        getView().getPasswordString(),
        true,
        new ApiCallback<Integer>() {
          @Override
          public void onSuccess(Integer integer) {
            navigateForward(new RegistrationPhoneNumberValidationScreenStackable());
          }

          @Override
          public void onFailure(RetrofitError error) {
            Timber.e("Send activation code failure: %s", error.getMessage());
            hideLoadingView();
          }
        });
  }


  @Override
  public void onReceivedResult(Result result) {
    // Only stores the result; onViewAttachedToWindow acts on it when the view is attached again.
    this.mResult = result;
  }
}
