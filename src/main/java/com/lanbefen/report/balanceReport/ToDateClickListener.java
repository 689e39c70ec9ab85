/*
 * Opens a date picker for the end date, always set to today. The picker's result goes to
 * ToDateSetListener.
 */
package com.lanbefen.report.balanceReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {

    final BalanceReportActivity activity;

    ToDateClickListener(BalanceReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        activity.pickerYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, which is the form DatePickerDialog expects.
        activity.pickerMonth = c.get(Calendar.MONTH);
        activity.pickerDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new ToDateSetListener(this),
                activity.pickerYear, activity.pickerMonth, activity.pickerDay);
        datePickerDialog.show();
    }
}
