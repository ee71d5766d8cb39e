/*
 * Butter Knife's entry point for this view: bind() returns a new
 * RegistrationCredentialsScreenView_ViewBinding, which does the lookups and serves as the
 * Unbinder.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationCredentialsScreenView_ViewBinder
    implements ViewBinder<RegistrationCredentialsScreenView> {
  @Override public Unbinder bind(Finder finder, RegistrationCredentialsScreenView target,
      Object source) {
    return new RegistrationCredentialsScreenView_ViewBinding<>(target, finder, source);
  }
}
