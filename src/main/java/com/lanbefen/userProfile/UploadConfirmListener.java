/*
 * Handles the confirm button of the upload dialog. Without a network it shows a toast and keeps
 * the dialog open for a retry. Otherwise it closes the dialog and uploads the static capturedFile
 * that onActivityResult set.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class UploadConfirmListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    UploadConfirmListener(UserProfileActivity userProfileActivity, Dialog dialog) {
        activity = userProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.networkHelper.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }

        dialog.dismiss();
        activity.uploadFile(UserProfileActivity.capturedFile);
    }
}
