/*
 * Runs an asynchronous place search through GoogleMapsApiManager with the query and the last known
 * location, then puts the returned places on the screen and reports completion. Failures are shown
 * as an empty place list, so the completion still fires and the spinner is replaced by the list.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchModeGoogle extends SearchMode {

    private GoogleMapsApiManager mGoogleMapsApiManager;
    private MainActivityPresenter mMainActivityPresenter;

    public SearchModeGoogle(SearchCallback callback, GoogleMapsApiManager googleMapsApiManager, MainActivityPresenter mainActivityPresenter) {
        super(callback);
        mGoogleMapsApiManager = googleMapsApiManager;
        mMainActivityPresenter = mainActivityPresenter;
    }

    @Override
    public void search(String query) {
        // The results arrive later in the Retrofit callback, so the view is fetched from the weak
        // reference only then.
        mGoogleMapsApiManager.searchPlaces(query, mMainActivityPresenter.getLastKnownLocation(), new Callback<List<TagTaxiAddress>>() {
            @Override
            public void success(List<TagTaxiAddress> tagTaxiAddresses, Response response) {
                if (mView.get() != null) {
                    mView.get().setPlaces(tagTaxiAddresses);
                    mCallback.searchDone();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // An empty list, and not the previous results, is shown on failure, so stale
                // places do not remain next to a new query.
                if (mView.get() != null) {
                    mView.get().setPlaces(new ArrayList<TagTaxiAddress>());
                    mCallback.searchDone();
                }
            }
        });
    }
}
