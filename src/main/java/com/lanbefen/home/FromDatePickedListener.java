/*
 * Writes a changed picker date into the fragment's from-date input as dd/MM/yyyy and closes the
 * dialog. monthOfYear is zero-based, so day 5 with monthOfYear 2 becomes "05/03/" followed by the
 * year.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.widget.DatePicker;

class FromDatePickedListener implements DatePicker.OnDateChangedListener {

    final FromDateClickListener parent;
    final Dialog dialog;

    FromDatePickedListener(FromDateClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        String selectedDate = parent.fragment.padWithZero(String.valueOf(dayOfMonth)) + "/" +
                parent.fragment.padWithZero(String.valueOf((monthOfYear + 1))) + "/" + year;
        parent.fragment.binding.fromDateInput.setText(selectedDate);
        dialog.dismiss();
    }
}
