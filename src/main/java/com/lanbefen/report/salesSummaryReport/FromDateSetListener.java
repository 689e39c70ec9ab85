/*
 * Formats the date picked in the from-date dialog as dd/MM/yyyy and puts it in the activity's
 * from-date field.
 */
package com.lanbefen.report.salesSummaryReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FromDateClickListener clickListener;

    FromDateSetListener(FromDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String dayString = "" + day;

        // The picker's month is zero-based, hence month+1. For example, day 5 and month 0 give
        // "05/01/" followed by the year, the same format setTodayDates uses.
        String date = clickListener.activity.padTwoDigits(dayString)+"/"+
                clickListener.activity.padTwoDigits(""+(month+1))+"/"+year;
        clickListener.activity.binding.txtFromDate.setText(date);
    }

}
