/*
 * Writes the picked to-date into the activity, both as numbers and as dd/MM/yyyy text in the
 * to-date field.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {

    final ToDateClickListener owner;

    ToDateSetListener(ToDateClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        owner.activity.toDay = day;
        // DatePicker months are 0-based, hence the +1. Day 9 with month index 10 gives "09/11/"
        // followed by the year.
        owner.activity.toMonth = month + 1;
        owner.activity.toYear = year;
        String pickedDate = owner.activity.padTwoDigits(day + "") + "/" + owner.activity.padTwoDigits((month + 1) + "") + "/" + year;
        owner.activity.binding.edtToDate.setText(pickedDate);
    }
}
