/*
 * Looks up the toolbar, rating container and three BigRatingBarView bars in source at construction
 * and writes them into the view's public fields; unbind nulls all five and the target, so a second
 * call throws.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.rides.BigRatingBarView;

public class RideDetailsScreenView_ViewBinding<T extends RideDetailsScreenView> implements Unbinder {
  protected T target;

  public RideDetailsScreenView_ViewBinding(T target, Finder finder, Object source) {
    // Stored first so unbind can reach the same view later.
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view is of
    // another class, so a layout mismatch surfaces while the view is being built.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_ride_details_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRatingLayout = finder.findRequiredViewAsType(source, R.id.rating_layout, "field 'mRatingLayout'", LinearLayout.class);
    target.mDrivingRating = finder.findRequiredViewAsType(source, R.id.driving_ratingBar, "field 'mDrivingRating'", BigRatingBarView.class);
    target.mCourtesyRating = finder.findRequiredViewAsType(source, R.id.courtesy_ratingBar, "field 'mCourtesyRating'", BigRatingBarView.class);
    target.mCleanlinessRating = finder.findRequiredViewAsType(source, R.id.cleanliness_ratingBar, "field 'mCleanlinessRating'", BigRatingBarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: the target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRatingLayout = null;
    target.mDrivingRating = null;
    target.mCourtesyRating = null;
    target.mCleanlinessRating = null;

    // Clearing the target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
