/*
 * Connects the dialog view's fields and click handlers to the inflated children and undoes this on
 * unbind. The constructor looks up the picker and both buttons as required views, so a missing id
 * or a wrong type fails at bind time with a message naming the field. Each button's click calls
 * the matching view method. unbind clears the fields and listeners and can run only once.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class DatePickerDialogView_ViewBinding<T extends DatePickerDialogView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners after the target fields have been nulled.
     */
    private View cancelBtnView;
    private View okBtnView;

    public DatePickerDialogView_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mDatePicker = finder.findRequiredViewAsType(source, R.id.dialog_time_picker_id, "field 'mDatePicker'", DatePicker.class);
        View view = finder.findRequiredView(source, R.id.dialog_time_picker_cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
        target.mCancelBtn = finder.castView(view, R.id.dialog_time_picker_cancel_btn, "field 'mCancelBtn'", Button.class);
        cancelBtnView = view;
        // DebouncingOnClickListener drops a click that closely follows another, which keeps a
        // double tap from sending two results.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelBtnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_date_picker_ok_btn, "field 'mOkBtn' and method 'onOkBtnClick'");
        target.mOkBtn = finder.castView(view, R.id.dialog_date_picker_ok_btn, "field 'mOkBtn'", Button.class);
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOkBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mDatePicker = null;
        target.mCancelBtn = null;
        target.mOkBtn = null;

        // Removing the listeners stops the buttons from calling into a view that has been unbound.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;

        this.target = null;
    }
}
