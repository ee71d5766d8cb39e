/*
 * Declares the single injection point that fills a ChangePasswordScreenView's dependencies.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password.stackable;

import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenView;

public interface ChangePasswordScreenStackableComponent {

    void inject(ChangePasswordScreenView view);
}
