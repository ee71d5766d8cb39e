/*
 * Connects a RequestOptionsScreenView to its layout. The constructor looks up each required view
 * in source, stores typed references in the target's fields and attaches debounced click listeners
 * that call the target's handlers. The seven clicked views are kept in this object's own fields so
 * that unbind can detach their listeners. unbind then clears the target's fields, removes the
 * listeners and drops the target, so each binding can be unbound only once.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.general.AddressView;

public class RequestOptionsScreenView_ViewBinding<T extends RequestOptionsScreenView>
    implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each view that gets a click listener is held in one of these fields, including four that have
   * no field on the target, so unbind can reach them all.
   */
  private View addOptionsArrowView;

  private View requestTaxiView;

  private View dateView;

  private View optionsLabelView;

  private View estimateView;

  private View nowView;

  private View laterView;

  public RequestOptionsScreenView_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    // The quoted description is used in the error Butter Knife raises when a required view is
    // missing or has the wrong type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_request_options_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.screen_request_options_address, "field 'mAddress'", AddressView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_request_options_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.screen_request_options_btn_add_options, "field 'mAddOptionsArrow' and method 'onAddOptionsArrowClick'");
    target.mAddOptionsArrow = finder.castView(view, R.id.screen_request_options_btn_add_options, "field 'mAddOptionsArrow'", ImageView.class);
    // The local view is reused for every clickable lookup, so each one is saved to its own field
    // before the next lookup overwrites it.
    addOptionsArrowView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, which keeps
    // a quick double tap from calling onAddOptionsArrowClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddOptionsArrowClick();
      }
    });
    target.mPayViaAppSwitch = finder.findRequiredViewAsType(source, R.id.screen_request_options_pay_via_app_switch, "field 'mPayViaAppSwitch'", Switch.class);
    target.mPaymentViaAppText = finder.findRequiredViewAsType(source, R.id.screen_request_options_pay_via_app_text, "field 'mPaymentViaAppText'", TextView.class);
    view = finder.findRequiredView(source, R.id.screen_request_options_btn_request_taxi, "field 'mRequestTaxiButton' and method 'requestTaxi'");
    target.mRequestTaxiButton = finder.castView(view, R.id.screen_request_options_btn_request_taxi, "field 'mRequestTaxiButton'", Button.class);
    requestTaxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.requestTaxi();
      }
    });
    target.mPaymentLayout = finder.findRequiredViewAsType(source, R.id.screen_request_options_payment_layout, "field 'mPaymentLayout'", LinearLayout.class);
    target.mDateLayout = finder.findRequiredViewAsType(source, R.id.screen_request_options_date_layout, "field 'mDateLayout'", LinearLayout.class);
    // mDate is both a bound TextView field and the click source for setDate, so unbind handles it
    // twice: once as a field and once as a listener.
    view = finder.findRequiredView(source, R.id.screen_request_options_date_text, "field 'mDate' and method 'setDate'");
    target.mDate = finder.castView(view, R.id.screen_request_options_date_text, "field 'mDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setDate();
      }
    });
    // The options label, estimate, now and later views are bound only for their clicks; the target
    // gets no field for them, so this binding holds the only reference to them.
    view = finder.findRequiredView(source, R.id.screen_request_options_label_options, "method 'onAddOptionsLabelClick'");
    optionsLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddOptionsLabelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_request_options_estimate_btn, "method 'onEstimateRideClick'");
    estimateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEstimateRideClick();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_request_options_now_btn, "method 'switchToNow'");
    nowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchToNow();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_request_options_later_btn, "method 'switchToLater'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchToLater();
      }
    });
  }

  /**
   * unbind may run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the target's bound fields read null, so the target must not use them until it is
    // bound again.
    target.mToolbar = null;
    target.mAddress = null;
    target.mRecyclerView = null;
    target.mAddOptionsArrow = null;
    target.mPayViaAppSwitch = null;
    target.mPaymentViaAppText = null;
    target.mRequestTaxiButton = null;
    target.mPaymentLayout = null;
    target.mDateLayout = null;
    target.mDate = null;

    // Each anonymous listener captures the target, so removing it cuts the link from the view back
    // to the target.
    addOptionsArrowView.setOnClickListener(null);
    addOptionsArrowView = null;
    requestTaxiView.setOnClickListener(null);
    requestTaxiView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    optionsLabelView.setOnClickListener(null);
    optionsLabelView = null;
    estimateView.setOnClickListener(null);
    estimateView = null;
    nowView.setOnClickListener(null);
    nowView = null;
    laterView.setOnClickListener(null);
    laterView = null;

    // Nulling target last is what makes the check at the top of unbind reject a second call.
    this.target = null;
  }
}
