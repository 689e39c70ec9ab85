/*
 * Mirrors the terms check box into activity.termsAccepted, so unchecking it again makes validation
 * fail with the terms error.
 */
package com.lanbefen.freeUserRegistration;

import android.widget.CompoundButton;

class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener
{

    final FreeUserRegistrationActivity activity;

    TermsCheckedListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        activity.termsAccepted = isChecked;
    }
}
