/*
 * ButterKnife entry point that creates a DatePickerDialogView_ViewBinding for the target, looking
 * up views in source through finder.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DatePickerDialogView_ViewBinder implements ViewBinder<DatePickerDialogView> {
    @Override
    public Unbinder bind(Finder finder, DatePickerDialogView target, Object source) {
        return new DatePickerDialogView_ViewBinding<>(target, finder, source);
    }
}
