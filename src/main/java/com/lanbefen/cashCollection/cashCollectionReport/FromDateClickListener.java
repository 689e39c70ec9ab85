/*
 * Opens a date picker for the from-date field, starting at today's date each time and storing that
 * starting date in the activity's shared picker fields. FromDateSetListener handles the date the
 * user chooses.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener {

    final CashCollectionReportActivity activity;

    FromDateClickListener(CashCollectionReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Calendar cal = Calendar.getInstance();
        activity.pickerYear = cal.get(Calendar.YEAR);
        activity.pickerMonth = cal.get(Calendar.MONTH);
        activity.pickerDay = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog pickerDialog = new DatePickerDialog(activity, new FromDateSetListener(this), activity.pickerYear, activity.pickerMonth, activity.pickerDay);
        pickerDialog.show();
    }
}
