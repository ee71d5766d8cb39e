/*
 * Looks up the toolbar, banner, message text and image of a PaymentStatusScreenView in the source
 * view, stores them in its fields, and wires the close button so a click calls close. Every lookup
 * is required, so a layout lacking one of these ids fails at bind time, and the description string
 * names the field or method in that error. unbind clears the fields and the listener.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class PaymentStatusScreenView_ViewBinding<T extends PaymentStatusScreenView> implements Unbinder {
  protected T target;

  private View view2131558624;

  public PaymentStatusScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_payment_status_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBannerTextView = finder.findRequiredViewAsType(source, R.id.screen_payment_status_banner, "field 'mBannerTextView'", TextView.class);
    target.mMessageTextView = finder.findRequiredViewAsType(source, R.id.screen_payment_status_text, "field 'mMessageTextView'", TextView.class);
    target.mImageView = finder.findRequiredViewAsType(source, R.id.screen_payment_status_image, "field 'mImageView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.screen_payment_status_close_btn, "method 'close'");
    view2131558624 = view;
    // A debouncing listener drops rapid repeat taps instead of letting each one call close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBannerTextView = null;
    target.mMessageTextView = null;
    target.mImageView = null;

    view2131558624.setOnClickListener(null);
    view2131558624 = null;

    this.target = null;
  }
}
