/*
 * Declares the single injection entry point for ProfileScreenView in the profile screen's scope.
 */
package com.mibevia.tagtaxi.presentation.profile.stackable;

import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;

public interface ProfileScreenStackableComponent {
  void inject(ProfileScreenView profileScreenView);
}
