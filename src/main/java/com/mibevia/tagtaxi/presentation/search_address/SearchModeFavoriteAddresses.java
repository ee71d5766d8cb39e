/*
 * Looks up favourite addresses matching a query through AddressManager on the shared Realm, puts
 * them on the screen and reports completion, all within the calling thread.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import com.mibevia.tagtaxi.business.AddressManager;

import io.realm.Realm;

public class SearchModeFavoriteAddresses extends SearchMode {

    private AddressManager mAddressManager;
    private Realm mRealm;

    public SearchModeFavoriteAddresses(SearchCallback callback, AddressManager addressManager, Realm realm) {
        super(callback);
        mAddressManager = addressManager;
        mRealm = realm;
    }

    @Override
    public void search(String query) {
        // When the view is gone, neither the list nor searchDone is updated, so a chained search
        // stops here.
        if (mView.get() != null) {
            mView.get().setFavoriteAddresses(mAddressManager.find(mRealm, query));
            mCallback.searchDone();
        }
    }
}
