/*
 * Opens a date picker when the birth date field is clicked, starting at the year, month and day in
 * activity.calendar. Calendar.MONTH is zero-based, as DatePickerDialog expects, and the chosen
 * date goes to activity.dateSetListener.
 */
package com.lanbefen.freeUserRegistration;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class BirthDateClickListener implements View.OnClickListener
{

    final FreeUserRegistrationActivity activity;

    BirthDateClickListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        new DatePickerDialog(activity, activity.dateSetListener,
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
