/*
 * Writes the date picked in the dialog into the fragment's due-date field as day/month/year.
 */
package com.lanbefen.recharge.electricity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final DatePickerClickListener dateListenerOwner;

    DateSetListener(DatePickerClickListener instance) {
        dateListenerOwner = instance;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month arrives zero-based, so 1 is added; day 5 and month 0 give "05/01/" followed by
        // the four-digit year.
        String dueDateString = dateListenerOwner.fragment.padTwoDigits("" + day) + "/"
                + dateListenerOwner.fragment.padTwoDigits("" + (month + 1)) + "/" + year;
        dateListenerOwner.fragment.dueDateInput.setText(dueDateString);
    }
}
