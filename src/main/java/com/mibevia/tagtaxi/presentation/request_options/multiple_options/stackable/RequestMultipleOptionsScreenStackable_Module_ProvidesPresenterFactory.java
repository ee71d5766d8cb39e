/*
 * Factory that makes the screen presenter by calling the Module's providesPresenter. It passes in
 * the main activity presenter, taken from its provider at the time of the call. The component uses
 * create to get it and wraps the result in DoubleCheck; on its own, this factory builds a new
 * presenter on each get.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestMultipleOptionsScreenStackable_Module_ProvidesPresenterFactory
        implements Factory<RequestMultipleOptionsScreenPresenter> {
    /**
     * Module bound to one path, so the presenters it builds use that path's option.
     */
    private final RequestMultipleOptionsScreenStackable.Module module;

    private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

    public RequestMultipleOptionsScreenStackable_Module_ProvidesPresenterFactory(
            RequestMultipleOptionsScreenStackable.Module module,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        // These null checks are asserts, so they only run when assertions are enabled.
        assert module != null;
        this.module = module;
        assert mainActivityPresenterProvider != null;
        this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    }

    @Override
    public RequestMultipleOptionsScreenPresenter get() {
        // Takes the main activity presenter from its provider on each get; if the module returns
        // null, this throws NullPointerException with the message given here.
        return Preconditions.checkNotNull(
                module.providesPresenter(mainActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RequestMultipleOptionsScreenPresenter> create(
            RequestMultipleOptionsScreenStackable.Module module,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        return new RequestMultipleOptionsScreenStackable_Module_ProvidesPresenterFactory(
                module, mainActivityPresenterProvider);
    }
}
