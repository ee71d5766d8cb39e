/*
 * Component contract the dialog view casts its scope service to so it can inject itself.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable;

import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView;

public interface DatePickerDialogStackableComponent {
    void inject(DatePickerDialogView datePickerDialogView);
}
