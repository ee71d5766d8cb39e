/*
 * Lets a LaunchScreenView receive its presenter from the launch screen's scope.
 */
package com.mibevia.tagtaxi.presentation.launch.stackable;

import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;

public interface LaunchScreenStackableComponent {

    void inject(LaunchScreenView launchScreenView);
}
