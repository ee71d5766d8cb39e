/*
 * Butter Knife entry point: creates a PaymentScreenView_ViewBinding for the target, and the
 * Unbinder it returns later clears those bindings.
 */
package com.mibevia.tagtaxi.presentation.payment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentScreenView_ViewBinder
    implements ViewBinder<PaymentScreenView> {
  @Override
  public Unbinder bind(Finder finder, PaymentScreenView target, Object source) {
    return new PaymentScreenView_ViewBinding<>(target, finder, source);
  }
}
