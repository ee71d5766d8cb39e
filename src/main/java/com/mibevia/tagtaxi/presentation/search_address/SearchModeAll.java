/*
 * Combines the Google place search and the favourite lookup into one search. A query goes to the
 * Google mode, whose completion callback starts the favourite search with the stored query. The
 * favourite mode holds the outer callback, so the caller sees one searchDone after both lists are
 * set.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;

import io.realm.Realm;

public class SearchModeAll extends SearchMode {

    /**
     * Kept so the Google completion callback can search favourites with the same text.
     */
    private String mQuery;
    private SearchModeFavoriteAddresses mSearchModeFavoriteAddresses;
    private SearchModeGoogle mSearchModeGoogle;

    public SearchModeAll(SearchCallback callback, GoogleMapsApiManager googleMapsApiManager, MainActivityPresenter mainActivityPresenter, AddressManager addressManager, Realm realm) {
        super(callback);
        // Google places are searched first, then favorites; only the latter reports back to the caller
        mSearchModeGoogle = new SearchModeGoogle(new SearchCallback() {
            @Override
            public void searchDone() {
                // SearchModeGoogle reports completion on both success and failure, so favourites
                // are still searched when the place request fails.
                mSearchModeFavoriteAddresses.search(mQuery);
            }
        }, googleMapsApiManager, mainActivityPresenter);
        mSearchModeFavoriteAddresses = new SearchModeFavoriteAddresses(callback, addressManager, realm);
    }

    @Override
    public void setView(SearchAddressScreenView view) {
        super.setView(view);
        mSearchModeGoogle.setView(view);
        mSearchModeFavoriteAddresses.setView(view);
    }

    @Override
    public void search(String query) {
        mQuery = query;
        mSearchModeGoogle.search(mQuery);
    }
}
