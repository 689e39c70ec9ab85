/*
 * Takes the date chosen in the to-date picker and writes it into the activity, both as numbers and
 * as dd/MM/yyyy text in the to-date field.
 */
package com.lanbefen.report.moneyTransferReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ToDateClickListener clickListener;

    ToDateSetListener(ToDateClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        clickListener.activity.toDay = dayOfMonth;
        // Turns the picker's zero-based month into a one-based one before it is stored and padded.
        // Month index 11 becomes "12".
        clickListener.activity.toMonth =  ++monthOfYear;
        clickListener.activity.toYear = year;
        String year_x = "" + year;
        String month_x  = "" +  (monthOfYear);
        String date_x = "" +(dayOfMonth);

        String selectedDate = clickListener.activity.padTwoDigits(date_x) + "/" + clickListener.activity.padTwoDigits(month_x) + "/" + year_x;

        clickListener.activity.binding.toDateField.setText(selectedDate);

    }
}
