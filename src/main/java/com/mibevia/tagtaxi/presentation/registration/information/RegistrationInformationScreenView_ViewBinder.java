/*
 * Lets ButterKnife bind a RegistrationInformationScreenView by creating the binding that fills its
 * fields and wires the submit click; the returned Unbinder undoes it.
 */
package com.mibevia.tagtaxi.presentation.registration.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationInformationScreenView_ViewBinder implements ViewBinder<RegistrationInformationScreenView>  {
  @Override
  public Unbinder bind(Finder finder, RegistrationInformationScreenView target, Object source) {  
    return new RegistrationInformationScreenView_ViewBinding<>(target, finder, source);
  }
}
