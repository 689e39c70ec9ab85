/*
 * Opens a date picker for the to date, starting at today rather than at the date already shown;
 * the picked value goes to ToDatePickedListener.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;

    ToDateClickListener(BalanceRequestReportActivity balanceRequestReportActivity) {
        this.activity=balanceRequestReportActivity;
    }

    @Override
    public void onClick(View view) {
        // Calendar.MONTH is zero-based, matching what DatePickerDialog takes, so no adjustment
        // happens here; the one is added when a date is picked.
        final Calendar calendar = Calendar.getInstance();
        activity.pickerYear = calendar.get(Calendar.YEAR);
        activity.pickerMonth = calendar.get(Calendar.MONTH);
        activity.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new ToDatePickedListener(this), activity.pickerYear, activity.pickerMonth, activity.pickerDay);
        datePickerDialog.show();
    }
}
