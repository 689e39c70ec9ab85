/*
 * Closes the image source dialog when the blank area around its options is tapped, so neither the
 * camera nor the gallery opens.
 */
package com.lanbefen.userProfile;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final Dialog dialog;

    DismissListener(UserProfileActivity userProfileActivity, Dialog dialog) {
        activity = userProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
