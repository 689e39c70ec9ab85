/*
 * Writes the picked date into the to field as dd/MM/yyyy. It adds one to the zero-based month and
 * zero-pads day and month, so day 5 with month index 2 gives 05/03 followed by the year.
 */
package com.lanbefen.report.accountStatement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ToDateClickListener owner;

    ToDateSetListener(ToDateClickListener referenceHolder) {
        owner = referenceHolder;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String finaldate = owner.owner.padTwoDigits("" + day) + "/" + owner.owner.padTwoDigits("" + (month + 1)) + "/" + year;
        owner.owner.binding.toDateInput.setText(finaldate);
    }
}
