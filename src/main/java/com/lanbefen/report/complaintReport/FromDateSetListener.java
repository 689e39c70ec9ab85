/*
 * Takes the picked from-date, stores it in the activity's from fields with a one-based month, and
 * writes it into the field as dd/MM/yyyy. For example, day 5 with monthOfYear 2 gives 05/03
 * followed by the year, the text that getFromDate later sends.
 */
package com.lanbefen.report.complaintReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FromDateClickListener fromDateClick;

    FromDateSetListener(FromDateClickListener fromDateClick) {
        this.fromDateClick = fromDateClick;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        fromDateClick.activity.fromDay = dayOfMonth;
        fromDateClick.activity.fromMonth = monthOfYear + 1;
        fromDateClick.activity.fromYear = year;
        String date = fromDateClick.activity.padTwoDigits("" + dayOfMonth) + "/"
                + fromDateClick.activity.padTwoDigits("" + (monthOfYear + 1)) + "/" + year;
        fromDateClick.activity.fromDateView.setText(date);
    }
};
