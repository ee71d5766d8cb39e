/*
 * Sets the presenter field of a RequestMultipleOptionsScreenView from a stored presenter provider.
 * The shared PresentedFrameLayout injector does the actual assignment. The component makes one of
 * these through create and calls injectMembers from its inject method.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMultipleOptionsScreenView_MembersInjector
        implements MembersInjector<RequestMultipleOptionsScreenView> {
    private final Provider<RequestMultipleOptionsScreenPresenter> presenterProvider;

    public RequestMultipleOptionsScreenView_MembersInjector(
            Provider<RequestMultipleOptionsScreenPresenter> presenterProvider) {
        // Asserts only run when assertions are enabled, so without them a null provider is stored
        // and fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RequestMultipleOptionsScreenView> create(
            Provider<RequestMultipleOptionsScreenPresenter> presenterProvider) {
        return new RequestMultipleOptionsScreenView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RequestMultipleOptionsScreenView instance) {
        if (instance == null) {
            // Rejects a null view up front with a clear message instead of failing inside the
            // delegate.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider, not a presenter, so the presenter is obtained only at injection.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
