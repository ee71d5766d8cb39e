package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Maps SDK's GoogleMap (map renderer): keeps the camera position, the markers,
 * the info window adapter and the listeners, and calls them; draws no map. The info window of a
 * marker is shown in the middle of the MapFragment's view, and the my-location button, while the
 * my-location layer is on, in its top corner.
 */
public class GoogleMap {

    private CameraPosition mCameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMyLocationButtonClickListener mOnMyLocationButtonClickListener;
    private boolean mMyLocationEnabled;

    /** The MapFragment's view, null while the fragment has none. */
    private FrameLayout mMapView;
    private ImageButton mMyLocationButton;
    private Marker mInfoWindowMarker;
    private View mInfoWindowView;

    private final Marker.Host mMarkerHost = new Marker.Host() {
        @Override
        public void showInfoWindow(Marker marker) {
            GoogleMap.this.showInfoWindow(marker);
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == mInfoWindowMarker;
        }

        @Override
        public void remove(Marker marker) {
            mMarkers.remove(marker);
            if (marker == mInfoWindowMarker) {
                setInfoWindowView(null, null);
            }
        }
    };

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    /**
     * Moves the camera at once, then tells the camera change listener.
     */
    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(mCameraPosition);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /**
     * Nothing is drawn, so the animation ends at once: the camera moves, the listener hears of
     * it, then the callback's onFinish is called.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerHost, options);
        mMarkers.add(marker);
        return marker;
    }

    /**
     * The markers on the map, in the order they were added (stand-in accessor, for tests).
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        mOnMyLocationButtonClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        if (mMyLocationButton != null) {
            mMyLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /**
     * Asks the adapter for the window (getInfoWindow, else getInfoContents) and shows it in place
     * of any other. With no adapter, or no view from it, the window is a plain box with the
     * marker's title, and a marker without a title shows none.
     */
    private void showInfoWindow(Marker marker) {
        View view = null;
        if (mInfoWindowAdapter != null) {
            view = mInfoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() != null && mMapView != null) {
            TextView titleView = new TextView(mMapView.getContext());
            int padding = (int) (8 * mMapView.getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setBackgroundColor(Color.WHITE);
            titleView.setTextColor(Color.DKGRAY);
            titleView.setText(marker.getTitle());
            view = titleView;
        }
        if (view != null) {
            setInfoWindowView(marker, view);
        } else {
            setInfoWindowView(null, null);
        }
    }

    private void setInfoWindowView(Marker marker, View view) {
        if (mMapView != null && mInfoWindowView != null) {
            mMapView.removeView(mInfoWindowView);
        }
        mInfoWindowMarker = marker;
        mInfoWindowView = view;
        addInfoWindowView();
    }

    private void addInfoWindowView() {
        if (mMapView != null && mInfoWindowView != null) {
            if (mInfoWindowView.getParent() != null) {
                ((ViewGroup) mInfoWindowView.getParent()).removeView(mInfoWindowView);
            }
            mMapView.addView(mInfoWindowView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /**
     * Called by MapFragment when its view is made (or destroyed, with null): the info window and
     * the my-location button are put into the new view.
     */
    void setMapView(FrameLayout mapView) {
        mMapView = mapView;
        mMyLocationButton = null;
        if (mapView == null) {
            return;
        }
        mMyLocationButton = new ImageButton(mapView.getContext());
        mMyLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        mMyLocationButton.setContentDescription("My location");
        mMyLocationButton.setVisibility(mMyLocationEnabled ? View.VISIBLE : View.GONE);
        mMyLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stand-in has no location layer of its own, so it does not move the camera
                // when the listener returns false.
                if (mOnMyLocationButtonClickListener != null) {
                    mOnMyLocationButtonClickListener.onMyLocationButtonClick();
                }
            }
        });
        mapView.addView(mMyLocationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addInfoWindowView();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
