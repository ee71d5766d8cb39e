/*
 * Declares the single operation of the search-address component: filling a view's injected
 * members.
 */
package com.mibevia.tagtaxi.presentation.search_address.stackable;

import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;

public interface SearchAddressScreenStackableComponent {
    void inject(SearchAddressScreenView view);
}
