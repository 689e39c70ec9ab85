/*
 * Opens a date picker preset to today when the to-date field is tapped. Today's year, zero-based
 * month and day are stored in the activity before the dialog is built, and the picked date is
 * handled by ToDateSetListener.
 */
package com.lanbefen.report.moneyTransferReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {
    final MoneyTransferReportActivity activity;

    ToDateClickListener(MoneyTransferReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        activity.pickerYear = c.get(Calendar.YEAR);
        activity.pickerMonth = c.get(Calendar.MONTH);
        activity.pickerDay= c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpdTo = new DatePickerDialog(activity, new ToDateSetListener(this), activity.pickerYear, activity.pickerMonth, activity.pickerDay);
        dpdTo.show();


    }
}
