package com.lanbefen.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbefen.login.LoginActivity;

/**
 * Yes on the logout dialog: closes it and returns to a fresh login screen, clearing the task so
 * back does not come here again.
 */
public class LogoutClickListener implements View.OnClickListener {

    final Activity activity;
    final Dialog dialog;

    public LogoutClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
