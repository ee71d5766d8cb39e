package com.mibevia.tagtaxi.presentation.taxi_coming;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import architect.NavigationChain;
import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.CarCoordinates;
import com.mibevia.tagtaxi.business.rts.entity.CarCoordinatesData;
import com.mibevia.tagtaxi.business.rts.entity.Coordinates;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.business.rts.request.CancelRequest;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.map.AbstractMapPresenter;
import com.mibevia.tagtaxi.presentation.payment.stackable.PaymentScreenStackable;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows a confirmed ride until drop-off: shows the pickup point and the taxi on the map, with
 * the waiting message on the taxi, switches to the picked-up state on pickup, and opens the
 * payment screen (tag payment with an amount) or leaves on drop-off. The ride can be cancelled
 * until pickup.
 */
public class TaxiComingScreenPresenter extends AbstractMapPresenter<TaxiComingScreenView> implements ReceivesResult<Result> {

    private Request mRequest;
    private UtilManager mUtilManager;
    private RtsManager mRtsManager;
    private GoogleMap mMap;
    private Marker mPickupMarker;
    private Marker mTaxiMarker;
    private boolean mPickedUp;

    /**
     * The address and Google maps managers come with the screen's module; the request carries
     * everything this screen shows, so they are not needed here.
     */
    public TaxiComingScreenPresenter(Request request, UtilManager utilManager, AddressManager addressManager,
                                     GoogleMapsApiManager mapHelper, RtsManager rtsManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mRequest = request;
        mUtilManager = utilManager;
        mRtsManager = rtsManager;
        // A ride reopened after login can already be in the car.
        mPickedUp = request != null && "pickup".equals(request.getRideStatus());
    }

    @Override
    public void onViewAttachedToWindow() {
        // dropView removes the listener again, so only the shown screen follows the ride.
        mRtsManager.addListener(this);
        if (mPickedUp) {
            getView().setPickedUp();
        }
        showRequest();
    }

    @Override
    public void dropView(TaxiComingScreenView view) {
        mRtsManager.removeListener(this);
        mMap = null;
        mPickupMarker = null;
        mTaxiMarker = null;
        super.dropView(view);
    }

    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.taxi_coming_title));
    }

    /**
     * The cancel button and back both come here. Before pickup this only asks for confirmation;
     * the cancellation runs from onReceivedResult. Once picked up there is nothing to cancel and
     * the screen is left.
     */
    public void onCancelButtonClick() {
        if (mPickedUp) {
            goBack();
        } else {
            showDialog(new TagTaxiDialogStackable(
                    getString(R.string.title_popup_cancel),
                    getString(R.string.message_popup_cancel),
                    null,
                    getString(android.R.string.cancel),
                    getString(android.R.string.ok),
                    true
            ));
        }
    }

    public void onRequestCancelRequest() {
        showLoadingView(getString(R.string.cancel_in_progress));
        mRtsManager.sendRequest(new CancelRequest(mRequest.getId()));
    }

    @Override
    public void onReceivedResult(Result result) {
        // Only an OK from the yes/no dialog cancels the ride.
        if (result.getViewTag().equals(TagTaxiDialogView.ID) && result.isOk()) {
            onRequestCancelRequest();
        }
    }

    @Override
    public void goBack() {
        // The dialog is hidden first so it is not left showing over the previous screen.
        hideDialogIfShown();
        super.goBack();
    }

    // Map

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        mMap = googleMap;
        showRequest();
    }

    /**
     * Puts the pickup pin and the taxi on the map, centres the first time on the pickup point and
     * shows the waiting message in the taxi's info window (on the pickup pin while the taxi has no
     * position yet).
     */
    private void showRequest() {
        if (mMap == null || mRequest == null) {
            return;
        }

        LatLng pickup = getPickupLatLng(mRequest.getCoordinates());
        if (pickup != null && mPickupMarker == null) {
            mPickupMarker = mMap.addMarker(new MarkerOptions()
                    .position(pickup)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_map)));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickup, 16.0F));
        }

        LatLng taxi = getTaxiLatLng(mRequest.getCarCoordinates());
        if (taxi != null) {
            if (mTaxiMarker == null) {
                mTaxiMarker = mMap.addMarker(new MarkerOptions().position(taxi));
                if (mPickupMarker == null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taxi, 16.0F));
                }
            } else {
                mTaxiMarker.setPosition(taxi);
            }
        }

        String message = mUtilManager.getTaxiWaitingMessage(getWaitingInfos(mRequest));
        Marker messageMarker = mTaxiMarker != null ? mTaxiMarker : mPickupMarker;
        if (messageMarker != null && !TextUtils.isEmpty(message)) {
            messageMarker.setTitle(message);
            messageMarker.showInfoWindow();
        }
    }

    private LatLng getPickupLatLng(Coordinates coordinates) {
        if (coordinates == null || coordinates.getLatitude() == null || coordinates.getLongitude() == null) {
            return null;
        }
        return new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
    }

    /**
     * The current position when dispatch sent one, else the position the taxi had when it was
     * confirmed.
     */
    private LatLng getTaxiLatLng(CarCoordinates carCoordinates) {
        if (carCoordinates == null) {
            return null;
        }
        CarCoordinatesData data = carCoordinates.getCurrent();
        if (data == null || data.getLatitude() == null || data.getLongitude() == null) {
            data = carCoordinates.getInitial();
        }
        if (data == null || data.getLatitude() == null || data.getLongitude() == null) {
            return null;
        }
        return new LatLng(data.getLatitude(), data.getLongitude());
    }

    /**
     * The keys UtilManager.getTaxiWaitingMessage reads; the waiting time is in seconds.
     */
    private Map<String, Object> getWaitingInfos(Request request) {
        Map<String, Object> infos = new HashMap<>();
        infos.put("carNumber", request.getCarNo());
        infos.put("waitingTimeType", request.getWaitingTimeType());
        infos.put("waitingTime", request.getWaitingTime());
        return infos;
    }

    /**
     * Broadcasts for other rides are ignored.
     */
    private boolean isThisRide(Request request) {
        return request != null && (mRequest == null || TextUtils.equals(mRequest.getId(), request.getId()));
    }

    /**
     * RTS callbacks arrive on the socket thread, so the view is only touched from a posted
     * runnable, and only while it is still shown.
     */
    private void updateRequest(final Request request, final boolean pickedUp) {
        if (!isThisRide(request) || !hasView()) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                if (hasView()) {
                    mRequest = request;
                    if (pickedUp && !mPickedUp) {
                        mPickedUp = true;
                        // A pending cancel question no longer applies once in the car.
                        hideDialogIfShown();
                        getView().setPickedUp();
                    }
                    showRequest();
                }
            }
        });
    }

    // RTS callbacks

    @Override
    public void onRideConfirmed(Request request) {
        // Further confirmed broadcasts bring the taxi's new position and waiting time.
        updateRequest(request, false);
    }

    @Override
    public void onRideStatusCarArrived(Request request) {
        updateRequest(request, false);
    }

    @Override
    public void onRideStatusPickup(Request request) {
        updateRequest(request, true);
    }

    @Override
    public void onRideStatusDropoff(final Request request) {
        if (!isThisRide(request) || !hasView()) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                if (!hasView()) {
                    return;
                }
                mRequest = request;
                // A tag payment with an amount is paid in the app: the payment screen replaces this
                // one, so back from there does not return here. Otherwise the ride is over.
                if (Boolean.TRUE.equals(request.getIsTagPayment()) && request.getAmount() != null && request.getAmount() > 0) {
                    hideDialogIfShown();
                    navigateChain(new NavigationChain().back().push(new PaymentScreenStackable(request)));
                } else {
                    goBack();
                }
            }
        });
    }

    @Override
    public void onRideStatusNoLoad(Request request) {
        // The taxi left without the rider: the ride is over.
        if (!isThisRide(request) || !hasView()) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.ride_no_load);
                goBack();
            }
        });
    }

    @Override
    public void onRequestCancellationSuccess(Request request) {
        if (!hasView()) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.cancel_success);
                goBack();
            }
        });
    }

    @Override
    public void onRequestCancellationError() {
        if (!hasView()) {
            return;
        }
        // The ride goes on, so the screen stays to follow it.
        getView().post(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                showToast(R.string.cancel_fail);
            }
        });
    }
}
