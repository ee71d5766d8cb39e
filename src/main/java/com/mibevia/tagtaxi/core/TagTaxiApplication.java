/*
 * Bootstraps the app process: on creation it sets up crash reporting, logging, the dependency
 * graph, date-time support, fonts and the local database, then hands the graph out through
 * getSystemService. The nested AppModule has one construction method per dependency, and the
 * factories in this package call them. The HTTP client feeds the REST adapter, which feeds
 * ProxyManager, which feeds UserManager and the address, order, map and RTS managers up to the
 * main-activity presenter. The REST adapter also turns transport and HTTP failures into the app's
 * own exception types.
 */
package com.mibevia.tagtaxi.core;

import android.app.Application;

import architect.robot.DaggerService;

import com.apcurium.TaxiMobile.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.squareup.okhttp.OkHttpClient;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.PreferenceManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.ProxyOkClient;
import com.mibevia.tagtaxi.business.proxy.exception.ApiException;
import com.mibevia.tagtaxi.business.proxy.exception.BadRequestException;
import com.mibevia.tagtaxi.business.proxy.exception.ConflictException;
import com.mibevia.tagtaxi.business.proxy.exception.HostUnreachableException;
import com.mibevia.tagtaxi.business.proxy.exception.InternalServerException;
import com.mibevia.tagtaxi.business.proxy.exception.MalformedUrlException;
import com.mibevia.tagtaxi.business.proxy.exception.NetworkTimeoutException;
import com.mibevia.tagtaxi.business.proxy.exception.NotFoundException;
import com.mibevia.tagtaxi.business.proxy.exception.RetrofitException;
import com.mibevia.tagtaxi.business.proxy.exception.UnauthorizedException;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import mortar.MortarScope;

import net.danlew.android.joda.JodaTimeAndroid;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class TagTaxiApplication extends Application {

    /**
     * The module for objects tied to the application context
     */
    public class AppModule {

        /**
         * AppModule is an inner class so each method can reach the enclosing application's
         * getApplicationContext(). It can therefore only be created from an application instance,
         * as initializeMortar does. Each method builds a new object on every call.
         */
        public UtilManager providesUtilManager() {
            return new UtilManager(getApplicationContext());
        }

        public PreferenceManager providesPreferenceManager() {
            return new PreferenceManager(getApplicationContext());
        }

        public AddressManager providesAddressManager(UtilManager utilManager,
                ProxyManager proxyManager, UserManager userManager) {
            return new AddressManager(utilManager, proxyManager, userManager);
        }

        public OrderManager providesOrderManager(ProxyManager proxyManager, UtilManager utilManager,
                UserManager userManager) {
            return new OrderManager(proxyManager, utilManager, userManager);
        }

        /**
         * Every network call made by ProxyManager goes through the RestAdapter passed in here, so
         * this is where the transport and error mapping below take effect.
         */
        public ProxyManager providesProxyHelper(PreferenceManager preferenceManager,
                RestAdapter restAdapter, UtilManager utilManager) {
            return new ProxyManager(preferenceManager, restAdapter, utilManager);
        }

        /**
         * The endpoint comes from the system property tagtaxi.rest.endpoint when it is set, and
         * otherwise from the built-in default. JacksonConverter turns request and response bodies
         * to and from JSON.
         */
        public RestAdapter providesRestAdapter(ProxyOkClient proxyOkClient) {

            // Instantiate Retrofit
            // Use OkHttp for networking and Jackson for marshalling
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setClient(proxyOkClient)
                    .setEndpoint(System.getProperty("tagtaxi.rest.endpoint", "https://api-mobile.service.example/api/2014-03-25"))
                    .setConverter(new JacksonConverter())
                    .setErrorHandler(new ErrorHandler() {
                        @Override
                        public Throwable handleError(RetrofitError exception) {
                            // A null error skips every branch and is returned unchanged as null.
                            if (exception != null) {
                                // Transport failures carry a cause and are checked first. When a
                                // cause exists the response is never looked at, and a cause of any
                                // other type falls through to return the original RetrofitError.
                                if (exception.getCause() != null) {
                                    Throwable cause = exception.getCause();
                                    if (cause instanceof UnknownHostException) {
                                        return new HostUnreachableException();
                                    } else if (cause instanceof SocketTimeoutException) {
                                        return new NetworkTimeoutException();
                                    } else if (cause instanceof MalformedURLException) {
                                        return new MalformedUrlException();
                                    }
                                } else if (exception.getResponse() != null) {
                                    Response response = exception.getResponse();
                                    RetrofitException apiException;
                                    // Maps the HTTP status to a typed exception. For example, 409
                                    // gives ConflictException, while 403 or 503 hit the default
                                    // and give ApiException.
                                    switch (response.getStatus()) {
                                        case 400:
                                            apiException = new BadRequestException();
                                            break;
                                        case 401:
                                            apiException = new UnauthorizedException();
                                            break;
                                        case 404:
                                            apiException = new NotFoundException();
                                            break;
                                        case 409:
                                            apiException = new ConflictException();
                                            break;
                                        case 500:
                                            apiException = new InternalServerException();
                                            break;
                                        default:
                                            apiException = new ApiException();
                                            break;
                                    }

                                    // The typed exception takes its message from the original
                                    // Retrofit error, so callers catching it still see that text.
                                    apiException.setMessageFromRetrofitError(exception);
                                    return apiException;
                                }
                            }

                            // Reached for null input, for a cause not listed above, or for an
                            // error that has neither a cause nor a response.
                            return exception;
                        }
                    });

            return builder.build();
        }

        /**
         * Uses a 1-minute connect timeout and a 2-minute read timeout. Each call creates a new
         * OkHttpClient and wraps it, together with the application context, in ProxyOkClient.
         */
        public ProxyOkClient providesRetrofitClient() {
            OkHttpClient okClient = new OkHttpClient();
            okClient.setConnectTimeout(1L, TimeUnit.MINUTES);
            okClient.setReadTimeout(2L, TimeUnit.MINUTES);
            return new ProxyOkClient(okClient, getApplicationContext());
        }

        public GoogleMapsApiManager providesMapHelper(UtilManager utilManager,
                AddressManager addressManager) {
            return new GoogleMapsApiManager(utilManager, addressManager);
        }

        public RtsManager providesRtsHelper(UserManager userManager, AddressManager addressManager,
                UtilManager utilManager) {
            return new RtsManager(userManager, addressManager, utilManager);
        }

        public MainActivityPresenter providesMainActivityPresenter(RtsManager rtsManager,
                UserManager userManager) {
            return new MainActivityPresenter(rtsManager, userManager);
        }

        public UserManager providesUserManager(PreferenceManager preferenceManager,
                ProxyManager proxyManager) {
            return new UserManager(preferenceManager, proxyManager);
        }

    }

    /**
     * Root Mortar scope that holds the dependency component. It stays null until initializeMortar
     * runs, and getSystemService checks for that.
     */
    private MortarScope mMortarScope;

    /**
     * Order matters here. Timber is planted before Mortar and the later steps so their Timber.d
     * calls reach a tree, and the Mortar scope must exist before anything asks getSystemService
     * for the component.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Crashlytics
        initializeCrashlytics();

        // Initialize timber.
        initializeTimber();

        // Initialize Mortar.
        initializeMortar();

        // Initialize Joda.
        initializeJoda();

        // Initialize Calligraphy.
        initializeCalligraphy();

        // Initialize database.
        initializeRealm();
    }

    private void initializeCrashlytics() {
        Crashlytics.Builder builder = new Crashlytics.Builder();
        // disabled(false) keeps crash reporting switched on for every build.
        builder.core(new CrashlyticsCore.Builder().disabled(false).build());
        Crashlytics crashlyticsKit = builder.build();

        // Registers the Crashlytics kit with Fabric for this application.
        Fabric.with(this, crashlyticsKit);
    }

    private void initializeTimber() {
        Timber.plant(new CrashlyticsTimberTree());
    }

    private void initializeMortar() {
        Timber.d("Initializing Mortar scope.");

        DaggerTagTaxiApplicationComponent.Builder builder = DaggerTagTaxiApplicationComponent
                .builder();
        // The module is built from this application instance because AppModule needs its context.
        builder.appModule(new AppModule());

        // The built component is registered under DaggerService.SERVICE_NAME in a root scope named
        // "Root", so getSystemService can hand it out by that name.
        mMortarScope = MortarScope.buildRootScope()
                .withService(DaggerService.SERVICE_NAME, builder.build())
                .build("Root");
    }

    private void initializeJoda() {
        Timber.d("Initializing Joda time.");
        JodaTimeAndroid.init(this);
    }

    private void initializeCalligraphy() {
        Timber.d("Initializing calligraphy.");
        // Makes the default Calligraphy config read each view's font from the fontPath attribute.
        CalligraphyConfig
                .initDefault(new CalligraphyConfig.Builder().setFontAttrId(R.attr.fontPath)
                        .build());
    }

    private void initializeRealm() {
        Timber.d("Initializing realm.");

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(this);
        // The schema version is 3. With deleteRealmIfMigrationNeeded, a database whose schema
        // needs migrating is deleted and recreated instead, so locally stored data is lost when
        // the schema changes.
        builder.schemaVersion(3);
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());
    }

    @Override
    public Object getSystemService(String name) {
        // Mortar services take precedence. Before the scope exists, or for names it does not hold,
        // the normal Android system service is returned.
        if (mMortarScope != null && mMortarScope.hasService(name)) {
            return mMortarScope.getService(name);
        } else {
            return super.getSystemService(name);
        }
    }

}
