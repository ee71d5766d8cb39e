/*
 * Turns the dialog's button presses into a Result tagged with the view's TAG and hands it to
 * goBack. The picked time travels in a Bundle only when the user confirms.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker;

import android.os.Bundle;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

public class TimePickerDialogPresenter extends AbstractPresenter<TimePickerDialogView> {

    public TimePickerDialogPresenter(MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
    }

    public void onOkBtnClick(int hour, int minute) {
        // 1 marks a confirmed selection
        Result result = new Result(TimePickerDialogView.TAG, 1);

        // Hour and minute travel under the view's extra keys, so picking 14:05 stores 14 under
        // EXTRA_HOUR and 5 under EXTRA_MINUTE.
        Bundle bundle = new Bundle();
        bundle.putInt(TimePickerDialogView.EXTRA_HOUR, hour);
        bundle.putInt(TimePickerDialogView.EXTRA_MINUTE, minute);
        result.setBundle(bundle);

        goBack(result);
    }

    public void onCancelBtnClick() {
        // -1 marks a cancelled selection
        goBack(new Result(TimePickerDialogView.TAG, -1));
    }
}
