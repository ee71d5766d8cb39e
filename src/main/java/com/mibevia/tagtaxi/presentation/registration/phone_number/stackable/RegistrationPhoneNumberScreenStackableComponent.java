/*
 * Declares the single injection entry point that gives a registration phone-number view its
 * presenter.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number.stackable;

import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenView;

public interface RegistrationPhoneNumberScreenStackableComponent {
  void inject(RegistrationPhoneNumberScreenView view);
}
