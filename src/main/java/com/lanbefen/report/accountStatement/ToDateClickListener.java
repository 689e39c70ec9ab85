/*
 * Opens a date picker for the to field, starting at today's date after storing that year, month
 * and day in the activity's selected fields. ToDateSetListener writes the chosen date back.
 */
package com.lanbefen.report.accountStatement;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ToDateClickListener implements View.OnClickListener {

    final AccountStatementActivity owner;

    ToDateClickListener(AccountStatementActivity referenceHolder) {
        owner = referenceHolder;
    }

    @Override
    public void onClick(View mView) {
        Calendar calendar = Calendar.getInstance();
        owner.selectedYear = calendar.get(Calendar.YEAR);
        owner.selectedMonth = calendar.get(Calendar.MONTH);
        owner.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(owner, new ToDateSetListener(this), owner.selectedYear, owner.selectedMonth, owner.selectedDay);
        dialog.show();
    }
}
