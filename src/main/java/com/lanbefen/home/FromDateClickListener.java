/*
 * Opens a date picker in a new dialog each time the from-date input is clicked. The picker always
 * starts on the current date, not on the date already in the input. Its FromDatePickedListener
 * gets the dialog so that it can close it after writing the choice.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import in.evlatra.R;

import java.util.Calendar;

class FromDateClickListener implements View.OnClickListener {

    final BalanceReportFragment fragment;

    FromDateClickListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.transparentBackground);
        dialog.setContentView(R.layout.datepickerview);
        dialog.setTitle("");
        DatePicker datePicker = dialog.findViewById(R.id.datePicker1);

        Calendar mcurrentDate = Calendar.getInstance();
        mcurrentDate.setTimeInMillis(System.currentTimeMillis());

        // Calendar.MONTH is zero-based, the same base that DatePicker.init expects, so the month
        // value goes in unchanged.
        datePicker.init(mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),
                mcurrentDate.get(Calendar.DAY_OF_MONTH), new FromDatePickedListener(this, dialog));
        dialog.show();
    }
}
