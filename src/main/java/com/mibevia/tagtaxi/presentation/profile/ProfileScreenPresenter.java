/*
 * Presenter for the account screen: it sets up the shared toolbar when its view attaches and turns
 * each button action into a navigation step. Most actions push another screen with
 * navigateForward. Logout first clears the session through UserManager, then starts a new stack at
 * the launch screen with a backward transition.
 */
package com.mibevia.tagtaxi.presentation.profile;

import android.support.v7.widget.Toolbar;

import architect.ViewTransitionDirection;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.stackable.AirMilesScreenStackable;
import com.mibevia.tagtaxi.presentation.credit_card.stackable.CreditCardScreenStackable;
import com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable;
import com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable.FavoriteAddressesScreenStackable;
import com.mibevia.tagtaxi.presentation.profile.information.stackable.ProfileInformationScreenStackable;

public class ProfileScreenPresenter extends AbstractPresenter<ProfileScreenView> {

    /**
     * Used only by logout.
     */
    private UserManager mUserManager;

    public ProfileScreenPresenter(UserManager userManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        this.mUserManager = userManager;
    }

    /**
     * Called from the view's onAttachedToWindow, so it runs each time this screen is shown. The
     * main presenter's menu is reset before this screen's toolbar and title are installed.
     */
    public void resetMenu(Toolbar toolBar) {
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolBar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.account_modification_title));

    }

    public void logout() {
        mUserManager.logout();
        // UserManager.logout runs before navigation, so the launch screen is reached with the
        // session already cleared.
        navigateNewStack(new LaunchScreenStackable(), ViewTransitionDirection.BACKWARD);
    }

    public void favoriteAddress() {
        navigateForward(new FavoriteAddressesScreenStackable());
    }


    public void contactInfo() {
        navigateForward(new ProfileInformationScreenStackable());
    }

    public void airMilesInfo() {
        navigateForward(new AirMilesScreenStackable(true));
    }

    public void creditCardInfo() {
        navigateForward(new CreditCardScreenStackable(true));
    }

    public void changePassword() {
        navigateForward(new ChangePasswordScreenStackable());
    }
}
