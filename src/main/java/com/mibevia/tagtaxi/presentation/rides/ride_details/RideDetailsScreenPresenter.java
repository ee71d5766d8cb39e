/*
 * Presents one stored order on the ride details screen: when the view attaches it opens a Realm,
 * loads the order by id and hands it to the view together with whether its pickup still lies
 * ahead, and dropView closes that Realm. Once the map is ready it pins the pickup address, centers
 * the camera there and installs an info window adapter showing date, address, taxi number and
 * price. The menu offers sending the invoice only for tag payments, and rate forwards the three
 * star scores to OrderManager. The menu, rating and map code all read mOrder, so they depend on
 * onViewAttachedToWindow having run first.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.map.AbstractMapPresenter;
import com.mibevia.tagtaxi.util.StringUtil;
import com.mibevia.tagtaxi.util.ToolbarHandler;

import io.realm.Realm;

import retrofit.RetrofitError;

public class RideDetailsScreenPresenter extends AbstractMapPresenter<RideDetailsScreenView>
        implements ToolbarHandler {

    /**
     * Kept from construction; used for the Realm lookup and for the invoice request.
     */
    private int mOrderId;
    /**
     * Set only in onViewAttachedToWindow and read from mRealm, so it is usable only while that
     * Realm is open.
     */
    private RealmOrder mOrder;
    private UtilManager mUtilManager;
    private OrderManager mOrderManager;
    /**
     * Null until onMapReady; showMarker does nothing before then.
     */
    private GoogleMap mMap;
    private Marker mMarker;

    /**
     * Opened on each attach and closed in dropView.
     */
    private Realm mRealm;

    public RideDetailsScreenPresenter(int orderId,
                                      UtilManager utilManager,
                                      OrderManager orderManager,
                                      MainActivityPresenter mainActivityPresenter) {

        super(mainActivityPresenter);
        mOrderId = orderId;
        mUtilManager = utilManager;
        mOrderManager = orderManager;
    }

    @Override
    public void onViewAttachedToWindow() {
        // The Realm must stay open while the order is read, so it is closed in dropView rather
        // than here.
        mRealm = Realm.getDefaultInstance();
        mOrder = mOrderManager.getOrder(mRealm, mOrderId);
        // isOrderUpcoming reads mOrder, which is why the order is loaded first.
        getView().setup(mOrder, isOrderUpcoming());
    }

    @Override
    public void dropView(RideDetailsScreenView view) {
        // Pairs with getDefaultInstance in onViewAttachedToWindow; each attach needs one matching
        // drop to keep Realm's per-thread instance count balanced.
        mRealm.close();
        super.dropView(view);
    }

    /**
     * Called by the view on attach: passes this presenter to the main activity's menu reset, swaps
     * in the screen's toolbar and sets the ride details title.
     */
    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.resetMenu(this);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.ride_details_title));
    }

    @Override
    public void setupToolbarMenu(ActionBar actionBar, MenuInflater menuInflater, Menu menu) {
        // Orders without tag payment get no menu items, so the send action exists only for tag
        // payments.
        if (mOrder.isTagPayment()) {
            menuInflater.inflate(R.menu.menu_ride_details, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send id does anything, but true is returned for every item, marking each
        // selection as handled.
        switch (item.getItemId()) {
            case R.id.send:
                sendInvoice();
                break;
        }

        return true;
    }

    public boolean isOrderUpcoming() {
        // True when UtilManager reports the pickup time after now; such rides show no rating
        // section and no price.
        return mUtilManager.isAfterNow(mOrder.getPickupDate());
    }

    public void sendInvoice() {
        // Works from the stored id, not mOrder; either outcome only shows a toast.
        mOrderManager.sendOrderInvoice(mOrderId, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showToast(R.string.receipt_sent_by_email);
            }

            @Override
            public void onFailure(RetrofitError error) {
                showToast(R.string.receipt_sent_by_email_failure);
            }
        });
    }

    public void rate(int driving, int courtesy, int cleanliness) {
        // Scores are divided by 5.0, e.g. 4 stars becomes 0.8; RideDetailsScreenView.setup
        // multiplies a stored rating by 5 again, so 0.8 shows as 4 stars.
        mOrderManager.rateOrder(mRealm, mOrder, driving / 5.0, courtesy / 5.0, cleanliness / 5.0, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showToast(R.string.rating_success);
                // Sync the last order information
                mOrderManager.syncOrders();
            }

            @Override
            public void onFailure(RetrofitError error) {
            }
        });
    }

    // Map

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Kept so showMarker can draw on it.
        mMap = googleMap;
        showMarker();
        // showInfoWindow makes the map ask the adapter's getInfoWindow at once, so ride info is
        // visible without a tap.
        if (mMarker != null) {
            // we show the info window by default
            mMarker.showInfoWindow();
        }
    }

    private void showMarker() {
        if (mMap != null) {
            RealmOrderAddress address = mOrder.getPickupAddress();
            LatLng orderLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            mMarker = mMap.addMarker(new MarkerOptions()
                    .position(orderLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_map)));

            // Centers on the pickup at a fixed zoom of 16.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(orderLatLng, 16.0F);
            mMap.moveCamera(cameraUpdate);

            // If the InfoWindow is displayed we want that the map displays it into the visible part
            // It's why we shift the camera position down.
            CameraUpdate cameraUpdateOffset = CameraUpdateFactory.scrollBy(0, -mUtilManager.convertDpToPx(64));
            mMap.moveCamera(cameraUpdateOffset);

            // Installed once the map exists; onMapReady opens the window only after this returns,
            // so the adapter is already in place.
            mMap.setInfoWindowAdapter(new RideDetailsInfoWindowAdapter());
        }
    }

    /**
     * Builds the whole info window view in getInfoWindow, reading the outer presenter's mOrder
     * each time the map asks.
     */
    public class RideDetailsInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @BindView(R.id.info_window_ride_details_date)
        public TextView mDate;
        @BindView(R.id.info_window_ride_details_address)
        public TextView mAddress;
        @BindView(R.id.info_window_ride_details_taxi_number)
        public TextView mTaxiNumber;
        @BindView(R.id.info_window_ride_details_price)
        public TextView mPrice;

        @Override
        public View getInfoWindow(Marker marker) {
            // Inflated with a null parent because the map, not a view group, receives the returned
            // view.
            View infoWindowView = LayoutInflater.from(getView().getContext()).inflate(R.layout.info_window_ride_details, null);
            ButterKnife.bind(this, infoWindowView);
            setDate(mOrder.getPickupDate());
            setAddress(mOrder.getPickupAddress());
            setTaxiNumber(mOrder.getCabNo());
            // Upcoming rides hide the price; otherwise price is fare plus tips, e.g. fare 12.5 and
            // tips 2.0 show 14.5.
            if (isOrderUpcoming()) {
                setPrice(null);
            } else {
                Double fare = mOrder.getFare();
                Double price = fare + mOrder.getTips();
                setPrice(price);
            }
            return infoWindowView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Not consulted, since the map calls getInfoContents only when getInfoWindow returns
            // null, which it never does here.
            return null;
        }

        private void setDate(long milliSeconds) {
            // A zero timestamp counts as no date and hides the field.
            if (milliSeconds != 0) {
                mDate.setVisibility(View.VISIBLE);
                mDate.setText(mUtilManager.transformOrderDateTime(milliSeconds));
            } else {
                mDate.setVisibility(View.GONE);
            }
        }

        private void setAddress(RealmOrderAddress realmOrderAddress) {
            // A missing address hides the line instead of showing empty text.
            if (realmOrderAddress != null) {
                mAddress.setVisibility(View.VISIBLE);
                mAddress.setText(realmOrderAddress.getStreetPlace());
            } else {
                mAddress.setVisibility(View.GONE);
            }
        }

        private void setPrice(Double price) {
            if (price != null) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(StringUtil.getPriceString(price));
            } else {
                mPrice.setVisibility(View.GONE);
            }
        }

        private void setTaxiNumber(String taxiNumber) {
            // Null and empty strings both hide the line; otherwise the number is formatted into
            // the taxi_number string with UtilManager's locale.
            if (!TextUtils.isEmpty(taxiNumber)) {
                mTaxiNumber.setVisibility(View.VISIBLE);
                mTaxiNumber.setText(String.format(mUtilManager.getLocale(), getView().getContext().getString(R.string.taxi_number), taxiNumber));
            } else {
                mTaxiNumber.setVisibility(View.GONE);
            }
        }
    }
}
