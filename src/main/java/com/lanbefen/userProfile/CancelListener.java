/*
 * Closes the upload confirmation dialog without uploading. The preview stays on screen and
 * capturedFile stays unchanged.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

class CancelListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    CancelListener(UserProfileActivity userProfileActivity, Dialog dialog) {
        activity = userProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
