/*
 * Describes the search-address screen as a stackable path that carries a search mode and a query,
 * and supplies its scope and view. configureScope registers, under the Dagger service name, a
 * component built from the parent scope's MainActivityComponent and a new Module. Because the
 * Module is an inner class, it reads this path's searchMode and query each time it creates the
 * presenter.
 */
package com.mibevia.tagtaxi.presentation.search_address.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenPresenter;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class SearchAddressScreenStackable implements StackablePath {

    /**
     * These fields are package-private, which lets the Parcelable wrapper in this package read
     * them directly when writing.
     */
    int searchMode;
    String query;

    public SearchAddressScreenStackable(int searchMode, String query) {
        this.searchMode = searchMode;
        this.query = query;
    }


    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentMortarScope) {
        builder.withService(
                DaggerService.SERVICE_NAME,
                DaggerSearchAddressScreenStackableComponent.builder()
                        .mainActivityComponent((MainActivityComponent) parentMortarScope.getService(DaggerService.SERVICE_NAME))
                        .module(new Module())
                        .build());
    }

    @Override
    public SearchAddressScreenView createView(Context context, ViewGroup parent) {
        return new SearchAddressScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public SearchAddressScreenPresenter providesPresenter(
                MainActivityPresenter mainActivityPresenter,
                GoogleMapsApiManager mapHelper,
                AddressManager addressManager) {

            return new SearchAddressScreenPresenter(mainActivityPresenter,
                    mapHelper,
                    addressManager,
                    searchMode,
                    query);
        }
    }
}
