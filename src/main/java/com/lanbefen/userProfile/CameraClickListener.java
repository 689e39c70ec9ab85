/*
 * Click handler for the profile image. It opens the camera-or-gallery chooser only when
 * checkPermissions passes; otherwise permissions are requested and this tap does nothing more.
 */
package com.lanbefen.userProfile;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    CameraClickListener(UserProfileActivity userProfileActivity) {
        activity = userProfileActivity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.checkPermissions()) {
            return;
        }
        activity.showImageSourceDialog();

    }
}
