/*
 * Stores the picked From date on the activity as numbers and writes it into the From field as
 * dd/MM/yyyy.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FromDateClickListener clickListener;

    FromDateSetListener(FromDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        clickListener.activity.fromDay = selectedDay;
        // The picker's month is zero-based, so one is added. For example, day 5 with month index 8
        // gives "05" and "09" after padding.
        clickListener.activity.fromMonth = selectedMonth + 1;
        clickListener.activity.fromYear = selectedYear;

        String myDay = clickListener.activity.padTwoDigits(selectedDay + "");
        String myMonth = clickListener.activity.padTwoDigits((selectedMonth + 1) + "");

        String selectedDate = myDay + "/" + myMonth + "/" + selectedYear;
        clickListener.activity.binding.edtFromDate.setText(selectedDate);
    }
}
