/*
 * Stores the picked To date on the activity as numbers and writes it into the To field as
 * dd/MM/yyyy.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ToDateClickListener clickListener;

    ToDateSetListener(ToDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        clickListener.activity.toDay = selectedDay;
        // The picker's month is zero-based, so one is added. For example, day 9 with month index
        // 11 gives "09" and "12" after padding.
        clickListener.activity.toMonth = selectedMonth + 1;
        clickListener.activity.toYear = selectedYear;

        String myDay = clickListener.activity.padTwoDigits(selectedDay + "");
        String myMonth = clickListener.activity.padTwoDigits((selectedMonth + 1) + "");

        String selectedDate = myDay + "/" + myMonth + "/" + selectedYear;
        clickListener.activity.binding.edtToDate.setText(selectedDate);
    }
}
