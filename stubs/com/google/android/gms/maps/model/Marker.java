package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's Marker (map renderer): a point kept by the GoogleMap that added it.
 * Info window requests and removal are passed on to that map through Host.
 */
public class Marker {

    /**
     * What a marker asks of the map that holds it.
     */
    public interface Host {
        void showInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void remove(Marker marker);
    }

    private final Host mHost;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

    public Marker(Host host, MarkerOptions options) {
        mHost = host;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The title is the text of the map's own info window, used when no adapter gives a view.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void showInfoWindow() {
        mHost.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return mHost.isInfoWindowShown(this);
    }

    public void remove() {
        mHost.remove(this);
    }
}
