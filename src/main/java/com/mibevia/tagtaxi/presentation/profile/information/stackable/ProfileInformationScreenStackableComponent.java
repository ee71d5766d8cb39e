/*
 * Dagger component contract for the profile information screen; inject sets the given view's
 * presenter.
 */
package com.mibevia.tagtaxi.presentation.profile.information.stackable;

import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenView;

public interface ProfileInformationScreenStackableComponent {
    void inject(ProfileInformationScreenView profileInformationScreenView);
}
