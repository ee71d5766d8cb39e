/*
 * Contract the login view uses to receive its presenter from the current scope.
 */
package com.mibevia.tagtaxi.presentation.login.stackable;

import com.mibevia.tagtaxi.presentation.login.LoginScreenView;

public interface LoginScreenStackableComponent {
  void inject(LoginScreenView loginScreenView);
}
