package com.mibevia.tagtaxi.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import architect.Navigator;
import architect.NavigatorView;
import architect.StackablePath;
import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.geolocation.stackable.GeoLocationScreenStackable;
import com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable;
import com.mibevia.tagtaxi.util.PermissionHandler;

import javax.inject.Inject;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import rx.functions.Action1;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The single activity. It owns the activity Mortar scope (MainActivityComponent and the bundle
 * service runner), the navigator that stacks the screens in mContainerView, and the loading view
 * over them. Life cycle, menu, permission and activity results are handed to MainActivityPresenter.
 */
public class MainActivity extends AppCompatActivity implements MainActivityPresenter.Activity {

    /**
     * Request code of the location settings dialog; MainActivityPresenter opens the dialog with it.
     */
    static final int LOCATION_SETTINGS_REQUEST_CODE = 4536;

    @Inject
    UserManager mUserManager;
    @Inject
    ProxyManager mProxyManager;
    @Inject
    RtsManager mRtsManager;
    @Inject
    MainActivityPresenter mMainActivityPresenter;

    @BindView(R.id.activity_main_container)
    NavigatorView mContainerView;
    @BindView(R.id.activity_main_loading_view)
    LoadingView mLoadingView;

    private MortarScope mScope;
    private Navigator mNavigator;

    /**
     * Parked by MainActivityPresenter while the location settings dialog is open.
     */
    private Action1<Location> mLocationSuccessCallback;
    private Action1<Throwable> mLocationErrorCallback;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity scope is a child of the application's root scope.
        MortarScope parentScope = MortarScope.getScope(getApplicationContext());
        MainActivityComponent component = DaggerMainActivityComponent.builder()
                .tagTaxiApplicationComponent(parentScope.<TagTaxiApplicationComponent>getService(DaggerService.SERVICE_NAME))
                .build();
        mScope = parentScope.buildChild()
                .withService(DaggerService.SERVICE_NAME, component)
                .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                .build(getClass().getName() + "-" + System.identityHashCode(this));
        BundleServiceRunner.getBundleServiceRunner(mScope).onCreate(savedInstanceState);
        component.inject(this);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The presenter needs its view before the first screen is built: screen views ask it for
        // the fragment manager, the toolbar and the loading view.
        mMainActivityPresenter.takeView(this);

        StackablePath firstPath = mUserManager.isLoggedIn() ? new GeoLocationScreenStackable() : new LaunchScreenStackable();
        mNavigator = Navigator.create(mScope, new Parceler());
        mNavigator.delegate().onCreate(getIntent(), savedInstanceState, mContainerView, firstPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMainActivityPresenter.onResume();
    }

    @Override
    protected void onPause() {
        mMainActivityPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMainActivityPresenter.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mNavigator.delegate().onSaveInstanceState(outState);
        BundleServiceRunner.getBundleServiceRunner(mScope).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mNavigator.delegate().onDestroy();
        mMainActivityPresenter.dropView(this);
        mScope.destroy();
        mScope = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Screens always take the back key, so a root screen alone leaves the app from here.
        if (mNavigator.getStackSize() > 1 && mNavigator.delegate().onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return mMainActivityPresenter.onCreateOptionsMenu(getMenuInflater(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mMainActivityPresenter.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHandler permissionHandler = mMainActivityPresenter.getPermissionHandler();
        if (permissionHandler != null) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }

            if (granted) {
                permissionHandler.permissionGranted();
            } else {
                permissionHandler.permissionNotAccepted(requestCode, permissions);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            Action1<Location> success = mLocationSuccessCallback;
            Action1<Throwable> error = mLocationErrorCallback;
            mLocationSuccessCallback = null;
            mLocationErrorCallback = null;

            // Location turned on: ask again with the same callbacks. Refused: report as the
            // presenter does for any other settings failure.
            if (resultCode == RESULT_OK) {
                if (success != null && error != null) {
                    mMainActivityPresenter.subscribeForLocation(success, error);
                }
            } else if (error != null) {
                error.call(new Resources.NotFoundException());
            }
        }
    }

    /**
     * Names held by the activity scope (or its parents) are answered from it.
     */
    @Override
    public Object getSystemService(String name) {
        if (mScope != null && mScope.hasService(name)) {
            return mScope.getService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return getPackageManager().getPackageInfo(getPackageName(), 0);
    }

    public void setLocationSuccessCallback(Action1<Location> locationSuccessCallback) {
        mLocationSuccessCallback = locationSuccessCallback;
    }

    public void setLocationErrorCallback(Action1<Throwable> locationErrorCallback) {
        mLocationErrorCallback = locationErrorCallback;
    }
}
