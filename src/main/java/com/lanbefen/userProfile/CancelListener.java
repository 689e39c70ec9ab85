package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the confirm dialog without uploading. capturedFile is left as it was.
 */
class CancelListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    CancelListener(UserProfileActivity userProfileActivity, Dialog dialog1) {
        activity = userProfileActivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
