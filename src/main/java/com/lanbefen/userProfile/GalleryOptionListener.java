/*
 * Handles the gallery option in the image source dialog. It dismisses the dialog, applies a slide
 * transition and launches the picker through openGallery; the pick returns under REQUEST_GALLERY.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

import in.evlatra.R;

class GalleryOptionListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    GalleryOptionListener(UserProfileActivity userProfileActivity, Dialog dialog) {
        activity = userProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        activity.openGallery();
    }
}
