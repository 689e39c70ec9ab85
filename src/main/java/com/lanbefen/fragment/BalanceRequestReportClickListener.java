/*
 * Opens BalanceRequestReportActivity on each click. The Intent is created with the stored
 * RetailerFragment's context, and that fragment's startActivity launches it.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;

class BalanceRequestReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    BalanceRequestReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Intent intent= new Intent(fragment.getContext(),BalanceRequestReportActivity.class);
        fragment.startActivity(intent);
    }
}
