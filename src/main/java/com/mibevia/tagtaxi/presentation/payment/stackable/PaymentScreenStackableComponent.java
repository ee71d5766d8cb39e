/*
 * Injection entry point for filling a PaymentScreenView's dependencies.
 */
package com.mibevia.tagtaxi.presentation.payment.stackable;

import com.mibevia.tagtaxi.presentation.payment.PaymentScreenView;

public interface PaymentScreenStackableComponent {
  void inject(PaymentScreenView view);
}
