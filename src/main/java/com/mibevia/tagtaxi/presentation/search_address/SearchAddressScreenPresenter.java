/*
 * Drives the address search screen. It opens a Realm instance, picks one SearchMode strategy from
 * an integer mode, and hands the attached view to that strategy before any search runs. Queries
 * come from the view's debounced text field, or from an initial query when the view attaches.
 * Completed searches come back through searchDone and reveal the results. A clicked favourite or
 * place ends the screen with a Result whose Bundle carries the chosen TagTaxiAddress.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import android.os.Bundle;
import android.text.TextUtils;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

import io.realm.Realm;

public class SearchAddressScreenPresenter extends AbstractPresenter<SearchAddressScreenView> implements SearchAddressAdapter.SearchAddressListener, SearchMode.SearchCallback {

    private AddressManager mAddressManager;
    private String mQuery;
    /**
     * Opened in the constructor and closed in dropView; the favourite-address search modes read
     * from this same instance.
     */
    private Realm mRealm;
    /**
     * Chosen once in the constructor and never replaced.
     */
    private SearchMode mSearchMode;

    public SearchAddressScreenPresenter(MainActivityPresenter mainActivityPresenter, GoogleMapsApiManager googleMapsApiManager, AddressManager addressManager, int searchMode, String query) {
        super(mainActivityPresenter);
        mQuery = query;
        mAddressManager = addressManager;
        // Realm.getDefaultInstance opens an instance that must be closed on the same thread, which
        // dropView does.
        mRealm = Realm.getDefaultInstance();
        // 0: Google places and favorites, 1: Google places only, 2: favorites only
        switch (searchMode) {
            case 0:
                mSearchMode = new SearchModeAll(this, googleMapsApiManager, mMainActivityPresenter, addressManager, mRealm);
                break;
            case 1:
                mSearchMode = new SearchModeGoogle(this, googleMapsApiManager, mMainActivityPresenter);
                break;
            case 2:
                mSearchMode = new SearchModeFavoriteAddresses(this, addressManager, mRealm);
                break;
        }
    }

    /**
     * setView must come before search because every mode reads its view reference when results
     * arrive. An initial query is written into the field and searched at once.
     */
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        mSearchMode.setView(getView());
        if (!TextUtils.isEmpty(mQuery)) {
            getView().setQuery(mQuery);
            search(mQuery);
        }
    }

    @Override
    public void dropView(SearchAddressScreenView view) {
        super.dropView(view);
        // Closes the Realm shared with the search modes, so no favourite lookup may run after
        // this.
        mRealm.close();
    }

    /**
     * Stores the latest query and delegates the work to whichever strategy the constructor picked.
     */
    public void search(String query) {
        mQuery = query;
        mSearchMode.search(query);
    }

    public void showKeyboard() {
        mMainActivityPresenter.showKeyboard();
    }

    /**
     * Favourites are stored as RealmAddress, so they are converted through AddressManager so that
     * both click paths return a TagTaxiAddress under the same key.
     */
    @Override
    public void onFavoriteAddressClick(RealmAddress address) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.mibevia.tagtaxi.business.ADDRESS_EXTRA_ADDRESS", mAddressManager.convertRealmAddressToTagTaxiAddress(address));
        goBack(new Result(SearchAddressScreenView.TAG, 1, bundle));
    }

    @Override
    public void onPlaceClick(TagTaxiAddress address) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.mibevia.tagtaxi.business.ADDRESS_EXTRA_ADDRESS", address);
        goBack(new Result(SearchAddressScreenView.TAG, 1, bundle));
    }

    /**
     * Called by the active mode after all of its lists are set; the view check skips the update
     * when the screen is already gone.
     */
    @Override
    public void searchDone() {
        if (hasView()) {
            getView().showResults();
        }
    }
}
