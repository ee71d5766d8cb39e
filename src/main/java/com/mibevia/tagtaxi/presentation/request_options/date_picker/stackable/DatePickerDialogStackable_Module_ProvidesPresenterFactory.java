/*
 * Dagger factory that builds a DatePickerDialogPresenter by passing the provider's
 * MainActivityPresenter to the module's providesPresenter. It keeps no instance, so each get makes
 * a new presenter; the single shared instance comes from the DoubleCheck wrapper the component
 * puts around this factory.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatePickerDialogStackable_Module_ProvidesPresenterFactory implements Factory<DatePickerDialogPresenter> {
    private final DatePickerDialogStackable.Module module;
    private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

    public DatePickerDialogStackable_Module_ProvidesPresenterFactory(
            DatePickerDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        // Both asserts run only with JVM assertions enabled.
        assert module != null;
        this.module = module;
        assert mainActivityPresenterProvider != null;
        this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    }

    @Override
    public DatePickerDialogPresenter get() {
        // A null from the module becomes an exception with this message instead of a null
        // presenter.
        return Preconditions.checkNotNull(
                module.providesPresenter(mainActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatePickerDialogPresenter>
    create(DatePickerDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        return new DatePickerDialogStackable_Module_ProvidesPresenterFactory(module, mainActivityPresenterProvider);
    }
}
