/*
 * Click handler that sends the change-pin request through the activity's presenter only when the
 * activity's validateInputs returns true; otherwise nothing happens.
 */
package com.lanbefen.changePassword;

import android.view.View;

class ChangePinClickListener implements View.OnClickListener {
    final ChangePinActivity activity;

    ChangePinClickListener(final ChangePinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInputs()) {
            activity.presenter.submitChangePin();
        }
    }
}
