/*
 * Links Mortar screens to the hosting MainActivity by casting the presenter's view, or its
 * context, to MainActivity to reach the toolbar, loading overlay, keyboard, permission requests,
 * intents and view container, so most methods need an attached view. The activity forwards resume,
 * pause and low-memory events, which connect or disconnect the RtsManager and then reach each
 * registered Listener; the listener list is emptied when the scope exits. Location is fetched in
 * stages: Play Services check, permission check, a location-settings check that may open a system
 * dialog, then the last known location, cached in UserManager. Reverse geocoding needs the
 * location provider, which only a successful subscribeForLocation creates.
 */
package com.mibevia.tagtaxi.core;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView;
import com.mibevia.tagtaxi.util.PermissionHandler;
import com.mibevia.tagtaxi.util.ToolbarHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MainActivityPresenter extends Presenter<MainActivityPresenter.Activity>
{
    /**
     * Notified in list order on resume, pause and low memory; cleared in onExitScope.
     */
    private List<Listener> mListeners = new ArrayList<>();
    private RtsManager mRtsManager;
    private UserManager mUserManager;
    /**
     * Last handler passed to askPermissions, kept even when no request is made; null until then,
     * and read back through getPermissionHandler.
     */
    private PermissionHandler mPermissionHandler;
    
    /**
     * Created lazily by subscribeForLocation once Play Services and both location permissions are
     * present; until then subscribeForAddress reports an error instead of geocoding.
     */
    private ReactiveLocationProvider mLocationProvider;
    /**
     * High-accuracy request, used only to build the location-settings check in
     * subscribeForLocation.
     */
    private final LocationRequest mLocationRequest;
    
    /**
     * Set by resetMenu; while null, onCreateOptionsMenu and onOptionsItemSelected both return
     * false.
     */
    private ToolbarHandler mToolbarHandler;
    
    public MainActivityPresenter(RtsManager rtsManager, UserManager userManager)
    {
        mRtsManager = rtsManager;
        mUserManager = userManager;
        mLocationRequest = LocationRequest.create()
                                          .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
    
    public PermissionHandler getPermissionHandler()
    {
        return mPermissionHandler;
    }
    
    @Override
    protected BundleService extractBundleService(Activity view)
    {
        // Resolves Mortar's bundle service from the view's context, so saved state follows the
        // context's scope.
        return BundleService.getBundleService(view.getContext());
    }
    
    @Override
    protected void onEnterScope(MortarScope scope)
    {
        Timber.d("Entering Mortar scope [%s].", scope);
    }
    
    @Override
    protected void onExitScope()
    {
        Timber.d("Exiting Mortar scope.");
        // Drops every listener so none is notified after the scope is gone.
        mListeners.clear();
    }
    
    @Override
    protected void onLoad(Bundle savedInstanceState)
    {
        super.onLoad(savedInstanceState);
        Timber.d("Loading presenter.");
    }
    
    public void onResume()
    {
        // Connects the RTS manager before any listener hears about the resume; onPause keeps the
        // same order with disconnect.
        mRtsManager.connect();
        
        for (Listener listener : mListeners)
        {
            listener.onActivityResume();
        }
    }
    
    public void onPause()
    {
        mRtsManager.disconnect();
        
        for (Listener listener : mListeners)
        {
            listener.onActivityPause();
        }
    }
    
    @Override
    public void dropView(Activity view)
    {
        Timber.d("Dropping view [%s].", getSimpleClassName(view));
        super.dropView(view);
    }
    
    public void onLowMemory()
    {
        Timber.d("Device going low on memory, notifying listeners about it.");
        
        for (Listener listener : mListeners)
        {
            listener.onActivityLowMemory();
        }
    }
    
    public View getCurrentFocus()
    {
        // Requires an attached view whose context is MainActivity.
        return ((MainActivity)getView().getContext()).getCurrentFocus();
    }
    
    public FragmentManager getFragmentManager()
    {
        // Unlike the other accessors, this one checks hasView and returns null instead of casting
        // a missing view.
        return !hasView() ? null : ((MainActivity)getView().getContext()).getFragmentManager();
    }
    
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu)
    {
        // Casts the view itself, not its context, to MainActivity.
        ActionBar actionBar = ((MainActivity)getView()).getSupportActionBar();
        
        if (actionBar != null && mToolbarHandler != null)
        {
            // Returning true lets Android show the menu the handler built; with no action bar or
            // no handler, false means no menu.
            mToolbarHandler.setupToolbarMenu(actionBar, menuInflater, menu);
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return mToolbarHandler != null && mToolbarHandler.onOptionsItemSelected(item);
    }
    
    /**
     * Swaps the handler and invalidates the menu so Android calls onCreateOptionsMenu again with
     * it; passing null leaves no menu after that rebuild.
     */
    public void resetMenu(ToolbarHandler toolbarHandler)
    {
        mToolbarHandler = toolbarHandler;
        ((MainActivity)getView().getContext()).invalidateOptionsMenu();
    }
    
    public void setToolBarTitle(String toolBarTitle)
    {
        // Null or empty text hides the title; otherwise it is shown upper-cased with the default
        // locale, so "Profile" becomes "PROFILE".
        if (TextUtils.isEmpty(toolBarTitle))
        {
            ((MainActivity)getView()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        else
        {
            ((MainActivity)getView()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((MainActivity)getView()).getSupportActionBar().setTitle(toolBarTitle.toUpperCase());
        }
    }
    
    public void setToolBar(Toolbar toolBar)
    {
        // A null toolbar is ignored and the current action bar stays.
        if (toolBar != null)
        {
            ((MainActivity)getView()).setSupportActionBar(toolBar);
        }
    }
    
    public void startActivity(Intent intent)
    {
        ((MainActivity)getView()).startActivity(intent);
    }
    
    /**
     * Sends the support email through the first installed app whose package or activity name
     * contains "mail", ignoring case; if none matches, nothing starts.
     */
    public void startEmailActivity(Intent emailIntent)
    {
        // Asks the package manager which activities can handle the intent, with no filter flags.
        List<ResolveInfo> resInfo = ((MainActivity)getView()).getPackageManager()
                                                              .queryIntentActivities(emailIntent,
                                                                                     0);
    
        if (!resInfo.isEmpty())
        {
            for (ResolveInfo info : resInfo)
            {
                // Any name containing "gmail" also contains "mail", so the last two tests decide
                // the outcome.
                if (info.activityInfo.packageName.toLowerCase()
                                                 .contains("gmail") ||
                        info.activityInfo.name.toLowerCase()
                                              .contains("gmail") ||
                        info.activityInfo.packageName.toLowerCase()
                                                     .contains("mail") ||
                        info.activityInfo.name.toLowerCase()
                                              .contains("mail"))
                {
                    // Adds the support address and subject from resources to the caller's own
                    // intent object.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                                         new String[]{getView().getContext()
                                                               .getString(R.string.email_support)});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                                         getView().getContext()
                                                  .getString(R.string.email_subject));
                    // Pins the intent to the chosen package so no app chooser is shown.
                    emailIntent.setPackage(info.activityInfo.packageName);
                    startActivity(emailIntent);
                    break;
                }
            }
        }
    }
    
    public Context getContext()
    {
        return ((MainActivity)getView());
    }
    
    /**
     * Stores the handler, then asks the system only for the set of permissions when at least one
     * is missing; if all are granted, no request and so no permission result follows.
     */
    public void askPermissions(String[] permissions, PermissionHandler permissionHandler, int requestCode)
    {
        mPermissionHandler = permissionHandler;
    
        boolean isPermissionGranted = true;
    
        // Checks every entry without stopping early; the outcome matches checkPermissions.
        for (int i = 0; i < permissions.length; i++)
        {
            if (ContextCompat.checkSelfPermission(getContext(),
                                                  permissions[i]) != PackageManager.PERMISSION_GRANTED)
            {
                isPermissionGranted = false;
            }
        }
        
        if (!isPermissionGranted)
        {
            ActivityCompat.requestPermissions((MainActivity)getView(), permissions, requestCode);
        }
    }
    
    /**
     * Returns 0 when every permission is granted, or -1 at the first missing one; an empty array
     * gives 0.
     */
    public int checkPermissions(String[] permissions)
    {
        // 0 - success
        // -1 - no success
        int result = 0;
        
        for (int i = 0; i < permissions.length; i++)
        {
            if (ContextCompat.checkSelfPermission(getContext(),
                                                  permissions[i]) != PackageManager.PERMISSION_GRANTED)
            {
                result = -1;
                break;
            }
        }
        
        return result;
    }
    
    public void showLoadingView()
    {
        showLoadingView(null);
    }
    
    public void showLoadingView(String text)
    {
        // Clears focus from the focused view before the overlay appears; the no-argument overload
        // arrives here with null text.
        View currentView = getCurrentFocus();
        
        if (currentView != null)
        {
            currentView.clearFocus();
        }
        
        ((MainActivity)getView()).mLoadingView.show(text);
    }
    
    /**
     * Same focus handling as showLoadingView, but uses the overlay's immediate show.
     */
    public void showLoadingViewImmediately(String text)
    {
        View currentView = getCurrentFocus();
        
        if (currentView != null)
        {
            currentView.clearFocus();
        }
    
        ((MainActivity)getView()).mLoadingView.showImmediately(text);
    }
    
    /**
     * The callback is passed straight to the overlay's hide.
     */
    public void hideLoadingView(LoadingView.LoadingCallback callback)
    {
        ((MainActivity)getView()).mLoadingView.hide(callback);
    }
    
    /**
     * Hides the keyboard using the focused view's window token; with no focused view it does
     * nothing.
     */
    public void hideKeyboard()
    {
        View view = getCurrentFocus();
        
        if (view != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager)((MainActivity)getView()).getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    public void showKeyboard()
    {
        View view = getCurrentFocus();
    
        if (view != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager)((MainActivity)getView()).getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard as a non-explicit request.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    
    public PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException
    {
        return ((MainActivity)getView()).getPackageInfo();
    }
    
    public boolean playServicesInstalled()
    {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
    
        // Only SUCCESS counts; any other availability code gives false.
        return api.isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
    }
    
    /**
     * Delivers one location or one error; either callback may run after the system
     * location-settings dialog, through the activity's result handling.
     */
    public void subscribeForLocation(Action1<Location> success, Action1<Throwable> error)
    {
        if (!playServicesInstalled())
        {
            Timber.e("Google Play Services are not installed");
            // Reports the availability code inside GooglePlayServicesNotAvailableException.
            error.call(new GooglePlayServicesNotAvailableException(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())));
        }
        else if (checkPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                   Manifest.permission.ACCESS_FINE_LOCATION}) != 0)
        {
            // Both coarse and fine location must be granted; a missing one is reported as
            // SecurityException.
            Timber.e("Location permission has not been granted");
            error.call(new SecurityException());
        }
        else
        {
            if (mLocationProvider == null)
            {
                // Kept for later calls and for subscribeForAddress.
                mLocationProvider = new ReactiveLocationProvider((Context)getView());
            }
            
            // Checks device location settings against the high-accuracy request; setAlwaysShow
            // asks that the settings dialog be offered, and the check is subscribed on a new
            // thread.
            mLocationProvider.checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
                                                                                         .setAlwaysShow(true)
                                                                                         .build())
                             .subscribeOn(Schedulers.newThread())
                             .subscribe(new Action1<LocationSettingsResult>()
                             {
                                 @Override
                                 public void call(LocationSettingsResult locationSettingsResult)
                                 {
                                     Status status = locationSettingsResult.getStatus();
                                     // Settings need user action: the callbacks are stored on the
                                     // activity, and the system dialog is opened with
                                     // LOCATION_SETTINGS_REQUEST_CODE so the result can resume the
                                     // flow there.
                                     if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED)
                                     {
                                         try
                                         {
                                             ((MainActivity)getView()).setLocationSuccessCallback(success);
                                             ((MainActivity)getView()).setLocationErrorCallback(error);
                                             
                                             // Show the dialog by calling startResolutionForResult(),
                                             // and check the result in onActivityResult().
                                             status.startResolutionForResult((MainActivity)getView(),
                                                                             MainActivity.LOCATION_SETTINGS_REQUEST_CODE);
                                         }
                                         catch (IntentSender.SendIntentException e)
                                         {
                                             // If the dialog cannot be opened, the error is only
                                             // logged and neither callback runs.
                                             Timber.e(e, "Error opening location settings activity.");
                                         }
                                     }
                                     else
                                     {
                                         ((MainActivity)getView()).setLocationSuccessCallback(null);
                                         ((MainActivity)getView()).setLocationErrorCallback(null);
                                         
                                         // Stored callbacks were cleared just before this so a
                                         // pair from an earlier dialog is not reused; any
                                         // non-success status other than RESOLUTION_REQUIRED
                                         // reaches the caller as Resources.NotFoundException.
                                         if (!status.isSuccess())
                                         {
                                             error.call(new Resources.NotFoundException());
                                         }
                                         else
                                         {
                                             // Waits up to 5 seconds for the last known location;
                                             // on timeout it falls back to null, so success can
                                             // receive null.
                                             mLocationProvider.getLastKnownLocation()
                                                              .timeout(5,
                                                                       TimeUnit.SECONDS,
                                                                       Observable.just((Location)null),
                                                                       AndroidSchedulers.mainThread())
                                                              .observeOn(AndroidSchedulers.mainThread())
                                                              .subscribe(new Action1<Location>()
                                                              {
                                                                  @Override
                                                                  public void call(Location location)
                                                                  {
                                                                      // Caches the location, null included, before the
                                                                      // caller sees it; getLastKnownLocation returns this
                                                                      // value.
                                                                      mUserManager.setLocation(location);
                                                                      success.call(location);
                                                                  }
                                                              },
                                                                         error);
                                         }
                                     }
                                 }
                             },
                                        new Action1<Throwable>()
                                        {
                                            @Override
                                            public void call(Throwable throwable)
                                            {
                                                // Any error from the settings check is logged and
                                                // replaced by Resources.NotFoundException, so the
                                                // caller never sees the original cause.
                                                Timber.e(throwable.getMessage());
                                                error.call(new Resources.NotFoundException());
                                            }
                                        });
        }
    }
    
    /**
     * Reverse-geocodes one coordinate into at most one address, working on the io scheduler and
     * delivering on the main thread; the list can be empty.
     */
    public void subscribeForAddress(Action1<List<Address>> success, Action1<Throwable> error, double latitude, double longitude)
    {
        if (mLocationProvider != null)
        {
            Observable<List<Address>> geocodeObservable = mLocationProvider.getReverseGeocodeObservable(latitude,
                                                                                                        longitude,
                                                                                                        1);
            
            geocodeObservable.subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(success,
                                        error);
        }
        else
        {
            // Without a provider the error callback runs at once, on the caller's thread.
            error.call(new NullPointerException("Location provider is null"));
        }
    }
    
    public Location getLastKnownLocation()
    {
        // Returns the location last cached by subscribeForLocation, which may be null.
        return mUserManager.getLocation();
    }
    
    public boolean isViewShown(String tag)
    {
        // Looks for a view carrying the tag anywhere under the activity's container; false when no
        // view is attached.
        return hasView() && ((MainActivity)getView()).mContainerView.findViewWithTag(tag) != null;
    }
    
    public boolean isDialogShown()
    {
        // True when any of the six listed dialog tags is present in the container.
        return isViewShown("com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter.REGISTRATION_PHONE_NUMBER_NO_SIM_CARD_DIALOG") ||
                isViewShown("com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter.REGISTRATION_PHONE_NUMBER_PERMISSION_DENIED_DIALOG") ||
                isViewShown(DatePickerDialogView.class.getName()) ||
                isViewShown(TimePickerDialogView.TAG) ||
                isViewShown(TagTaxiDialogView.ID) ||
                isViewShown(SetNameDialogView.TAG);
    }
    
    private String getSimpleClassName(Object object)
    {
        // Null-safe name used only for logging.
        return object == null ? "null" : object.getClass().getSimpleName();
    }
    
    /**
     * Receives the activity lifecycle events forwarded by onResume, onPause and onLowMemory.
     */
    public interface Listener
    {
        void onActivityResume();
        
        void onActivityPause();
        
        void onActivityLowMemory();
    }
    
    /**
     * Minimal view contract; the presenter still casts the view to MainActivity for everything
     * except getContext.
     */
    public interface Activity
    {
        Context getContext();
    }
}
