/*
 * A full-screen translucent overlay holding a TimePicker with Cancel and OK buttons. Its presenter
 * is injected from the scope's component before the layout is inflated and bound. OK, Cancel and
 * the back key are all forwarded to the presenter. The clock follows the device's 12- or 24-hour
 * setting, and after the first layout the two buttons are given equal widths.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedLinearLayout;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable.DaggerTimePickerDialogStackableComponent;

public class TimePickerDialogView extends PresentedLinearLayout<TimePickerDialogPresenter> {

    public static final String TAG = TimePickerDialogView.class.getName();
    public static final String EXTRA_HOUR = TAG + ".EXTRA_HOUR";
    public static final String EXTRA_MINUTE = TAG + ".EXTRA_MINUTE";

    @BindView(R.id.dialog_time_picker_id)
    public TimePicker mTimePicker;

    @BindView(R.id.dialog_time_picker_cancel_btn)
    public Button mCancelBtn;

    @BindView(R.id.dialog_time_picker_ok_btn)
    public Button mOkBtn;

    public TimePickerDialogView(final Context context) {
        super(context);

        ((DaggerTimePickerDialogStackableComponent)DaggerService.get(context)).inject(this);

        final View view = inflate(context, R.layout.dialog_time_picker, this);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black_alpha));

        // inflate attaches the layout to this view and returns this view, so the binding fills
        // this object's own fields.
        ButterKnife.bind(view);

        setTag(TAG);

        mTimePicker.setIs24HourView(DateFormat.is24HourFormat(context));

        // Give both buttons the width of the wider one, once after the first layout
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: Cancel measures 300 and OK 200, so OK gets width 300 and keeps its own
                // height; on equal widths Cancel is set to OK's width.
                if (mCancelBtn.getMeasuredWidth() > mOkBtn.getMeasuredWidth()) {
                    mOkBtn.setLayoutParams(new LinearLayout.LayoutParams(mCancelBtn.getMeasuredWidth(), mOkBtn.getLayoutParams().height));
                }
                else {
                    mCancelBtn.setLayoutParams(new LinearLayout.LayoutParams(mOkBtn.getMeasuredWidth(), mCancelBtn.getLayoutParams().height));
                }

                // Removing the listener makes this a one-time adjustment, so the layout pass
                // caused by the new params does not resize the buttons again.
                removeOnLayoutChangeListener(this);
            }
        });
    }

    @OnClick(R.id.dialog_time_picker_ok_btn)
    public void onOkBtnClick() {
        // getHour and getMinute exist from API 23 on; older versions use the deprecated getters,
        // whose Integer values unbox, and both give the hour as 0 to 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            presenter.onOkBtnClick(mTimePicker.getHour(), mTimePicker.getMinute());
        }
        else {
            //noinspection deprecation
            presenter.onOkBtnClick(mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
        }
    }

    @OnClick(R.id.dialog_time_picker_cancel_btn)
    public void onCancelBtnClick() {
        presenter.onCancelBtnClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps on the dim backdrop from reaching the views underneath.
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Back acts exactly like Cancel and sends the -1 result.
        presenter.onCancelBtnClick();
        return true;
    }
}
