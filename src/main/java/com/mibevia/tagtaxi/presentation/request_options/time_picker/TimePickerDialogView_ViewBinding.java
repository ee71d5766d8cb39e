/*
 * Looks up the picker and both buttons in the source, stores them in the view's fields, and wires
 * the buttons' clicks to onCancelBtnClick and onOkBtnClick. unbind reverses all of this and may
 * run only once.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class TimePickerDialogView_ViewBinding<T extends TimePickerDialogView> implements Unbinder {
  protected T target;

  /**
   * The button views are kept here so unbind can still detach their listeners after the target's
   * fields have been cleared.
   */
  private View view2131558517;

  private View view2131558523;

  public TimePickerDialogView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, and the text names the field and method in
    // that error.
    target.mTimePicker = finder.findRequiredViewAsType(source, R.id.dialog_time_picker_id, "field 'mTimePicker'", TimePicker.class);
    view = finder.findRequiredView(source, R.id.dialog_time_picker_cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = finder.castView(view, R.id.dialog_time_picker_cancel_btn, "field 'mCancelBtn'", Button.class);
    view2131558517 = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // quick double tap yields a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_time_picker_ok_btn, "field 'mOkBtn' and method 'onOkBtnClick'");
    target.mOkBtn = finder.castView(view, R.id.dialog_time_picker_ok_btn, "field 'mOkBtn'", Button.class);
    view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTimePicker = null;
    target.mCancelBtn = null;
    target.mOkBtn = null;

    view2131558517.setOnClickListener(null);
    view2131558517 = null;
    view2131558523.setOnClickListener(null);
    view2131558523 = null;

    this.target = null;
  }
}
