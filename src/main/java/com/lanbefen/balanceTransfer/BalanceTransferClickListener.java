/*
 * Transfer-button handler for BalanceReverseActivity. It checks connectivity first and shows an
 * error toast when offline; only when connected does it ask the transfer handler to validate the
 * form.
 */
package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class BalanceTransferClickListener implements View.OnClickListener {
    final BalanceReverseActivity activity;

    BalanceTransferClickListener(BalanceReverseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            es.dmoral.toasty.Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else {
            activity.transferHandler.validateTransfer();
        }
    }
}
