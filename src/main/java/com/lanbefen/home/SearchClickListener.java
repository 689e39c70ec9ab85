/*
 * Runs a report search for BalanceReportFragment. The list is cleared first, so old rows disappear
 * even when offline. Without a connection it only shows a toast and never reaches
 * reportPresenter.onSearch.
 */
package com.lanbefen.home;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {

    final BalanceReportFragment fragment;

    SearchClickListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reportList.setAdapter(null);
        if (!fragment.networkChecker.isConnected(fragment.getActivity())) {
            Toast.makeText(fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.reportPresenter.onSearch();
    }
}
