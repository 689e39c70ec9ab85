/*
 * Writes the picked from-date into the activity, both as numbers and as dd/MM/yyyy text in the
 * from-date field.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

    final FromDateClickListener owner;

    FromDateSetListener(FromDateClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        owner.activity.fromDay = day;
        // DatePicker months are 0-based, hence the +1. Day 5 with month index 2 gives "05/03/"
        // followed by the year.
        owner.activity.fromMonth = month + 1;
        owner.activity.fromYear = year;
        String pickedDate = owner.activity.padTwoDigits(day + "") + "/" + owner.activity.padTwoDigits((month + 1) + "") + "/" + year;
        owner.activity.binding.edtFromDate.setText(pickedDate);
    }
}
