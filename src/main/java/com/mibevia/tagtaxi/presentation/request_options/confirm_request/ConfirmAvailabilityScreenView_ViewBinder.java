/*
 * Lets Butter Knife bind a ConfirmAvailabilityScreenView: each bind call builds a
 * ConfirmAvailabilityScreenView_ViewBinding for the target and source and returns it as the
 * Unbinder.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmAvailabilityScreenView_ViewBinder implements ViewBinder<ConfirmAvailabilityScreenView> {
  @Override
  public Unbinder bind(Finder finder, ConfirmAvailabilityScreenView target, Object source) {
    return new ConfirmAvailabilityScreenView_ViewBinding<>(target, finder, source);
  }
}
