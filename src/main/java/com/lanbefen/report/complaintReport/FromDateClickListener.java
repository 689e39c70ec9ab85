/*
 * Opens a date picker preset to today whenever the from-date field is tapped, and hands the chosen
 * date to FromDateSetListener. Today's year, month and day are first stored in the activity's
 * current fields; the month is Calendar's zero-based value, which DatePickerDialog expects.
 */
package com.lanbefen.report.complaintReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener{
    final ComplaintReportActivity activity;

    FromDateClickListener(ComplaintReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        activity.currentYear = c.get(Calendar.YEAR);
        activity.currentMonth = c.get(Calendar.MONTH);
        activity.currentDay = c.get(Calendar.DAY_OF_MONTH);

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new FromDateSetListener(this), activity.currentYear, activity.currentMonth,
                activity.currentDay);
        datePickerDialog.show();
    }
};
