/*
 * Runs the home map with the REST server seeded with orders or favourites, then checks the map
 * camera, the unrated-rides badge, the address search and the price on the estimate screen.
 * openEstimate and pickDestination carry the app from the home map to the estimate screen and
 * through a search back to it. waitForPrice polls until the price text matches. Expected prices
 * come from the formula the test states, with distances from GoogleServer.distanceMeters, so the
 * checks follow whatever coordinates are used.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.model.LatLng;
import com.mibevia.tagtaxi.presentation.about.AboutScreenView;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenView;
import com.mibevia.tagtaxi.presentation.general.FavoriteAddressView;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.standin.GoogleServer;
import com.mibevia.tagtaxi.standin.RestServer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Jobs 5, 6 and 10: the home map, address search, and the price estimate. */
public class HomeMapTest extends AppTestCase {

    @Test
    public void locatesTheRiderShowsTheAddressAndTheRidesToRateAndOpensItsScreens() {
        RestServer.Account rider = newRider(true);
        LocalDateTime now = LocalDateTime.now();
        servers.rest.addOrder(rider.email, now.minusDays(2), "895 Rue de la Gauchetière Ouest", 45.4999, -73.5665,
                12.5, "42", true);
        servers.rest.addOrder(rider.email, now.minusDays(1), "110 Rue Notre-Dame Ouest", 45.5046, -73.5562,
                9.0, "7", false);
        RestServer.Order rated = servers.rest.addOrder(rider.email, now.minusDays(3), "1717 Rue Berri", 45.516,
                -73.5635, 8.0, "3", false);
        // Giving the three-day-old order a rating takes it out of the badge count.
        rated.rating = new RestServer.Rating();
        rated.rating.orderId = rated.id;
        rated.rating.clean = rated.rating.courtesy = rated.rating.driving = "0.8";
        servers.rest.addOrder(rider.email, now.plusDays(1), "175 Rue Sainte-Catherine Ouest", 45.508, -73.5665,
                null, null, false);
        GeoLocationScreenView home = openHomeMap(rider);
        // The camera starts on the rider's location, LATITUDE and LONGITUDE.
        LatLng centre = home.getMapFragment().getMap().getCameraPosition().target;
        assertEquals(LATITUDE, centre.latitude, 1e-9);
        assertEquals(LONGITUDE, centre.longitude, 1e-9);
        // Two past rides have no rating; the rated one and the upcoming one do not count.
        waitFor("badge 2", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view(R.id.badge_layout).getVisibility() == View.VISIBLE && "2".equals(text(R.id.badge_count));
            }
        });

        openAndGoBack(R.id.btn_profile, ProfileScreenView.class);
        openAndGoBack(R.id.btn_rides, RidesHistoryScreenView.class);
        openAndGoBack(R.id.btn_about, AboutScreenView.class);
    }

    @Test
    public void searchesPlacesAndFavouritesAndThePickedOneShowsOnTheHomeMap() {
        RestServer.Account rider = newRider(true);
        servers.rest.addFavourite(rider.email, "Gare du quartier", "1717 Rue Berri", "Montréal", "QC", "H2L 4E9",
                45.516, -73.5635);
        openHomeMap(rider);

        click(R.id.screen_geolocation_address_layout);
        waitForScreen(SearchAddressScreenView.class);
        // The query field opens holding the current address.
        assertEquals(STREET, text(R.id.screen_search_address_query));
        type(R.id.screen_search_address_query, "gare");
        // The favourite comes first, with its star, then the places of the Google web API.
        final RecyclerView results = view(R.id.screen_search_address_recyclerview);
        waitFor("three result rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.getChildCount() == 3 && results.getChildAt(0) instanceof FavoriteAddressView;
            }
        });
        FavoriteAddressView favourite = (FavoriteAddressView) results.getChildAt(0);
        assertEquals("Gare du quartier", favourite.mAddress.mName.getText().toString());
        assertEquals(View.VISIBLE, favourite.mStar.getVisibility());
        // The two places are compared as a set, so their order in the list does not matter.
        assertEquals(new HashSet<>(Arrays.asList("Gare Centrale", "Gare d'autocars")),
                new HashSet<>(Arrays.asList(name(results.getChildAt(1)), name(results.getChildAt(2)))));
        assertEquals(View.GONE, ((FavoriteAddressView) results.getChildAt(1)).mStar.getVisibility());

        // The geocoder answers for the picked point.
        feedLocation(45.516, -73.5635, "1717 Rue Berri");
        favourite.performClick();
        GeoLocationScreenView home = waitForAddress("1717 Rue Berri");
        LatLng centre = home.getMapFragment().getMap().getCameraPosition().target;
        assertEquals(45.516, centre.latitude, 1e-9);
        assertEquals(-73.5635, centre.longitude, 1e-9);
    }

    @Test
    public void estimatesThePriceOfARideToAPlace() {
        openHomeMap(newRider(true));
        EstimateRideScreenView estimate = openEstimate();
        assertEquals(STREET, estimate.mOrigin.mAddressLine1.getText().toString());
        assertEquals(View.GONE, estimate.mPrice.getVisibility());

        pickDestination("autocars", "Gare d'autocars");
        // 3.45 + 1.70 a km, plus 20 %, rounded; the distance matrix gives whole meters.
        double km = Math.round(GoogleServer.distanceMeters(LATITUDE, LONGITUDE, 45.516, -73.5635)) / 1000.0;
        // For example, 3 km gives (3.45 + 5.10) × 1.2 = 10.26, shown as 10.00 $.
        waitForPrice(Math.round((3.45 + 1.7 * km) * 1.2));
        assertEquals(activity.getString(R.string.without_tip), text(R.id.screen_estimate_ride_without_tip));
    }

    @Test
    public void estimateAddsTwoDollarsFromFiveKilometresUp() {
        RestServer.Account rider = newRider(true);
        // Favourites due north of the origin, at these distances in meters.
        int[] meters = {3000, 4999, 5000, 10000};
        for (int distance : meters) {
            servers.rest.addFavourite(rider.email, "North " + distance, distance + " Rue Nord", "Montréal", "QC",
                    "H2X 1Z8", LATITUDE + Math.toDegrees(distance / 6371000.0), LONGITUDE);
        }
        openHomeMap(rider);
        openEstimate();
        // 3000 m gives 10.26, rounded to 10. 4999 m gives 14.34, rounded to 14. 5000 m gives
        // 14.34, rounded to 14, plus 2 = 16. 10000 m gives 24.54, rounded to 25, plus 2 = 27.
        long[] prices = {10, 14, 16, 27};
        for (int i = 0; i < meters.length; i++) {
            // Each pick returns to the same estimate screen, which then shows the new price.
            pickDestination("North " + meters[i], "North " + meters[i]);
            waitForPrice(prices[i]);
        }
    }

    /** Home → request a taxi (RTS service status) → request options → estimate. */
    private EstimateRideScreenView openEstimate() {
        openRequestOptions();
        click(R.id.screen_request_options_estimate_btn);
        return waitForScreen(EstimateRideScreenView.class);
    }

    /** From the estimate screen: searches the destination and picks the row of that name. */
    private void pickDestination(String query, final String name) {
        click(R.id.screen_estimate_ride_destination);
        waitForScreen(SearchAddressScreenView.class);
        type(R.id.screen_search_address_query, query);
        final RecyclerView results = view(R.id.screen_search_address_recyclerview);
        // A one-element list carries the found row out of the anonymous Callable, which can only
        // capture effectively final locals.
        final List<View> row = new ArrayList<>();
        waitFor("result " + name, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < results.getChildCount(); i++) {
                    // Only address rows whose name matches exactly are taken, since a query can
                    // match several rows.
                    if (results.getChildAt(i) instanceof FavoriteAddressView && name.equals(name(results.getChildAt(i)))) {
                        row.add(results.getChildAt(i));
                        return true;
                    }
                }
                return false;
            }
        });
        row.get(0).performClick();
        EstimateRideScreenView estimate = waitForScreen(EstimateRideScreenView.class);
        // The destination field shows the picked row's name.
        assertEquals(name, estimate.mDestination.mName.getText().toString());
    }

    private void waitForPrice(long dollars) {
        // Prices are whole dollars, so 16 is expected as "16.00 $".
        final String expected = dollars + ".00 $";
        waitFor("price " + expected, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view(R.id.screen_estimate_ride_price).getVisibility() == View.VISIBLE
                        && expected.equals(text(R.id.screen_estimate_ride_price));
            }
        });
    }

    /**
     * Opens the screen behind the button and returns with the back key, so the next call starts
     * again from the home map.
     */
    private void openAndGoBack(int button, Class<? extends View> screen) {
        click(button);
        waitForScreen(screen);
        activity.onBackPressed();
        waitForScreen(GeoLocationScreenView.class);
    }

    private static String name(View row) {
        return ((FavoriteAddressView) row).mAddress.mName.getText().toString();
    }
}
