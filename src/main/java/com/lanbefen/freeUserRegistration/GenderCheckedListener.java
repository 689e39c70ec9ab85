/*
 * Records the gender radio choice on the activity: the male or female button id sets gender to
 * Male or Female and marks genderSelected true. Any other id, such as the -1 sent when the group
 * is cleared, matches no case and keeps the earlier choice.
 */
package com.lanbefen.freeUserRegistration;

import android.widget.RadioGroup;

import in.evlatra.R;

class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener
{

    final FreeUserRegistrationActivity activity;

    GenderCheckedListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        switch (checkedId)
        {
            case R.id.radioBtnMale:
            {
                activity.gender = "Male";
                activity.genderSelected = true;
                break;
            }
            case R.id.radioBtnFemale:
            {
                activity.gender = "Female";
                activity.genderSelected = true;
                break;
            }
        }
    }
}
