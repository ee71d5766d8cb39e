/*
 * Declares the component's single entry point, which fills a RegistrationInformationScreenView's
 * injected dependencies.
 */
package com.mibevia.tagtaxi.presentation.registration.information.stackable;

import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenView;

public interface RegistrationInformationScreenStackableComponent {
    void inject(RegistrationInformationScreenView registrationInformationScreenView);
}
