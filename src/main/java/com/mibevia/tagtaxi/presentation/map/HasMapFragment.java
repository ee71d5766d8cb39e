/*
 * Lets a view hand its map fragment to AbstractMapPresenter for loading and removal.
 */
package com.mibevia.tagtaxi.presentation.map;

import com.google.android.gms.maps.MapFragment;

public interface HasMapFragment {
    MapFragment getMapFragment();
}
