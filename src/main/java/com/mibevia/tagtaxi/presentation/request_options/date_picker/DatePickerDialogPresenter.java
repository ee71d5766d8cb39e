/*
 * Turns the date dialog's two buttons into a Result that is handed to goBack, tagged with the
 * view's class name. Cancel sends code -1 with no data; OK sends code 1 with the chosen date in a
 * Bundle.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker;

import android.os.Bundle;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

public class DatePickerDialogPresenter extends AbstractPresenter<DatePickerDialogView> {
    public DatePickerDialogPresenter(MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
    }

    public void onCancelBtnClick() {
        goBack(new Result(DatePickerDialogView.class.getName(), -1));
    }

    /**
     * month arrives 1-based because the view adds 1 to DatePicker's 0-based month, so March is 3
     * here.
     */
    public void onOkBtnClick(int year, int month, int day) {
        Result result = new Result(DatePickerDialogView.class.getName(), 1);
        Bundle bundle = new Bundle();
        // These keys must match, character for character, whatever reads the Bundle on the
        // receiving side.
        bundle.putInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_YEAR", year);
        bundle.putInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_MONTH", month);
        bundle.putInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_DAY", day);
        result.setBundle(bundle);
        goBack(result);
    }
}
