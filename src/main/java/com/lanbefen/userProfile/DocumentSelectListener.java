/*
 * Handles the OK button of the upload result dialog. It adopts the server's stored path as the
 * profile image, closes the dialog, and reloads the picture from the server.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.userContent.UserSession;
import com.lanbefen.userProfile.model.UploadResponse;

class DocumentSelectListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final UploadResponse document;
    final Dialog dialog;

    DocumentSelectListener(UserProfileActivity userProfileActivity, UploadResponse document, Dialog dialog) {
        activity = userProfileActivity;
        this.document = document;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // Must run before loadProfileImage, which builds its request URL from this session field.
        UserSession.profileImageUrl = document.getPath();
        dialog.dismiss();
        activity.loadProfileImage();
    }
}
