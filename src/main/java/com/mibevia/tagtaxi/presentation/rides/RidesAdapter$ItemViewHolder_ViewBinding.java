/*
 * Fills the ride row holder's view fields from its row view and wires the cancel button to the
 * holder's onCancelRide. unbind later reverses each step. Every view is required, and a missing id
 * fails at bind time with the quoted field name. The button view is kept so unbind can clear its
 * listener. unbind may run only once.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RidesAdapter$ItemViewHolder_ViewBinding<T extends RidesAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  private View cancelRideBtnView;

  public RidesAdapter$ItemViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDate = finder.findRequiredViewAsType(source, R.id.list_item_order_date, "field 'mDate'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.list_item_order_address, "field 'mAddress'", TextView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.list_item_order_price, "field 'mPrice'", TextView.class);
    target.mRating = finder.findRequiredViewAsType(source, R.id.list_item_order_ratingBar, "field 'mRating'", SmallRatingBarView.class);
    View view;
    // The button is found once as a plain View, then cast for the field and reused for the click
    // wiring.
    view = finder.findRequiredView(source, R.id.list_item_order_cancel_upcoming_ride_btn, "field 'mCancelRideBtn' and method 'onCancelRide'");
    target.mCancelRideBtn = finder.castView(view, R.id.list_item_order_cancel_upcoming_ride_btn, "field 'mCancelRideBtn'", Button.class);
    cancelRideBtnView = view;
    // The debouncing listener drops taps that follow closely on a handled one, so a quick double
    // tap does not start two cancellations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelRide();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mAddress = null;
    target.mPrice = null;
    target.mRating = null;
    target.mCancelRideBtn = null;

    // Clearing the listener drops the anonymous class's hold on the target.
    cancelRideBtnView.setOnClickListener(null);
    cancelRideBtnView = null;

    this.target = null;
  }
}
