/*
 * Looks up each view in source by id and assigns it to the target's public fields. It also
 * attaches debounced click listeners to the origin and destination views that call the target's
 * selection methods. unbind reverses all of this by clearing the fields, removing the listeners
 * and dropping the target. A second unbind throws.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.general.AddressView;

public class EstimateRideScreenView_ViewBinding<T extends EstimateRideScreenView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  private View mOriginView;
  private View mDestinationView;

  public EstimateRideScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_estimate_ride_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.screen_estimate_ride_price, "field 'mPrice'", TextView.class);
    target.mWithoutTipTextView = finder.findRequiredViewAsType(source, R.id.screen_estimate_ride_without_tip, "field 'mWithoutTipTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.screen_estimate_ride_origin, "field 'mOrigin' and method 'onOriginSelected'");
    target.mOrigin = finder.castView(view, R.id.screen_estimate_ride_origin, "field 'mOrigin'", AddressView.class);
    mOriginView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens the search screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_estimate_ride_destination, "field 'mDestination' and method 'onDestinationSelected'");
    target.mDestination = finder.castView(view, R.id.screen_estimate_ride_destination, "field 'mDestination'", AddressView.class);
    mDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationSelected();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mPrice = null;
    target.mWithoutTipTextView = null;
    target.mOrigin = null;
    target.mDestination = null;

    // Removing the listener stops taps from calling into a target that has been released.
    mOriginView.setOnClickListener(null);
    mOriginView = null;
    mDestinationView.setOnClickListener(null);
    mDestinationView = null;

    this.target = null;
  }
}
