/*
 * Finds the date, address, taxi number and price text views inside an inflated info window and
 * assigns them to the adapter's public fields; unbind nulls those fields and drops the target.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RideDetailsScreenPresenter$RideDetailsInfoWindowAdapter_ViewBinding<T extends RideDetailsScreenPresenter.RideDetailsInfoWindowAdapter> implements Unbinder {
  protected T target;

  public RideDetailsScreenPresenter$RideDetailsInfoWindowAdapter_ViewBinding(T target, Finder finder, Object source) {
    // getInfoWindow binds a freshly inflated view on every call, so these fields are overwritten
    // with the newest window's views each time.
    this.target = target;

    target.mDate = finder.findRequiredViewAsType(source, R.id.info_window_ride_details_date, "field 'mDate'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.info_window_ride_details_address, "field 'mAddress'", TextView.class);
    target.mTaxiNumber = finder.findRequiredViewAsType(source, R.id.info_window_ride_details_taxi_number, "field 'mTaxiNumber'", TextView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.info_window_ride_details_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mAddress = null;
    target.mTaxiNumber = null;
    target.mPrice = null;

    this.target = null;
  }
}
