/*
 * Checks which screen the app opens on: Launch with no stored login, the home map with a logged-in
 * rider.
 */
package com.mibevia.tagtaxi;

import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;

import org.junit.Test;

public class AppStartTest extends AppTestCase {

    @Test
    public void opensOnLaunchWhenLoggedOut() {
        launch();
        waitForScreen(LaunchScreenView.class);
    }

    @Test
    public void opensOnTheHomeMapWhenLoggedIn() {
        openHomeMap(newRider(true));
    }
}
