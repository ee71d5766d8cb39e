/*
 * Butter Knife binder that creates the binding for a RegistrationPhoneNumberScreenView, looking up
 * its views in the source through the finder.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationPhoneNumberScreenView_ViewBinder implements ViewBinder<RegistrationPhoneNumberScreenView> {
  @Override
  public Unbinder bind(final Finder finder, RegistrationPhoneNumberScreenView target, Object source) {
    return new RegistrationPhoneNumberScreenView_ViewBinding<>(target, finder, source);
  }
}
