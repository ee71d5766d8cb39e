/*
 * Full-screen, semi-transparent date dialog that forwards OK, cancel and back presses to its
 * injected presenter. The order in the constructor matters: the presenter is injected first, then
 * the layout is inflated, then the fields are bound, and only then are picker limits set.
 * Selectable dates run from five minutes before the dialog is attached to the end of next month.
 * All touches are swallowed so nothing behind the dialog reacts.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedLinearLayout;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable.DatePickerDialogStackableComponent;

import org.joda.time.DateTime;

/**
 * Lint is told to ignore that the only constructor takes just a Context with no AttributeSet, so
 * this view can only be built in code.
 */
@SuppressLint("ViewConstructor")
public class DatePickerDialogView
        extends PresentedLinearLayout<DatePickerDialogPresenter> {

    @BindView(R.id.dialog_time_picker_id)
    public DatePicker mDatePicker;

    @BindView(R.id.dialog_time_picker_cancel_btn)
    public Button mCancelBtn;

    @BindView(R.id.dialog_date_picker_ok_btn)
    public Button mOkBtn;

    public DatePickerDialogView(Context context) {
        super(context);

        ((DatePickerDialogStackableComponent) DaggerService.get(context))
                .inject(this);

        // Passing this as root attaches the layout to this view and returns this same view, so the
        // later bind finds the children here.
        final View view = inflate(context, R.layout.dialog_date_picker, this);

        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setTag(DatePickerDialogView.class.getName());
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black_alpha));

        // Fills mDatePicker and the buttons and wires their click handlers; they are null before
        // this line.
        ButterKnife.bind(view);

        // The limit is the last day of next month, keeping the current time of day: on 15 March at
        // 10:00 it is 30 April at 10:00.
        mDatePicker.setMaxDate(DateTime.now().plusMonths(1).dayOfMonth().withMaximumValue().getMillis());

        // make sure that both buttons (cancel and ok ) has same width
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only the narrower button is widened to match the other, and the listener removes
                // itself, so this happens only after the first layout pass.
                if (mCancelBtn.getMeasuredWidth() > mOkBtn.getMeasuredWidth()) {
                    mOkBtn.setLayoutParams(new LinearLayout.LayoutParams(mCancelBtn.getMeasuredWidth(), mOkBtn.getLayoutParams().height));
                } else {
                    mCancelBtn.setLayoutParams(new LinearLayout.LayoutParams(mOkBtn.getMeasuredWidth(), mCancelBtn.getLayoutParams().height));
                }
                removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * The minimum is set on attach rather than in the constructor so "now" is the time the dialog
     * is shown, not the time it was built.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setMinDate();
    }

    public void setMinDate() {
        // Five minutes before now, so today stays selectable even if the clock moves slightly.
        mDatePicker.setMinDate(DateTime.now().minusMinutes(5).getMillis());
    }

    @OnClick(R.id.dialog_date_picker_ok_btn)
    public void onOkBtnClick() {
        // DatePicker months run 0–11, so +1 gives 1–12.
        presenter.onOkBtnClick(mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
    }

    @OnClick(R.id.dialog_time_picker_cancel_btn)
    public void onCancelBtnClick() {
        presenter.onCancelBtnClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // override to avoid any action on parent components
        return true;
    }

    /**
     * Back acts like cancel, and true tells the caller the press was handled.
     */
    @Override
    public boolean onBackPressed() {
        presenter.onCancelBtnClick();
        return true;
    }
}
