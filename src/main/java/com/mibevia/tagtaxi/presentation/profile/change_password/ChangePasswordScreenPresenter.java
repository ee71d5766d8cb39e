/*
 * Presenter for the password change screen. The view asks it to check a typed current password
 * against the stored user's password and to confirm the new one differs. After validation the view
 * calls updatePassword. This shows a loading view and sends the new password through ProxyManager.
 * On success, once the loading view has been hidden, it stores the password in UserManager and, if
 * a view is still attached, clears the form, shows a toast and goes back. On failure only the
 * loading view is hidden.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

import retrofit.RetrofitError;

public class ChangePasswordScreenPresenter extends AbstractPresenter<ChangePasswordScreenView> {

    private UserManager mUserManager;
    private ProxyManager mProxyManager;

    public ChangePasswordScreenPresenter(UserManager userManager, ProxyManager proxyManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        this.mUserManager = userManager;
        this.mProxyManager = proxyManager;
    }

    public void resetMenu(Toolbar toolBar) {
        mMainActivityPresenter.setToolBar(toolBar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.change_password));
    }

    /**
     * Exact, case-sensitive String.equals against the password held on UserManager's user; a null
     * argument yields false.
     */
    public boolean currentPasswordMatches(String currentPassword) {
        return mUserManager.getUser().getPassword().equals(currentPassword);
    }

    /**
     * Uses the same comparison, so different means not equal to the stored password. For example,
     * stored "abc" and new "abc" gives false.
     */
    public boolean isNewPasswordDifferent(String newPassword) {
        return !currentPasswordMatches(newPassword);
    }

    public void updatePassword(final String password) {
        showLoadingView();
        mProxyManager.updatePassword(password, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                // The success steps run in the loading view's callback, so they follow the hide
                // rather than run alongside it.
                hideLoadingView(new LoadingView.LoadingCallback() {
                    @Override
                    public void doneLoading() {
                        // The stored password changes only after the server call succeeds, and
                        // before the view check, so it is updated even if the screen is gone.
                        mUserManager.setPassword(password);
                        // The view may have detached while the request was in flight; without this
                        // check getView() could not be relied on.
                        if (hasView()) {
                            getView().clearForm();

                            showToast(R.string.password_change_success);

                            goBack();
                        }

                    }
                });
            }

            @Override
            public void onFailure(RetrofitError error) {
                hideLoadingView();
            }
        });
    }

}
