/*
 * Binds a PaymentStatusScreenView by creating a PaymentStatusScreenView_ViewBinding, which finds
 * its views in source and returns the Unbinder that releases them.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentStatusScreenView_ViewBinder implements ViewBinder<PaymentStatusScreenView> {
  @Override
  public Unbinder bind(Finder finder, PaymentStatusScreenView target, Object source) {
    return new PaymentStatusScreenView_ViewBinding<>(target, finder, source);
  }
}
