/*
 * Base class for the app tests: it starts the servers once, points the app at them through system
 * properties before each test, and after each test shuts the activity down and deletes Realm data.
 * Tests prepare state with newRider, logIn and feedLocation before launch, then launch and act
 * only on the top view of the main container through view, type, click and text. Because replies
 * arrive asynchronously, every check goes through waitFor, which idles the main looper in 100 ms
 * steps until a condition holds or 15 seconds pass.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import architect.robot.DaggerService;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.core.MainActivity;
import com.mibevia.tagtaxi.core.TagTaxiApplicationComponent;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;
import com.mibevia.tagtaxi.standin.RestServer;
import com.mibevia.tagtaxi.standin.StandInServers;

import io.realm.Realm;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Runs the app as the manifest joins it (TagTaxiApplication, MainActivity) against the stand-in servers, which are
 * started once per Robolectric sandbox and reached through the endpoint settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** A spot inside the stand-in dispatch area (downtown Montreal). */
    public static final double LATITUDE = 45.5017, LONGITUDE = -73.5673;
    /** The street the geocoder gives for that spot (see {@link #openHomeMap}). */
    public static final String STREET = "1000 Rue Sainte-Catherine O";

    /**
     * Shared by every test in the sandbox and started on the first startServers call.
     */
    private static StandInServers sServers;
    /**
     * Counts riders made so far; with nanoTime it keeps each new rider's address and password
     * distinct.
     */
    private static final AtomicInteger sUsers = new AtomicInteger();

    protected StandInServers servers;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServers() throws Exception {
        // The check and start happen under the class lock, so concurrent setups still start the
        // servers only once.
        synchronized (AppTestCase.class) {
            if (sServers == null) {
                sServers = StandInServers.startAll();
            }
        }
        servers = sServers;
        // Set before each test and ahead of launch, so the app finds the server URLs when it
        // starts.
        System.setProperty(StandInServers.REST_ENDPOINT_PROPERTY, servers.restUrl);
        System.setProperty(StandInServers.RTS_URL_PROPERTY, servers.rtsUrl);
        System.setProperty(StandInServers.GOOGLE_ENDPOINT_PROPERTY, servers.googleUrl);
        // A fixed locale keeps resource strings and formatting the same for every expected text.
        Locale.setDefault(Locale.US);
    }

    @After
    public void closeApp() {
        // controller stays null when a test never launched the app.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Realm data is deleted after each test so no stored login or record carries into the next
        // one.
        Realm realm = Realm.getDefaultInstance();
        Realm.deleteRealm(realm.getConfiguration());
        realm.close();
    }

    /** A new rider on the REST stand-in, with a unique e-mail. */
    protected RestServer.Account newRider(boolean active) {
        // For the third rider, n is 3 and the password is "secret3".
        int n = sUsers.incrementAndGet();
        return servers.rest.addAccount("rider" + n + "-" + System.nanoTime() + "@example.com", "secret" + n,
                "Alice", "Rider", "5145550100", active);
    }

    /** Stores the rider in the app as a completed login does. */
    protected void logIn(RestServer.Account rider) {
        // Copies the server record into an Account as a login reply would; the booleans become 1
        // or 0, so an active rider gets cliActif 1.
        Account account = new Account();
        account.AccountID = rider.id;
        account.eMail = rider.email;
        account.FirstName = rider.firstName;
        account.LastName = rider.lastName;
        account.Phone = rider.phone;
        account.language = rider.language;
        account.cliActif = rider.active ? 1 : 0;
        account.newsletter = rider.newsletter ? 1 : 0;
        account.cliNoAirMiles = rider.airMiles;
        account.ccLastNumber = rider.ccLastNumber;
        account.ccExpiryMonth = rider.ccExpiryMonth;
        account.ccExpiryYear = rider.ccExpiryYear;
        account.ccType = rider.ccType;
        component().userManager().setUser(account);
        // The password is stored separately from the account fields.
        component().userManager().setPassword(rider.password);
    }

    protected TagTaxiApplicationComponent component() {
        // The app's Dagger component is taken from the running application.
        return DaggerService.get(RuntimeEnvironment.getApplication());
    }

    /** Gives the device a last known location and the geocoder one address for it. */
    protected void feedLocation(double latitude, double longitude, String street) {
        Context app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        // The last known location is registered under the GPS provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, street);
        address.setLocality("Montreal");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // The geocoder shadow is given this single address as its answer for location lookups.
        shadowOf(ReactiveLocationProvider.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    /** Logs the rider in and opens the app at LATITUDE, LONGITUDE, on the home map showing STREET. */
    protected GeoLocationScreenView openHomeMap(RestServer.Account rider) {
        // The login is stored before launch so the app starts logged in.
        logIn(rider);
        feedLocation(LATITUDE, LONGITUDE, STREET);
        launch();
        return waitForAddress(STREET);
    }

    /** Waits for the home map and for this address under the map centre. */
    protected GeoLocationScreenView waitForAddress(final String line) {
        waitForScreen(GeoLocationScreenView.class);
        waitFor("address " + line, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The whole text of the address view must equal the line.
                return line.equals(text(R.id.screen_geolocation_address));
            }
        });
        return (GeoLocationScreenView) top();
    }

    /** From the home map ("request a taxi") to the request options, once the options are loaded. */
    protected RequestOptionsScreenView openRequestOptions() {
        // The options load asynchronously, so after the screen shows, the wait goes on until the
        // list adapter has at least one item.
        click(R.id.screen_geolocation_request_taxi_btn);
        waitForScreen(RequestOptionsScreenView.class);
        waitFor("the options", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) view(R.id.screen_request_options_recycler_view)).getAdapter().getItemCount() > 0;
            }
        });
        return (RequestOptionsScreenView) top();
    }

    protected void launch() {
        // Permissions are granted before the activity is built, so the app's location and phone
        // state checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE);
        // setup takes the activity through its creation lifecycle to a resumed state.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Runs what is due on the main thread, letting 100 ms of the app's clock pass. */
    protected void idle() {
        // idleFor moves the main looper's clock on 100 ms and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main thread until the condition holds, while the servers answer on their own threads. */
    protected void waitFor(String what, Callable<Boolean> condition) {
        // The limit is 15 seconds of wall time; each round idles 100 ms of app clock, then sleeps
        // 20 ms so server threads can answer.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                // A null result counts as not yet true.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        // The failure names the top screen and the latest toast to show where the flow stopped.
        fail("Timed out waiting for " + what + "; top screen " + top().getClass().getSimpleName()
                + ", last toast " + ShadowToast.getTextOfLatestToast());
    }

    /** The screen or dialog on top of the navigator's stack. */
    protected View top() {
        // The last child is taken as the top; in an empty container the index is -1 and getChildAt
        // returns null.
        ViewGroup container = activity.findViewById(R.id.activity_main_container);
        return container.getChildAt(container.getChildCount() - 1);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T waitForScreen(final Class<T> screen) {
        waitFor(screen.getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // isInstance is false for a null top, so an empty container keeps the wait going.
                return screen.isInstance(top());
            }
        });
        // The unchecked cast matches the type the wait just confirmed.
        return (T) top();
    }

    protected void waitForToast(final int text) {
        // The text is resolved once, and only the most recent toast is compared, so an older toast
        // with the same text does not count.
        final String expected = activity.getString(text);
        waitFor("toast \"" + expected + "\"", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected <T extends View> T view(int id) {
        // Only the top screen is searched, so views of screens below it are not found.
        T view = top().findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id) + " on "
                + top().getClass().getSimpleName(), view != null);
        return view;
    }

    protected void type(int id, String text) {
        TextView field = view(id);
        // Sets the text directly, without key events.
        field.setText(text);
    }

    protected void click(int id) {
        View button = view(id);
        // A disabled button fails the test instead of letting the click do nothing.
        assertTrue(activity.getResources().getResourceEntryName(id) + " is disabled", button.isEnabled());
        button.performClick();
        // Idling after the click lets the work the click posted run.
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
