/*
 * Passes each submit-button click to activity.presenter.onSubmit, which validates the form and
 * sends it when valid.
 */
package com.lanbefen.freeUserRegistration;

import android.view.View;

class SubmitClickListener implements View.OnClickListener
{

    final FreeUserRegistrationActivity activity;

    SubmitClickListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.presenter.onSubmit();
    }
}
