/*
 * Has no methods, so the view casts to DaggerTimePickerDialogStackableComponent to reach inject.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable;

public interface TimePickerDialogStackableComponent {
}
