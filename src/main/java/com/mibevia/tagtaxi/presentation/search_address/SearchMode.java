/*
 * Base for the search strategies the presenter chooses from. Each holds a callback to report
 * completion and a weak reference to the screen, which setView must fill before search runs,
 * because subclasses read it when results arrive.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import java.lang.ref.WeakReference;

public abstract class SearchMode {

    /**
     * Weak, so a pending search does not keep the screen alive; results arriving after it is
     * collected are dropped.
     */
    protected WeakReference<SearchAddressScreenView> mView;
    protected SearchCallback mCallback;

    public interface SearchCallback {
        public void searchDone();
    }

    public SearchMode(SearchCallback callback) {
        mCallback = callback;
    }

    public void setView(SearchAddressScreenView view) {
        mView = new WeakReference<>(view);
    }

    public abstract void search(String query);
}
