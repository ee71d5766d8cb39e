/*
 * Butter Knife binder for the view: each bind call builds a new ViewBinding, which fills the view
 * fields from source and wires the submit click.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationPhoneNumberValidationScreenView_ViewBinder implements ViewBinder<RegistrationPhoneNumberValidationScreenView> {
  @Override
  public Unbinder bind(Finder finder, RegistrationPhoneNumberValidationScreenView target, Object source) {
    return new RegistrationPhoneNumberValidationScreenView_ViewBinding<>(target, finder, source);
  }
}
