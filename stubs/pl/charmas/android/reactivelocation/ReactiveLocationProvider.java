package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * Stand-in for the ReactiveLocation library (location device): settings check, last known location
 * and reverse geocoding through the platform LocationManager and Geocoder, as RxJava 1
 * observables. Each observable does its work when subscribed, on the subscribing thread.
 */
public class ReactiveLocationProvider {

    private static Geocoder sGeocoder;
    private static Context sGeocoderContext;

    private final LocationManager mLocationManager;
    private final Geocoder mGeocoder;

    public ReactiveLocationProvider(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = getGeocoder(context);
    }

    /**
     * The one Geocoder that every provider of the application uses (stand-in accessor: a test can
     * feed it, e.g. through Robolectric's ShadowGeocoder, before any provider exists). A new
     * application gets a new Geocoder.
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (sGeocoder == null || sGeocoderContext != applicationContext) {
            sGeocoder = new Geocoder(applicationContext, Locale.getDefault());
            sGeocoderContext = applicationContext;
        }
        return sGeocoder;
    }

    /**
     * Success when any provider other than the passive one is enabled; otherwise
     * RESOLUTION_REQUIRED, resolved by the platform location settings screen.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                for (String provider : mLocationManager.getProviders(true)) {
                    if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
                    }
                }
                return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
        });
    }

    /**
     * Emits the newest of the enabled providers' last known locations and completes. With none it
     * emits nothing and does not complete, so a caller's timeout decides what follows.
     */
    @SuppressWarnings("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(new Func0<Observable<Location>>() {
            @Override
            public Observable<Location> call() {
                Location best = null;
                for (String provider : mLocationManager.getProviders(true)) {
                    Location location = mLocationManager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
                return best != null ? Observable.just(best) : Observable.<Location>never();
            }
        });
    }

    /**
     * Emits at most maxResults addresses for the point (an empty list when the geocoder has none)
     * and completes; a geocoder failure is emitted as an error.
     */
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude, final int maxResults) {
        return Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                List<Address> addresses = mGeocoder.getFromLocation(latitude, longitude, maxResults);
                return addresses != null ? addresses : new ArrayList<Address>();
            }
        });
    }
}
