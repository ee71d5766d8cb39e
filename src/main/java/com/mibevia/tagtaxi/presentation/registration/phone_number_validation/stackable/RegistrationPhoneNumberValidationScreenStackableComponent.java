/*
 * Contract that the view's constructor calls to receive its presenter; the generated Dagger
 * component implements it.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable;

import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;

public interface RegistrationPhoneNumberValidationScreenStackableComponent {
    void inject(RegistrationPhoneNumberValidationScreenView target);
}
