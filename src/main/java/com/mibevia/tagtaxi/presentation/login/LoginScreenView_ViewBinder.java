/*
 * Builds the binding that attaches the login view's fields and click handlers, returning it as the
 * Unbinder that later detaches them.
 */
package com.mibevia.tagtaxi.presentation.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginScreenView_ViewBinder implements ViewBinder<LoginScreenView> {
  @Override public Unbinder bind(Finder finder, LoginScreenView target, Object source) {
    return new LoginScreenView_ViewBinding<>(target, finder, source);
  }
}
