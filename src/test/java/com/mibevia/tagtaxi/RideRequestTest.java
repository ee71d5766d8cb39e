package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.Marker;
import com.mibevia.tagtaxi.business.rts.request.GetServiceStatusForCoordinatesRequest;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenView;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenView;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView;
import com.mibevia.tagtaxi.standin.RestServer;
import com.mibevia.tagtaxi.standin.RtsServer;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 7 and 8 (request a taxi now and follow it, cancel a pending request) and the RTS message branches they rest
 * on, from the home map against the stand-in servers.
 */
public class RideRequestTest extends AppTestCase {

    private RestServer.Account mRider;

    @Test
    public void requestsATaxiNowAndFollowsItToTheDropOff() {
        openHomeMap(mRider = newRider(true));
        openRequestOptions();
        // A single-choice option: picking an entry goes back at once.
        clickRow(R.id.screen_request_options_recycler_view, 1);
        waitForScreen(RequestSingleOptionScreenView.class);
        clickRow(R.id.screen_sub_options_recycler_view, 1);
        waitForScreen(RequestOptionsScreenView.class);
        waitForSubtitle(1, "Minivan");
        // A multiple-choice option: entries toggle, back leaves.
        clickRow(R.id.screen_request_options_recycler_view, 2);
        waitForScreen(RequestMultipleOptionsScreenView.class);
        clickRow(R.id.screen_sub_options_recycler_view, 0);
        activity.onBackPressed();
        waitForScreen(RequestOptionsScreenView.class);
        waitForSubtitle(2, "Woman driver only");

        final RtsServer.Ride ride = requestNow();
        assertEquals("{1=[1], 2=[15], 3=[6]}", ride.options.toString());
        Animation pulse = view(R.id.screen_confirming_availability_banner).getAnimation();
        assertTrue(pulse != null && pulse.getRepeatCount() == Animation.INFINITE);
        servers.rts.offerCar(ride.id);
        waitForText(activity.getString(R.string.waiting_answer, ride.carNo));
        String declined = ride.carNo;
        servers.rts.offerCar(ride.id);
        waitForText(activity.getString(R.string.taxi_not_available, declined));
        waitForText(activity.getString(R.string.waiting_answer, ride.carNo));

        servers.rts.confirm(ride.id);
        TaxiComingScreenView taxiComing = waitForScreen(TaxiComingScreenView.class);
        waitForText(activity.getString(R.string.exact_waiting_time_car_msg, ride.carNo, ride.waitingTime / 60));
        Marker pickup = taxiComing.getMapFragment().getMap().getMarkers().get(0);
        assertEquals(ride.latitude, pickup.getPosition().latitude, 1e-6);
        assertEquals(ride.longitude, pickup.getPosition().longitude, 1e-6);

        servers.rts.carArrived(ride.id);
        waitForText(activity.getString(R.string.waiting_car_msg, ride.carNo));
        servers.rts.pickup(ride.id);
        waitFor("the picked-up state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view(R.id.screen_taxi_coming_picked_up_layout).isShown()
                        && !view(R.id.screen_taxi_coming_btn_cancel_request).isShown();
            }
        });
        servers.rts.dropoff(ride.id, 14.2);
        waitForScreen(GeoLocationScreenView.class);
    }

    @Test
    public void cancelsAPendingRideWhileConfirmingAndWhileTheTaxiComes() {
        openHomeMap(mRider = newRider(true));
        openRequestOptions();
        RtsServer.Ride first = requestNow();
        int rides = servers.rts.rides().size();
        // The screen detached and attached again sends no second request.
        View screen = top();
        ViewGroup container = (ViewGroup) screen.getParent();
        container.removeView(screen);
        container.addView(screen);
        cancelWithTheDialog(R.id.screen_confirming_availability_btn_cancel_request);
        assertEquals(rides, servers.rts.rides().size());
        assertEquals("cancelled", first.status);

        openRequestOptions();
        RtsServer.Ride second = requestNow();
        servers.rts.confirm(second.id);
        waitForScreen(TaxiComingScreenView.class);
        cancelWithTheDialog(R.id.screen_taxi_coming_btn_cancel_request);
        assertEquals("cancelled", second.status);
    }

    /** RTS serviceStatus with no company for the spot: a toast, and the rider stays on the home map. */
    @Test
    public void refusesARequestOutsideTheServiceArea() {
        logIn(newRider(true));
        feedLocation(43.6532, -79.3832, "100 Queen St W");
        launch();
        waitForAddress("100 Queen St W");
        click(R.id.screen_geolocation_request_taxi_btn);
        waitForToast(R.string.location_error_default_text);
        assertTrue(top() instanceof GeoLocationScreenView);
    }

    /** RTS login answering with the rider's confirmed ride: the app, started again, goes back to following it. */
    @Test
    public void reopensTheTaxiComingScreenForARideInProgress() {
        openHomeMap(mRider = newRider(true));
        openRequestOptions();
        RtsServer.Ride ride = requestNow();
        servers.rts.confirm(ride.id);
        waitForScreen(TaxiComingScreenView.class);
        controller.pause().stop().destroy();

        launch();
        waitForScreen(TaxiComingScreenView.class);
        waitForText(activity.getString(R.string.exact_waiting_time_car_msg, ride.carNo, ride.waitingTime / 60));
    }

    /** A service-status request made without a known location still goes out, with no coordinates in it. */
    @Test
    public void serviceStatusRequestWithoutALocationStillSerializes() throws Exception {
        String json = new ObjectMapper().writeValueAsString(new GetServiceStatusForCoordinatesRequest(null));
        assertTrue(json, json.contains("\"action\":\"serviceStatus\"") && !json.contains("latitude"));
    }

    /** "Request taxi" now: the confirm-availability screen, and the ride the server created for it once the app has its reply. */
    private RtsServer.Ride requestNow() {
        final int before = servers.rts.rides().size();
        click(R.id.screen_request_options_btn_request_taxi);
        waitForScreen(ConfirmAvailabilityScreenView.class);
        waitFor("the ride on the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return servers.rts.rides().size() > before
                        && mRider.email.equals(servers.rts.lastRide().email)
                        && ((ConfirmAvailabilityScreenView) top()).getPresenter().mRequest != null;
            }
        });
        RtsServer.Ride ride = servers.rts.lastRide();
        assertEquals("pending_dispatch", ride.status);
        return ride;
    }

    /** Cancel, confirm in the dialog: the server cancels the ride and the rider is back on the home map. */
    private void cancelWithTheDialog(int cancelButton) {
        click(cancelButton);
        waitForScreen(TagTaxiDialogView.class);
        click(R.id.dialog_ok_btn);
        waitForToast(R.string.cancel_success);
        waitForScreen(GeoLocationScreenView.class);
        ShadowToast.reset();
    }

    private void clickRow(final int list, final int position) {
        waitFor("row " + position, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(list, position) != null;
            }
        });
        row(list, position).performClick();
        idle();
    }

    /** The row at this position, scrolled into view if need be (null until laid out). */
    private View row(int list, int position) {
        RecyclerView recycler = view(list);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null && position < recycler.getAdapter().getItemCount()) {
            recycler.scrollToPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    private String rowText(int list, int position, int text) {
        View row = row(list, position);
        return row == null ? null : ((TextView) row.findViewById(text)).getText().toString();
    }

    /** Waits for the option row to show these selected choices. */
    private void waitForSubtitle(final int position, final String expected) {
        waitFor("\"" + expected + "\" in option row " + position, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(rowText(R.id.screen_request_options_recycler_view, position, R.id.subtitle));
            }
        });
    }

    /** Waits until a shown TextView on the top screen (map info windows and list rows included) has the text. */
    private void waitForText(final String expected) {
        waitFor("\"" + expected + "\"", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(top(), expected);
            }
        });
    }

    private static boolean shows(View view, String expected) {
        if (view instanceof TextView && view.isShown() && expected.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), expected)) {
                    return true;
                }
            }
        }
        return false;
    }
}
