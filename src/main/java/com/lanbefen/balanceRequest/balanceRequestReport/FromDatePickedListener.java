/*
 * Stores the picked from date in the activity's day, month and year fields and writes it as
 * dd/MM/yyyy text.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDatePickedListener implements DatePickerDialog.OnDateSetListener {
    final FromDateClickListener parent;

    FromDatePickedListener(FromDateClickListener fromDateClickListener) {
        this.parent=fromDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        parent.activity.fromDay = day;
        // The picker month is zero-based, so month 2 with day 5 becomes fromMonth 3 and the text
        // 05/03/ followed by the year.
        parent.activity.fromMonth = month + 1;
        parent.activity.fromYear = year;
        String date = parent.activity.padWithZero("" + day) + "/" + parent.activity.padWithZero("" + (month + 1)) + "/" + year;
        parent.activity.fromDateText.setText(date);
    }
}
