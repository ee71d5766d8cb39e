/*
 * Presenter for the first registration step. It stores the credentials entered on the view in the
 * shared UserManager, moves on to the phone number screen, and sets up the toolbar when the view
 * attaches.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable;

public class RegistrationCredentialsScreenPresenter extends AbstractPresenter<RegistrationCredentialsScreenView> {

    private UserManager mUserManager;

    public RegistrationCredentialsScreenPresenter(UserManager userManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mUserManager = userManager;
    }

    public void setUserCredentials(String email, String password, boolean newsLetter) {
        // The loading view is shown first. The three setters then all run before navigateForward,
        // so the next screen finds the values already stored.
        showLoadingView();
        mUserManager.setEmail(email);
        mUserManager.setPassword(password);
        mUserManager.setNewsLetter(newsLetter);
        navigateForward(new RegistrationPhoneNumberScreenStackable());
    }

    public void resetMenu(Toolbar toolbar) {
        // Clears the menu, then installs this screen's toolbar and gives it the first-step title
        // from resources.
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.first_step_title));
    }
}
