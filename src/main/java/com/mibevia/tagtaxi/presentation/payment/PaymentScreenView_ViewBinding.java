/*
 * Binds PaymentScreenView's widget fields and click handlers to views found in the inflated
 * layout. The constructor looks up each required view and casts it to the field's type. It
 * attaches debouncing click listeners that call the view's annotated methods and keeps each
 * clicked view in a field. unbind uses those fields to null the widgets, detach the listeners and
 * mark the binding as cleared, and it can run only once.
 */
package com.mibevia.tagtaxi.presentation.payment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.general.AddressView;

public class PaymentScreenView_ViewBinding<T extends PaymentScreenView> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View tip10View;

  private View tip15View;

  private View tip20View;

  private View tipCashView;

  private View payViaAppView;

  private View payOtherWayView;

  public PaymentScreenView_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_payment_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.screen_payment_address, "field 'mAddress'", AddressView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.screen_payment_price, "field 'mPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.screen_payment_tip10, "field 'mTip10' and method 'onTip10Click'");
    target.mTip10 = finder.castView(view, R.id.screen_payment_tip10, "field 'mTip10'", Button.class);
    tip10View = view;
    // Butter Knife's debouncing listener drops a further click that arrives while the first one is
    // still being handled, so one tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTip10Click();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_payment_tip15, "field 'mTip15' and method 'onTip15Click'");
    target.mTip15 = finder.castView(view, R.id.screen_payment_tip15, "field 'mTip15'", Button.class);
    tip15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTip15Click();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_payment_tip20, "field 'mTip20' and method 'onTip20Click'");
    target.mTip20 = finder.castView(view, R.id.screen_payment_tip20, "field 'mTip20'", Button.class);
    tip20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTip20Click();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_payment_tipCash, "field 'mTipCash' and method 'onTipCashClick'");
    target.mTipCash = finder.castView(view, R.id.screen_payment_tipCash, "field 'mTipCash'", Button.class);
    tipCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTipCashClick();
      }
    });
    target.mTipAmount = finder.findRequiredViewAsType(source, R.id.screen_payment_tipAmount, "field 'mTipAmount'", EditText.class);
    target.mTotalAmount = finder.findRequiredViewAsType(source, R.id.screen_payment_totalAmount, "field 'mTotalAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.screen_payment_payViaAppButton, "field 'mPayButton' and method 'pay'");
    target.mPayButton = finder.castView(view, R.id.screen_payment_payViaAppButton, "field 'mPayButton'", Button.class);
    payViaAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay();
      }
    });
    // This button has no field in the view, only a click handler, so it is tracked here just for
    // unbinding.
    view = finder.findRequiredView(source, R.id.screen_payment_anotherFormPaymentButton, "method 'payOtherWay'");
    payOtherWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payOtherWay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAddress = null;
    target.mPrice = null;
    target.mTip10 = null;
    target.mTip15 = null;
    target.mTip20 = null;
    target.mTipCash = null;
    target.mTipAmount = null;
    target.mTotalAmount = null;
    target.mPayButton = null;

    // Detaching the listeners stops these views from keeping the target reachable through their
    // anonymous listeners.
    tip10View.setOnClickListener(null);
    tip10View = null;
    tip15View.setOnClickListener(null);
    tip15View = null;
    tip20View.setOnClickListener(null);
    tip20View = null;
    tipCashView.setOnClickListener(null);
    tipCashView = null;
    payViaAppView.setOnClickListener(null);
    payViaAppView = null;
    payOtherWayView.setOnClickListener(null);
    payOtherWayView = null;

    // A null target marks this binding as cleared; unbind checks for it at its start.
    this.target = null;
  }
}
