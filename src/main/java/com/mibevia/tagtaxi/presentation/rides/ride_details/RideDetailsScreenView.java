/*
 * Screen view for one ride: the constructor injects its presenter from the context's Dagger
 * component, inflates the layout, binds the toolbar and rating bars and finds the map fragment
 * through the presenter's fragment manager. On attach it asks the presenter to set up the toolbar.
 * setup hides the rating section for upcoming rides, shows a stored rating read-only, or with none
 * stored lets the user rate, and onRating sends the scores once all three bars have one.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import architect.robot.DaggerService;
import architect.view.HandlesViewTransition;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.MapFragment;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.data.realm.RealmRating;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.map.HasMapFragment;
import com.mibevia.tagtaxi.presentation.rides.BigRatingBarView;
import com.mibevia.tagtaxi.presentation.rides.RatingBarView;
import com.mibevia.tagtaxi.presentation.rides.ride_details.stackable.RideDetailsScreenStackableComponent;

public class RideDetailsScreenView extends PresentedFrameLayout<RideDetailsScreenPresenter> implements
        HandlesViewTransition, HasMapFragment, RatingBarView.Listener {

    @BindView(R.id.screen_ride_details_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.rating_layout)
    public LinearLayout mRatingLayout;
    @BindView(R.id.driving_ratingBar)
    public BigRatingBarView mDrivingRating;
    @BindView(R.id.courtesy_ratingBar)
    public BigRatingBarView mCourtesyRating;
    @BindView(R.id.cleanliness_ratingBar)
    public BigRatingBarView mCleanlinessRating;

    public MapFragment mMapFragment;

    public RideDetailsScreenView(Context context) {
        super(context);
        ((RideDetailsScreenStackableComponent) DaggerService.get(context)).inject(this);
        final View rootView = inflate(context, R.layout.screen_ride_details, this);
        // inflate with this as parent returns this view, so the bound fields are this object's
        // own.
        ButterKnife.bind(rootView);

        // getMapFragment hands this fragment, found in the inflated layout by id, to the map code.
        mMapFragment = (MapFragment) getPresenter().getFragmentManager().findFragmentById(R.id.screen_ride_details_map_fragment_id);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the screen's toolbar and title are reapplied each time the view
        // is shown.
        presenter.resetMenu(mToolbar);
    }

    @Override
    public MapFragment getMapFragment() {
        return mMapFragment;
    }

    public void setup(RealmOrder order, boolean isUpcomingRide) {
        if (isUpcomingRide) {
            // Upcoming rides cannot be rated, so the whole rating block is removed from layout.
            mRatingLayout.setVisibility(GONE);
        } else {
            RealmRating rating = order.getRating();
            // No stored rating: the bars become clickable and report to onRating.
            if (rating == null) {
                mDrivingRating.setClickable(true);
                mDrivingRating.setListener(this);
                mCourtesyRating.setClickable(true);
                mCourtesyRating.setListener(this);
                mCleanlinessRating.setClickable(true);
                mCleanlinessRating.setListener(this);
            } else if (rating.getIsIgnored()) {
                mDrivingRating.setRating(0);
                mCourtesyRating.setRating(0);
                mCleanlinessRating.setRating(0);
            } else {
                // Stored scores are fractions; times 5 and truncated, e.g. 0.8 gives 4 stars.
                mDrivingRating.setRating((int) (rating.getDriving() * 5.0));
                mCourtesyRating.setRating((int) (rating.getCourtesy() * 5.0));
                mCleanlinessRating.setRating((int) (rating.getClean() * 5.0));
            }
        }
    }

    @Override
    public void onRating(int stars) {
        // Called for any bar but acts only once all three have a value; the bars are then made
        // unclickable before the three star counts go to the presenter.
        if (mDrivingRating.hasRating() && mCourtesyRating.hasRating() && mCleanlinessRating.hasRating()) {
            mDrivingRating.setClickable(false);
            mCourtesyRating.setClickable(false);
            mCleanlinessRating.setClickable(false);
            presenter.rate(mDrivingRating.getRating(), mCourtesyRating.getRating(), mCleanlinessRating.getRating());
        }
    }
}
