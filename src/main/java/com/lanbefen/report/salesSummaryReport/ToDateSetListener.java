/*
 * Formats the date picked in the to-date dialog as dd/MM/yyyy and puts it in the activity's
 * to-date field.
 */
package com.lanbefen.report.salesSummaryReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ToDateClickListener clickListener;

    ToDateSetListener(ToDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String dayString = "" + day;
        // The month is zero-based, hence month+1. For example, day 9 and month 11 give "09/12/"
        // followed by the year, the same format setTodayDates uses.
        String date = clickListener.activity.padTwoDigits(dayString)+"/"+
                clickListener.activity.padTwoDigits(""+(month+1))+"/"+year;
        clickListener.activity.binding.txtToDate.setText(date);
    }

}
