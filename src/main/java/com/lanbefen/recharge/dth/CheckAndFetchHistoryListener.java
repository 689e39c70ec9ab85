/*
 * Click handler that first checks for a network connection through the fragment's
 * connectionChecker. If there is no connection it shows a short internet-error toast and stops;
 * otherwise it asks the fragment's presenter to fetch history.
 */
package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class CheckAndFetchHistoryListener implements View.OnClickListener {
    final DthRechargeFragment fragment;

    CheckAndFetchHistoryListener(DthRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.connectionChecker.isConnected(fragment.getActivity())) {
            Toast.makeText(fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
            return;
        }

        fragment.presenter.fetchHistory();
    }
}
