package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's MapFragment (map renderer): a framework Fragment, usable from a
 * layout's {@code <fragment class="com.google.android.gms.maps.MapFragment">}, that shows a plain
 * light-coloured view instead of a map and holds one GoogleMap.
 */
public class MapFragment extends Fragment {

    private static final int MAP_BACKGROUND_COLOR = 0xFFE8E4DA;

    private final GoogleMap mMap = new GoogleMap();
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        mapView.setBackgroundColor(MAP_BACKGROUND_COLOR);
        mMap.setMapView(mapView);
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postPendingCallbacks();
    }

    @Override
    public void onDestroyView() {
        mMap.setMapView(null);
        super.onDestroyView();
    }

    /**
     * The callback is called on the main thread, posted, once this fragment has its view.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        mPendingCallbacks.add(callback);
        if (getView() != null) {
            postPendingCallbacks();
        }
    }

    /**
     * The map, whether or not it is ready (stand-in accessor, for tests).
     */
    public GoogleMap getMap() {
        return mMap;
    }

    private void postPendingCallbacks() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Callbacks still wait if the view went away before this ran.
                if (getView() == null) {
                    return;
                }
                List<OnMapReadyCallback> callbacks = new ArrayList<>(mPendingCallbacks);
                mPendingCallbacks.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(mMap);
                }
            }
        });
    }
}
