/*
 * Takes the picked to-date, stores it in the activity's to fields with a one-based month, and
 * writes it into the field as dd/MM/yyyy. For example, day 9 with monthOfYear 11 gives 09/12
 * followed by the year, the text getToDate sends.
 */
package com.lanbefen.report.complaintReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ToDateClickListener toDateClick;

    ToDateSetListener(ToDateClickListener toDateClick) {
        this.toDateClick = toDateClick;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        toDateClick.activity.toDay = dayOfMonth;
        toDateClick.activity.toMonth = monthOfYear + 1;
        toDateClick.activity.toYear = year;
        String date = toDateClick.activity.padTwoDigits("" + dayOfMonth) + "/"
                + toDateClick.activity.padTwoDigits("" + (monthOfYear + 1)) + "/" + year;
        toDateClick.activity.toDateView.setText(date);
    }
};
