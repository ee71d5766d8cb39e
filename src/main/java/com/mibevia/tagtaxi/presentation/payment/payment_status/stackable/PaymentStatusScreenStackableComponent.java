/*
 * Injection entry point that PaymentStatusScreenView calls on itself to receive its presenter.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status.stackable;

import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenView;

public interface PaymentStatusScreenStackableComponent {
    void inject(PaymentStatusScreenView paymentStatusScreenView);
}
