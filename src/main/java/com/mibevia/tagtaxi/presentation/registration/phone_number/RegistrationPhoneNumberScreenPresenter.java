/*
 * Drives the registration step that reads the device's phone number and then registers the user.
 * Each time the view attaches, the presenter either opens a new credit card stack or checks the
 * READ_PHONE_STATE permission; the new stack opens when the last result came back OK from the
 * phone number validation screen. Once permission is granted, the line number is trimmed and
 * stored in UserManager and shown in the view. register sends the user to the proxy, stores the
 * returned account id and moves on to validation. On failure it hides the loader, shows a toast
 * and goes back.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.AccountId;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.stackable.CreditCardScreenStackable;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable.RegistrationPhoneNumberValidationScreenStackable;
import com.mibevia.tagtaxi.util.PermissionHandler;

import retrofit.RetrofitError;

import timber.log.Timber;

public class RegistrationPhoneNumberScreenPresenter extends AbstractPresenter<RegistrationPhoneNumberScreenView> implements ReceivesResult<Result>, PermissionHandler {
    /**
     * The same array is used both to check the permission and to request it.
     */
    private static final String[] READ_PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    protected UserManager mUserManager;
    protected ProxyManager mProxyManager;
    private String mNumber;
    /**
     * Keeps the last result received and is never cleared, so every later attach still reacts to
     * it.
     */
    private Result mResult;

    public RegistrationPhoneNumberScreenPresenter(UserManager userManager, ProxyManager proxyManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mUserManager = userManager;
        mProxyManager = proxyManager;
    }

    @Override
    public void onViewAttachedToWindow() {
        // A result from any other screen, or one that is not OK, falls through to the permission
        // check, which runs again on every attach.
        if (mResult != null && mResult.getViewTag().equals(RegistrationPhoneNumberValidationScreenView.TAG) && mResult.isOk()) {
            navigateNewStack(new CreditCardScreenStackable(false));
        } else {
            checkReadPhoneStatePermissions();
        }
    }

    public void register() {
        // The loader is shown before the network call; only the failure path below hides it before
        // acting.
        mMainActivityPresenter.showLoadingViewImmediately(getString(R.string.phone_validation_sending_code));

        mProxyManager.register(mUserManager.getUser(), new ApiCallback<AccountId>() {
            @Override
            public void onSuccess(AccountId accountId) {
                // The account id is saved on UserManager before moving forward to the validation
                // screen.
                mUserManager.setUserId(accountId.getCliIBSAccountID());
                navigateForward(new RegistrationPhoneNumberValidationScreenStackable());
            }

            @Override
            public void onFailure(final RetrofitError error) {
                Timber.e("register error: %s", error.getMessage());
                hideLoadingView(new LoadingView.LoadingCallback() {
                    @Override
                    public void doneLoading() {
                        // Only this exact message maps to the invalid email toast. Any other
                        // message, including a null one, shows email_already_exist.
                        if (error.getMessage() != null && error.getMessage().equals("Email address is invalid: No MX record")) {
                            showToast(R.string.invalid_email);
                        } else {
                            showToast(R.string.email_already_exist);
                        }
                        // Runs inside doneLoading, so the screen goes back only after the loader
                        // has been hidden.
                        goBack();
                    }
                });
            }
        });
    }

    @Override
    public void onReceivedResult(Result result) {
        mResult = result;
        // Only the permission-denied dialog's tag re-triggers the check, so dismissing it asks for
        // the permission again. The no-SIM dialog's result is only stored.
        if (result.getViewTag().equals("com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter.REGISTRATION_PHONE_NUMBER_PERMISSION_DENIED_DIALOG")) {
            checkReadPhoneStatePermissions();
        }
    }

    public void resetMenu(Toolbar toolbar) {
        // Clears the menu before installing this screen's toolbar and title on the main activity.
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.first_step_title));
    }

    public void checkReadPhoneStatePermissions() {
        int permit = mMainActivityPresenter.checkPermissions(READ_PHONE_STATE_PERMISSIONS);
        if (permit != PackageManager.PERMISSION_GRANTED) {
            // Passes this presenter as the PermissionHandler with request code 6, so the outcome
            // comes back through permissionGranted or permissionNotAccepted.
            mMainActivityPresenter.askPermissions(READ_PHONE_STATE_PERMISSIONS, this, 6);
        } else {
            detectPhoneNumber();
        }
    }

    private void detectPhoneNumber() {
        TelephonyManager tMgr = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // TextUtils.isEmpty treats null and an empty string alike. In either case a dialog is
        // shown and neither UserManager nor the view receives a number.
        if (TextUtils.isEmpty(tMgr.getLine1Number())) {
            showDialog(new TagTaxiDialogStackable(null, getString(R.string.registration_phone_number_no_sim_card), "com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter.REGISTRATION_PHONE_NUMBER_NO_SIM_CARD_DIALOG", null, getString(android.R.string.ok), false));

        } else {
            mNumber = tMgr.getLine1Number();
            // keep only the last ten digits
            if (mNumber.length() > 10) {
                // For example, "+15145551234" has 12 characters, so substring(2) leaves
                // "5145551234".
                mNumber = mNumber.substring(mNumber.length() - 10);
            }
            mUserManager.setPhoneNumber(mNumber);
            getView().setPhoneNumber(mNumber);
        }
    }

    @Override
    public void permissionNotAccepted(int requestCode, String[] permissions) {
        // The tag here matches the one onReceivedResult checks, so this dialog's result loops back
        // into another permission check.
        showDialog(new TagTaxiDialogStackable(getString(R.string.registration_phone_number_permission_denied), getString(R.string.registration_phone_number_permission_denied_dialog), "com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter.REGISTRATION_PHONE_NUMBER_PERMISSION_DENIED_DIALOG", "", getString(android.R.string.ok), false));
    }

    @Override
    public void permissionGranted() {
        // Permission was just granted, so the number can be read directly without checking again.
        detectPhoneNumber();
    }
}
