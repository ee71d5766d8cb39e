/*
 * Turns a chosen origin and destination into a fare estimate for the screen. When the view
 * attaches, it shows the origin; if a destination is known, it shows that too and asks the maps
 * API manager for the distance between them. The first element with status "OK" gives a distance
 * in meters, which becomes a rounded price passed to the view. Editing an address moves forward to
 * the search-address screen. The address that comes back through onReceivedResult goes into
 * whichever field mEditionTarget named just before navigating. A Realm instance is opened on each
 * attach and closed in dropView.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride;

import android.support.v7.widget.Toolbar;

import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.google_maps.entity.distancematrix.DistanceResult;
import com.mibevia.tagtaxi.business.google_maps.entity.distancematrix.Element;
import com.mibevia.tagtaxi.business.google_maps.entity.distancematrix.Row;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable;

import io.realm.Realm;

import java.util.List;

import retrofit.RetrofitError;

import timber.log.Timber;

public class EstimateRideScreenPresenter extends AbstractPresenter<EstimateRideScreenView> implements ReceivesResult<Result>{

    private GoogleMapsApiManager mGoogleMapsApiManager;
    private Realm mRealm;
    /**
     * Comes from the constructor and is read by editOrigin without a null check, so it must not be
     * null.
     */
    private TagTaxiAddress mOrigin;
    /**
     * Stays null until a search result is stored for it; while null, attaching shows no
     * destination and runs no estimate.
     */
    private TagTaxiAddress mDestination;
    // 0 = origin is being edited, 1 = destination is being edited
    private int mEditionTarget;

    public EstimateRideScreenPresenter(TagTaxiAddress tagTaxiAddress, GoogleMapsApiManager googleMapsApiManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mGoogleMapsApiManager = googleMapsApiManager;
        mOrigin = tagTaxiAddress;
        mEditionTarget = 0;
    }

    @Override
    public void onViewAttachedToWindow() {
        // Opened on every attach and closed in dropView, so dropView relies on an attach having
        // happened first.
        mRealm = Realm.getDefaultInstance();
        getView().setOrigin(mOrigin);
        if (mDestination != null) {
            getView().setDestination(mDestination);
            // onReceivedResult only stores the edited address, so the addresses and a fresh
            // estimate reach the view here on the next attach.
            estimateRide();
        }
    }

    @Override
    public void dropView(EstimateRideScreenView view) {
        super.dropView(view);
        mRealm.close();
    }

    public void resetMenu(Toolbar toolbar) {
        // Clears the previous screen's menu before installing this screen's toolbar and title.
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.estimate_ride));
    }

    public void estimateRide() {
        // The loading view is shown before the request, and both the success and failure paths
        // hide it.
        showLoadingView(getString(R.string.estimating));
        getDistanceBetweenTwoAddresses(mOrigin, mDestination);
    }

    /**
     * Scans rows and then elements in order inside the hide callback and uses the first element
     * with status "OK". If the top-level status is not "OK", nothing is shown or logged.
     */
    private void getDistanceBetweenTwoAddresses(TagTaxiAddress origin, TagTaxiAddress destination) {
        mGoogleMapsApiManager.getDistanceBetweenTwoAddresses(origin, destination, new ApiCallback<DistanceResult>() {

            @Override
            public void onSuccess(final DistanceResult distanceResult) {
                hideLoadingView(new LoadingView.LoadingCallback() {
                    @Override
                    public void doneLoading() {
                        if (distanceResult.getStatus().equals("OK")) {
                            List<Row> rows = distanceResult.getRows();
                            for (int i = 0; i < rows.size(); i++) {
                                final Row row = rows.get(i);
                                List<Element> elements = row.getElements();
                                for (int j = 0; j < elements.size(); j++) {
                                    final Element element = elements.get(j);
                                    if (element.getStatus().equals("OK")) {
                                        // The cost is applied in the completion callback of this
                                        // second hide call, after the outer hide has finished.
                                        hideLoadingView(new LoadingView.LoadingCallback() {
                                            @Override
                                            public void doneLoading() {
                                                updateEstimateCost(element.getDistance().getValue());
                                            }
                                        });
                                        // Leaves both loops, so only the first matching element is
                                        // priced.
                                        return;
                                    }
                                }
                            }
                            // Reached only when the top-level status was "OK" but no element was.
                            Timber.e("Get distance between 2 addresses failure: no good rows");
                        }
                    }
                });
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e("Get distance between 2 addresses failure: %s", error.getMessage());
                // No cost is set on failure, so any cost shown earlier stays on screen.
                hideLoadingView();
            }
        });
    }

    /**
     * The price is (3.45 + 1.7 × km) × 1.2, plus 2 when the distance is 5 km or more, rounded to a
     * whole number. For example, 3000 m gives 3.45 + 5.1 = 8.55, then 10.26, which rounds to 10.
     * 10000 m gives 20.45, then 24.54, plus 2 is 26.54, which rounds to 27. A negative distance
     * gives 0, and a null meters value throws when it is unboxed.
     */
    private void updateEstimateCost(Integer meters) {
        double distance = meters;
        double estimatePrice = 0;
        if (distance >= 0) {
            double kilometers = distance / 1000;
            if (kilometers < 5) {
                estimatePrice = 3.45 + 1.7 * kilometers;
                estimatePrice += estimatePrice * 0.2;
            }
            else {
                estimatePrice = 3.45 + 1.7 * kilometers;
                estimatePrice += estimatePrice * 0.2;
                estimatePrice += 2;
            }
        }
        // Math.round returns a long, which is widened back to double for setCost.
        estimatePrice = Math.round(estimatePrice);
        getView().setCost(estimatePrice);
    }

    public void editOrigin() {
        // Must be set before navigating, because onReceivedResult uses it to decide which address
        // the result replaces.
        mEditionTarget = 0;
        navigateForward(new SearchAddressScreenStackable(0, mOrigin.getAddressLine()));
    }

    public void editDestination() {
        mEditionTarget = 1;
        // Passes null when no destination has been chosen yet.
        navigateForward(new SearchAddressScreenStackable(0, mDestination != null ? mDestination.getAddressLine() : null));
    }

    @Override
    public void onReceivedResult(Result data) {
        // Ignores results from any other screen. A result that is not ok leaves both addresses
        // unchanged.
        if (SearchAddressScreenView.TAG.equals(data.getViewTag())) {
            if (data.isOk()) {
                final TagTaxiAddress editedAddress = data.getBundle().getParcelable("com.mibevia.tagtaxi.business.ADDRESS_EXTRA_ADDRESS");
                // Any value other than 0 writes the destination.
                if (mEditionTarget == 0) {
                    mOrigin = editedAddress;
                } else {
                    mDestination = editedAddress;
                }
            }
        }
    }
}
