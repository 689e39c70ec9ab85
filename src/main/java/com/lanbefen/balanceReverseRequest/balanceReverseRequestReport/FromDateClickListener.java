/*
 * Opens a date picker for the From field, starting on today; FromDateSetListener writes the choice
 * back to the activity.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;

    FromDateClickListener(BalReverseRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new Calendar is made on every click, so the picker reopens on today rather than on the
        // last chosen date.
        final Calendar c = Calendar.getInstance();
        activity.pickerYear = c.get(Calendar.YEAR);
        activity.pickerMonth = c.get(Calendar.MONTH);
        activity.pickerDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new FromDateSetListener(this), activity.pickerYear, activity.pickerMonth, activity.pickerDay);
        datePickerDialog.show();
    }
}
