/*
 * Click handler bound to one report item. It opens the activity's reject confirmation with only
 * that item's id, reaching the activity through the adapter's activity field.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.view.View;

import com.lanbefen.model.BalanceRequestItem;

class ReportItemClickListener implements View.OnClickListener {
    final BalanceRequestItem item;
    final BalanceRequestAdapter adapter;

    ReportItemClickListener(BalanceRequestAdapter balanceRequestAdapter, BalanceRequestItem item) {
        this.adapter=balanceRequestAdapter;
        this.item=item;
    }

    @Override
    public void onClick(View view) {

        adapter.activity.showRejectDialog((item.getId()));
    }
}
