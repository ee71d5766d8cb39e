/*
 * Exposes the single injection point through which a credentials screen view receives its
 * presenter.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials.stackable;

import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenView;

public interface RegistrationCredentialsScreenStackableComponent {
  public void inject(RegistrationCredentialsScreenView view);
}
