/*
 * Stores the picked start date on the activity and writes it into the from-date text as
 * dd/MM/yyyy.
 */
package com.lanbefen.report.balanceReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

    final FromDateClickListener owner;

    FromDateSetListener(FromDateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

        owner.activity.fromDay = selectedDay;
        // The picker reports months 0-based, so 1 is added. Day 7 with month index 2 becomes
        // "07/03/" followed by the year.
        owner.activity.fromMonth = selectedMonth + 1;
        owner.activity.fromYear = selectedYear;
        String selDate = owner.activity.padWithZeros("" + owner.activity.fromDay) + "/" + owner.activity.padWithZeros("" + (owner.activity.fromMonth)) + "/" + owner.activity.fromYear;
        owner.activity.binding.fromDateText.setText(selDate);

    }
}
