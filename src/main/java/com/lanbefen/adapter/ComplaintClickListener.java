/*
 * Complaint button handler for a TransactionAdapter row. It opens the complaint dialog on the
 * screen that built the adapter; each TransactionAdapter constructor sets one of these host
 * fields.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.model.ComplaintInfo;

class ComplaintClickListener implements View.OnClickListener {
    final TransactionAdapter adapter;
    final ComplaintInfo transaction;

    ComplaintClickListener(TransactionAdapter adapter, ComplaintInfo transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        // The four fragment and activity checks are separate ifs, so each non-null host among them
        // gets the dialog.
        if (adapter.prepaidFragment2 != null) {
            adapter.prepaidFragment2.showComplaintDialog(transaction);
        }
        if (adapter.dthRechargeFragment != null) {
            adapter.dthRechargeFragment.showComplaintDialog(transaction);
        }
        if (adapter.prepaidFragment != null) {
            adapter.prepaidFragment.showComplaintDialog(transaction);
        }
        if (adapter.rechargeActivity != null) {
            adapter.rechargeActivity.showComplaintDialog(transaction);
        }
        // A MainActivity host gets the dialog. A HomeFragment host gets nothing. With neither set
        // but a context present, a toast reports that no complaint can be raised.
        if (adapter.activity != null) {
            adapter.activity.showComplaintDialog(transaction);
        } else if (adapter.homeFragment != null) {
            return;
        } else if (adapter.context != null) {
            Toast.makeText(adapter.context, "Unable to raise complaint!", Toast.LENGTH_LONG).show();
        }
    }
}
