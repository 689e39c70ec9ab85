/*
 * Launches BalReverseRequestReportActivity on each click. The Intent takes its context from the
 * stored RetailerFragment, and that fragment's startActivity opens the screen.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;

class BalReverseReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    BalReverseReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), BalReverseRequestReportActivity.class);
        fragment.startActivity(intent);
    }
}
