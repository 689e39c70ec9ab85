/*
 * Opens a date picker, starting at today's date, when the due-date field is clicked. The chosen
 * date comes back through DateSetListener, which writes it into the field.
 */
package com.lanbefen.recharge.electricity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {

    final ElectricityFragment fragment;

    DatePickerClickListener(ElectricityFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View view) {
        final Calendar calendar = Calendar.getInstance();
        fragment.year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11; DateSetListener adds 1 when it formats the date.
        fragment.month = calendar.get(Calendar.MONTH);
        fragment.day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dateDialog = new DatePickerDialog(fragment.getActivity(),  new DateSetListener(this), fragment.year, fragment.month, fragment.day);
        dateDialog.show();
    }
}
