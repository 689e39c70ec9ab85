/*
 * Opens a date picker preset to today when the from-date field is tapped. It first stores today's
 * year, zero-based month and day in the activity's picker fields. The date the user picks is
 * handled by FromDateSetListener.
 */
package com.lanbefen.report.moneyTransferReport;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener {
    final MoneyTransferReportActivity activity;

    FromDateClickListener(MoneyTransferReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        activity.pickerYear = c.get(Calendar.YEAR);
        activity.pickerMonth = c.get(Calendar.MONTH);
        activity.pickerDay= c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpdFrom = new DatePickerDialog(activity, new FromDateSetListener(this), activity.pickerYear, activity.pickerMonth, activity.pickerDay);

        dpdFrom.show();

    }
}
