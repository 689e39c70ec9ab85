/*
 * Takes the date chosen in the from-date picker and writes it into the activity, both as numbers
 * and as dd/MM/yyyy text in the from-date field.
 */
package com.lanbefen.report.moneyTransferReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

    final FromDateClickListener clickListener;

    FromDateSetListener(FromDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        clickListener.activity.fromDay = dayOfMonth;
        // The pre-increment turns the picker's zero-based month into a one-based one before it is
        // stored and formatted. Day 5 with month index 2 becomes "05/03/" followed by the year.
        clickListener.activity.fromMonth =  ++monthOfYear;
        clickListener.activity.fromYear = year;
        String year_x = "" + year;
        String month_x  = "" +  (monthOfYear);
        String date_x = "" +(dayOfMonth);

        String selectedDate = clickListener.activity.padTwoDigits(date_x) + "/" + clickListener.activity.padTwoDigits(month_x) + "/" + year_x;
        clickListener.activity.binding.fromDateField.setText(selectedDate);

    }
}
