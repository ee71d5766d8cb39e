/*
 * Dagger members injector that gives a DatePickerDialogView its presenter by passing the stored
 * provider to the base layout's injector.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker;

import architect.commons.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerDialogView_MembersInjector implements MembersInjector<DatePickerDialogView> {
    private final Provider<DatePickerDialogPresenter> presenterProvider;

    public DatePickerDialogView_MembersInjector(Provider<DatePickerDialogPresenter> presenterProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DatePickerDialogView> create(Provider<DatePickerDialogPresenter> presenterProvider) {
        return new DatePickerDialogView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DatePickerDialogView instance) {
        // A null target fails here, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresentedLinearLayout_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
