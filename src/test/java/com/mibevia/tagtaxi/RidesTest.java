package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.mibevia.tagtaxi.business.proxy.entity.OrderDateTime;
import com.mibevia.tagtaxi.business.proxy.entity.Rating;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.rides.RidesAdapter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenView;
import com.mibevia.tagtaxi.standin.RestServer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 12 and 13: the rides history and a ride's details. */
public class RidesTest extends AppTestCase {

    /**
     * Pickup addresses that double as row labels: waitForRows identifies each row by its address
     * text.
     */
    private static final String UPCOMING = "175 Rue Sainte-Catherine Ouest", PAST = "895 Rue de la Gauchetière Ouest";

    @Test
    public void listsUpcomingAndPastRidesRefreshesAndCancelsAnUpcomingRide() {
        RestServer.Account rider = newRider(true);
        // The upcoming order is two days ahead and has no price or car number; the past one below
        // is a day back, with 12.5 and car "42".
        final RestServer.Order upcoming = servers.rest.addOrder(rider.email, LocalDateTime.now().plusDays(2), UPCOMING,
                45.508, -73.5665, null, null, false);
        RestServer.Order past = servers.rest.addOrder(rider.email, LocalDateTime.now().minusDays(1), PAST, 45.4999,
                -73.5665, 12.5, "42", true);
        past.tips = 2.0;
        RidesHistoryScreenView screen = openRides(rider);
        // The upcoming ride must come before the past one.
        waitForRows(UPCOMING, PAST);

        RecyclerView list = screen.mRecyclerView.getRecyclerView();
        // Children 0 and 1 are the first two laid-out rows, matching the order just waited for.
        RidesAdapter.ItemViewHolder upcomingRow = (RidesAdapter.ItemViewHolder) list.getChildViewHolder(list.getChildAt(0));
        RidesAdapter.ItemViewHolder pastRow = (RidesAdapter.ItemViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals(View.VISIBLE, upcomingRow.mCancelRideBtn.getVisibility());
        assertEquals(View.GONE, upcomingRow.mPrice.getVisibility());
        assertEquals(View.GONE, pastRow.mCancelRideBtn.getVisibility());
        // The past row's price is 12.5 plus the 2.0 tip, shown as "14.50 $".
        assertEquals("14.50 $", pastRow.mPrice.getText().toString());
        assertEquals(activity.getString(R.string.upcoming_rides), header(list, 0));
        assertEquals(activity.getString(R.string.past_rides), header(list, 1));

        // Pull to refresh brings in what the server gained meanwhile.
        servers.rest.addOrder(rider.email, LocalDateTime.now().minusDays(3), "1717 Rue Berri", 45.516, -73.5635, 8.0,
                "3", false);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // listener is read by reflection from the "mListener" field and called by hand.
        final SwipeRefreshLayout pull = screen.mRecyclerView.getSwipeToRefresh();
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The order added three days back must appear after the one-day-old past ride.
        waitForRows(UPCOMING, PAST, "1717 Rue Berri");
        waitFor("the refresh to end", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !pull.isRefreshing();
            }
        });

        // A cancellation the server refuses: a toast, and the ride comes back from the server's list.
        upcoming.status = "completed";
        cancelTheFirstRow(list);
        waitForToast(R.string.cancel_fail);
        waitForRows(UPCOMING, PAST, "1717 Rue Berri");
        // The status is set back so the next cancellation is accepted; while it was "completed"
        // the server refused it and the list came back unchanged.
        upcoming.status = "reserved";

        // Cancel the upcoming ride: the dialog's OK cancels it on the server.
        cancelTheFirstRow(list);
        // The cancellation reaches the server asynchronously, so the shared Order's status is
        // polled.
        waitFor("the ride cancelled on the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "cancelled".equals(upcoming.status);
            }
        });
        // Only the upcoming row disappears.
        waitForRows(PAST, "1717 Rue Berri");
    }

    @Test
    public void showsARideOnTheMapRatesItAndMailsTheReceipt() {
        RestServer.Account rider = newRider(true);
        final RestServer.Order past = servers.rest.addOrder(rider.email, LocalDateTime.now().minusDays(1), PAST,
                45.4999, -73.5665, 12.5, "42", true);
        past.tips = 2.0;
        RidesHistoryScreenView rides = openRides(rider);
        waitForRows(PAST);
        rides.mRecyclerView.getRecyclerView().getChildAt(0).performClick();
        RideDetailsScreenView details = waitForScreen(RideDetailsScreenView.class);

        // The pin at the pickup point, its info window open.
        final GoogleMap map = details.getMapFragment().getMap();
        // The map adds its marker asynchronously, so the test waits for exactly one pin.
        waitFor("the pin", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.getMarkers().size() == 1;
            }
        });
        Marker pin = map.getMarkers().get(0);
        assertEquals(45.4999, pin.getPosition().latitude, 1e-9);
        assertEquals(-73.5665, pin.getPosition().longitude, 1e-9);
        assertTrue(pin.isInfoWindowShown());
        assertEquals(PAST, text(R.id.info_window_ride_details_address));
        assertEquals(String.format(activity.getString(R.string.taxi_number), "42"),
                text(R.id.info_window_ride_details_taxi_number));
        assertEquals("14.50 $", text(R.id.info_window_ride_details_price));

        // Rate driving 4, courtesy 5, cleanliness 3 stars: the server stores fifths.
        assertEquals(View.VISIBLE, details.mRatingLayout.getVisibility());
        // Child index = stars − 1: indices 3, 4 and 2 give 4, 5 and 3 stars.
        details.mDrivingRating.getChildAt(3).performClick();
        details.mCourtesyRating.getChildAt(4).performClick();
        details.mCleanlinessRating.getChildAt(2).performClick();
        waitForToast(R.string.rating_success);
        waitFor("the rating on the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return past.rating != null;
            }
        });
        // Fifths of five stars: 4/5 = 0.8, 5/5 = 1.0, 3/5 = 0.6.
        assertEquals(Arrays.asList("0.8", "1.0", "0.6"),
                Arrays.asList(past.rating.driving, past.rating.courtesy, past.rating.clean));

        // E-mail the receipt from the toolbar menu.
        final Toolbar toolbar = details.mToolbar;
        // The toolbar menu is filled in after the screen shows, so the test waits for the send
        // item.
        waitFor("the send menu item", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toolbar.getMenu().findItem(R.id.send) != null;
            }
        });
        toolbar.getMenu().performIdentifierAction(R.id.send, 0);
        waitForToast(R.string.receipt_sent_by_email);
        List<Integer> mailed = new ArrayList<>();
        // Receipts are filtered to this rider; exactly one must have gone out, for the past order.
        for (RestServer.Mail receipt : servers.rest.receipts()) {
            if (rider.email.equals(receipt.to)) {
                mailed.add(receipt.orderId);
            }
        }
        assertEquals(Arrays.asList(past.id), mailed);
    }

    /** A pickup date without month or day still converts; a rating without IsIgnored is not ignored. */
    @Test
    public void datesAndRatingsWithMissingPartsStillRead() throws Exception {
        OrderDateTime partial = new ObjectMapper().readValue("{\"Year\":2026,\"Hour\":9,\"Minute\":30}", OrderDateTime.class);
        // Month and Day are absent from the JSON, so they default to January 1 while the year,
        // hour and minute are kept.
        assertEquals(new DateTime(2026, 1, 1, 9, 30), partial.getDateTime());
        assertFalse(new Rating().isIgnored());
    }

    private void cancelTheFirstRow(RecyclerView list) {
        ((RidesAdapter.ItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).mCancelRideBtn.performClick();
        // idle() lets the click's queued work run before the dialog is looked for.
        idle();
        waitForScreen(TagTaxiDialogView.class);
        assertEquals(activity.getString(R.string.ride_cancel_title), text(R.id.dialog_message));
        click(R.id.dialog_ok_btn);
        // Confirming closes the dialog and returns to the history screen.
        waitForScreen(RidesHistoryScreenView.class);
    }

    private RidesHistoryScreenView openRides(RestServer.Account rider) {
        openHomeMap(rider);
        click(R.id.btn_rides);
        return waitForScreen(RidesHistoryScreenView.class);
    }

    /** The header the sticky-header decoration draws above the row at this position. */
    private static String header(RecyclerView list, int position) {
        // The header is built by calling the adapter's header methods directly, the same ones the
        // decoration uses, rather than by reading pixels.
        RidesAdapter adapter = (RidesAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    /** Waits until the rides list shows exactly these pickup streets, in this order. */
    private void waitForRows(final String... streets) {
        waitFor("ride rows " + Arrays.toString(streets), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only laid-out children are read, so every expected row must fit on screen.
                RecyclerView list = ((RidesHistoryScreenView) top()).mRecyclerView.getRecyclerView();
                List<String> shown = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                    // Non-item holders are recorded as "?", so any of them makes the comparison
                    // fail.
                    shown.add(holder instanceof RidesAdapter.ItemViewHolder
                            ? ((RidesAdapter.ItemViewHolder) holder).mAddress.getText().toString() : "?");
                }
                // The comparison is exact, so extra, missing or reordered rows all keep the wait
                // going.
                return shown.equals(Arrays.asList(streets));
            }
        });
    }
}
