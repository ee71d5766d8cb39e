/*
 * Presenter for the profile edit screen. When the view is attached, it fills the view with the
 * stored user's phone, names, email and newsletter flag. On submit, it writes the edited first
 * name, last name and newsletter flag into UserManager and then sends the user to
 * ProxyManager.updateProfile. A loading view covers the request: success shows a toast and goes
 * back, and failure shows a different toast and keeps the screen open. Phone and email are never
 * changed by this path.
 */
package com.mibevia.tagtaxi.presentation.profile.information;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.User;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

import retrofit.RetrofitError;

public class ProfileInformationScreenPresenter extends AbstractPresenter<ProfileInformationScreenView> {

    private UserManager mUserManager;
    private ProxyManager mProxyManager;

    public ProfileInformationScreenPresenter(UserManager userManager,
                                             ProxyManager proxyManager,
                                             MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);

        mUserManager = userManager;
        mProxyManager = proxyManager;
    }

    @Override
    public void onViewAttachedToWindow() {
        // The user is read on every attach, so coming back to the screen overwrites any text that
        // was typed but not saved.
        User user = mUserManager.getUser();

        getView().initFields(user.getPhone(),
                user.getFirstName(),
                user.getLastName(),
                user.getEmail(),
                user.getNewsletter());
    }

    /**
     * The setters must run before the private updateProfile(), since that method builds its
     * payload by reading getUser() back.
     */
    public void updateProfile(String firstName, String lastName, boolean newsLetter) {
        showLoadingView();
        mUserManager.setFirstName(firstName);
        mUserManager.setLastName(lastName);
        mUserManager.setNewsLetter(newsLetter);
        updateProfile();
    }

    private void updateProfile() {
        // Sends whatever getUser() returns after the setters above have run. On failure the
        // loading view is hidden, a toast tells of it and the screen stays open.
        mProxyManager.updateProfile(mUserManager.getUser(), new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The toast and goBack wait for doneLoading, so navigation happens only after the
                // loading view has finished hiding.
                hideLoadingView(new LoadingView.LoadingCallback() {
                    @Override
                    public void doneLoading() {
                        showToast(R.string.update_profile_success);
                        goBack();
                    }
                });
            }

            @Override
            public void onFailure(RetrofitError error) {
                hideLoadingView();
                showToast(R.string.update_profile_failure);
            }
        });
    }

    /**
     * The view calls this on every attach: it clears the menu, installs this screen's toolbar and
     * sets the modification title.
     */
    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.account_modification_title));
    }
}
