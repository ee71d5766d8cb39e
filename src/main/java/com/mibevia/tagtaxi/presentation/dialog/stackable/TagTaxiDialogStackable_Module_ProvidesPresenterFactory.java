/*
 * Dagger factory that calls TagTaxiDialogStackable.Module.providesPresenter with a
 * MainActivityPresenter taken from its provider. It has no cache of its own: each get builds a new
 * presenter, and the component wraps it in DoubleCheck to keep one. A null result from the module
 * is rejected.
 */
package com.mibevia.tagtaxi.presentation.dialog.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiDialogStackable_Module_ProvidesPresenterFactory implements Factory<TagTaxiDialogPresenter> {
    private final TagTaxiDialogStackable.Module module;
    private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

    public TagTaxiDialogStackable_Module_ProvidesPresenterFactory(
            TagTaxiDialogStackable.Module module,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        // The asserts run only when assertions are enabled; otherwise a null slips through and
        // fails later in get.
        assert module != null;
        this.module = module;
        assert mainActivityPresenterProvider != null;
        this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    }

    @Override
    public TagTaxiDialogPresenter get() {
        // The MainActivityPresenter is fetched fresh on every call, and a null presenter from the
        // module throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.providesPresenter(mainActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TagTaxiDialogPresenter> create(
            TagTaxiDialogStackable.Module module,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        return new TagTaxiDialogStackable_Module_ProvidesPresenterFactory(module, mainActivityPresenterProvider);
    }
}
