/*
 * Keeps the picked date only if activity.isAdult accepts it; the field text and
 * activity.dateOfBirth then get it as dd/MM/yyyy and the field error is cleared. A too-young date
 * shows a toast and empties both, so the later form check reports a missing date.
 */
package com.lanbefen.freeUserRegistration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener
{

    final FreeUserRegistrationActivity activity;

    BirthDateSetListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        GregorianCalendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        if(activity.isAdult(year, monthOfYear, dayOfMonth))
        {
            // Locale.US keeps the digits and separators the same on any device locale; monthOfYear
            // 0 prints as 01.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            activity.binding.dateOfBirthInput.setText(sdf.format(date.getTime()));
            activity.dateOfBirth = sdf.format(date.getTime());
            activity.binding.dateOfBirthInput.setError(null);
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "Your age should be more than 18+ year(s)", Toast.LENGTH_SHORT).show();
            activity.binding.dateOfBirthInput.setText("");
            activity.dateOfBirth = "";
        }
    }
}
