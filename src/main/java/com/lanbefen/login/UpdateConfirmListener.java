package com.lanbefen.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanbefen.userContent.UrlConstants;

/**
 * Update button of the version dialog: closes it and opens the app's store page.
 */
class UpdateConfirmListener implements View.OnClickListener {
    final LoginActivity activity;


    UpdateConfirmListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConstants.playStoreUrl)));
    }
}
