package com.mibevia.tagtaxi.presentation.launch;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.login.stackable.LoginScreenStackable;
import com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable;

/**
 * Controls interactions for the {@link LaunchScreenView}.
 */
public class LaunchScreenPresenter extends AbstractPresenter<LaunchScreenView> {

    public LaunchScreenPresenter(MainActivityPresenter rootPresenter) {
        super(rootPresenter);
    }

    /**
     * Called when the user presses the register button.
     */
    public void register() {
        // Each press builds a fresh stackable, so nothing from this screen is carried into the
        // registration flow.
        navigateForward(new RegistrationInformationScreenStackable());
    }

    /**
     * Called when the user presses the login button.
     */
    public void login() {
        // Like register(), this passes no state to the login screen.
        navigateForward(new LoginScreenStackable());
    }
}
