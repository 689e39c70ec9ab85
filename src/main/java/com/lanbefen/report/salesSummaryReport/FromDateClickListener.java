/*
 * When the from-date field is tapped, opens a date picker set to the current date. The chosen date
 * is written back by FromDateSetListener.
 */
package com.lanbefen.report.salesSummaryReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener {
    final SalesSummaryReportActivity activity;

    FromDateClickListener(SalesSummaryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        // Overwrites the activity's selectedYear/Month/Day fields, which ToDateClickListener also
        // writes. The picker starts at today whatever the field already shows, and Calendar's
        // zero-based month is what DatePickerDialog expects.
        activity.selectedYear = c.get(Calendar.YEAR);
        activity.selectedMonth = c.get(Calendar.MONTH);
        activity.selectedDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(activity, new FromDateSetListener(this), activity.selectedYear, activity.selectedMonth, activity.selectedDay);
        datePicker.show();
    }
}
