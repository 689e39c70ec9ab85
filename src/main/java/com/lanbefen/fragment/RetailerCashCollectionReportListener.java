/*
 * RetailerFragment attaches this to its cashCollectionReport view; a click starts
 * CashCollectionReportActivity through that fragment and passes nothing in the Intent.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;

class RetailerCashCollectionReportListener implements View.OnClickListener {
    final RetailerFragment retailerFragment;

    RetailerCashCollectionReportListener(RetailerFragment retailerFragment) {
        this.retailerFragment = retailerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(retailerFragment.getContext(), CashCollectionReportActivity.class);
        retailerFragment.startActivity(i);
    }
}
