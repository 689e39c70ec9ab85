/*
 * Stores the picked end date on the activity and writes it into the to-date text as dd/MM/yyyy.
 */
package com.lanbefen.report.balanceReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {

    final ToDateClickListener owner;

    ToDateSetListener(ToDateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        owner.activity.toDay = selectedDay;
        // The 0-based month from the picker is made 1-based. Day 12 with month index 10 becomes
        // "12/11/" followed by the year.
        owner.activity.toMonth = selectedMonth + 1;
        owner.activity.toYear = selectedYear;

        String selDate = owner.activity.padWithZeros("" + owner.activity.toDay) + "/" + owner.activity.padWithZeros("" + (owner.activity.toMonth)) + "/" + owner.activity.toYear;
        owner.activity.binding.toDateText.setText(selDate);
    }
}
