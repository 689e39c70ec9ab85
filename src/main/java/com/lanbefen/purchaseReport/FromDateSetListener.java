/*
 * Turns the date chosen in the picker into the activity's from date. It is stored as dd/MM/yyyy
 * for the request and shown on screen in long form.
 */
package com.lanbefen.purchaseReport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lanbefen.userContent.DateUtils;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

    final PurchaseReportActivity activity;

    FromDateSetListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. Day and month are zero-padded to two digits
        // but the year is not, so the string fits ddMMyyyy only for four-digit years.
        String date = String.format("%02d%02d%d", dayOfMonth, monthOfYear + 1, year);
        activity.fromDate = DateUtils.convertDate(date, "ddMMyyyy", "dd/MM/yyyy");
        String displayDate = DateUtils.convertDate(date, "ddMMyyyy", "dd MMMM yyyy");
        activity.fromDateView.setText(displayDate);
        // Clears any error mark left on the field.
        activity.fromDateView.setError(null);
    }
}
