/*
 * On click, opens the activity's last-ten dialog when its networkChecker reports a connection.
 * Otherwise it shows a long toast with ErrorMessages.internetError and opens no dialog.
 */
package com.lanbefen;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class CheckNetworkClickListener implements View.OnClickListener {
    final MainActivity activity;

    CheckNetworkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else {
            activity.showLastTenDialog();
        }
    }
}
