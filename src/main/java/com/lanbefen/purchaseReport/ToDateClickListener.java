/*
 * Opens a date picker for the report's end date when its field is tapped. The picker opens on
 * today's date and hands the chosen date to the activity's toDateListener.
 */
package com.lanbefen.purchaseReport;

import android.app.DatePickerDialog;
import android.view.View;

import in.evlatra.R;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {

    final PurchaseReportActivity activity;

    ToDateClickListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Replaces the shared calendar with the current time, so each picker opens on today and
        // not on the date chosen before.
        activity.calendar = Calendar.getInstance();

        new DatePickerDialog(activity, R.style.datepicker,
                activity.toDateListener, activity.calendar
                .get(Calendar.YEAR), activity.calendar
                .get(Calendar.MONTH), activity.calendar
                .get(Calendar.DAY_OF_MONTH)).show();

    }
}
