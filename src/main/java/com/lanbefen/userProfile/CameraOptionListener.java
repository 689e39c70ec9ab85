/*
 * Handles the camera option in the image source dialog. It dismisses the dialog, then starts
 * capture through openCamera, and the result returns to onActivityResult under REQUEST_CAMERA.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

class CameraOptionListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    CameraOptionListener(UserProfileActivity userProfileActivity, Dialog dialog) {
        activity = userProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openCamera();
    }
}
