/*
 * Lets the view-binding library bind a TimePickerDialogView by building a
 * TimePickerDialogView_ViewBinding for the given target and source, which it returns as the
 * Unbinder.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimePickerDialogView_ViewBinder implements ViewBinder<TimePickerDialogView> {
  @Override
  public Unbinder bind(Finder finder, TimePickerDialogView target, Object source) {
    return new TimePickerDialogView_ViewBinding<>(target, finder, source);
  }
}
