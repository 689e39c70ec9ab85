/*
 * When the to-date field is tapped, opens a date picker set to the current date and hands the
 * picked date to ToDateSetListener.
 */
package com.lanbefen.report.salesSummaryReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {
    final SalesSummaryReportActivity activity;

    ToDateClickListener(SalesSummaryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        // Overwrites the activity's selected fields, which FromDateClickListener also writes. The
        // picker starts at today whatever the field shows, and Calendar's zero-based month is what
        // DatePickerDialog expects.
        activity.selectedYear = c.get(Calendar.YEAR);
        activity.selectedMonth = c.get(Calendar.MONTH);
        activity.selectedDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(activity, new ToDateSetListener(this), activity.selectedYear, activity.selectedMonth, activity.selectedDay);
        datePicker.show();
    }
}
