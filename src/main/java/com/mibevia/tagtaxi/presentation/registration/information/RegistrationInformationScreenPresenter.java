/*
 * Presenter for the first registration step. It stores the entered first and last name in the
 * UserManager, then moves navigation on to the credentials screen.
 */
package com.mibevia.tagtaxi.presentation.registration.information;

import android.support.v7.widget.Toolbar;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable;

public class RegistrationInformationScreenPresenter extends AbstractPresenter<RegistrationInformationScreenView> {

    public UserManager mUserManager;


    public RegistrationInformationScreenPresenter(UserManager userManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mUserManager = userManager;
    }

    public void setUserInformation(String firstName, String lastName) {
        mUserManager.setFirstName(firstName);
        mUserManager.setLastName(lastName);

        // The names are stored before the forward step, so they are already in the user manager
        // when the credentials screen is pushed.
        navigateForward(new RegistrationCredentialsScreenStackable());
    }

    /**
     * The view calls this each time it attaches, so the main activity's toolbar, title and menu
     * follow whichever screen is showing.
     */
    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.first_step_title));
        mMainActivityPresenter.resetMenu(null);
    }

}
