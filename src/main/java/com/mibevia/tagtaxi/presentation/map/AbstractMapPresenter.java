/*
 * Presenter base for views that expose a map fragment. When the view loads, it asks that fragment
 * for the map asynchronously and passes itself as the callback. When the view is dropped, it
 * removes the fragment before the base presenter lets go of the view. onMapReady here only logs,
 * so any real use of the map belongs in an override.
 */
package com.mibevia.tagtaxi.presentation.map;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

import timber.log.Timber;

public class AbstractMapPresenter<V extends View & HasMapFragment> extends AbstractPresenter<V> implements OnMapReadyCallback {
    public AbstractMapPresenter(MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        Timber.d("Retrieving map fragment from view and initializing map asynchronously.");
        // getView() must already be set when onLoad runs; onMapReady is called later, once the map
        // is ready.
        getView().getMapFragment().getMapAsync(this);
    }

    @Override
    public void dropView(V view) {
        Timber.d("Removing map fragment from view (allowing state loss).");
        FragmentManager fragmentManager = getFragmentManager();

        // The fragment is removed only while a fragment manager exists; commitAllowingStateLoss
        // lets the removal go through even after the activity has saved its state.
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .remove(view.getMapFragment())
                    .commitAllowingStateLoss();
        } else {
            // This might happen if MainActivity view is being destroyed.
            Timber.d("Fragment manager is null meaning MainActivity view has been destroyed, doing nothing.");
        }

        super.dropView(view);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Timber.d("Google map now ready.");
    }
}
