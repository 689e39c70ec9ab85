package com.lanbefen.adapter;

import android.view.View;

import com.lanbefen.model.RechargeTransaction;

/**
 * Passes the tapped RechargeTransaction to the owner's DayReportActivity to show its complaint
 * dialog; if the adapter was built without an activity, the tap does nothing.
 */
class TransactionComplaintClickListener implements View.OnClickListener {

    final LastTransactionAdapter2 owner;

    final RechargeTransaction transaction;


    TransactionComplaintClickListener(
            LastTransactionAdapter2 owner,
            RechargeTransaction transaction) {

        this.owner = owner;

        this.transaction = transaction;

    }


    @Override

    public void onClick(View view) {

        if (owner.activity != null) {

            owner.activity.showAutoComplaintDialog(transaction);

        }

    }

}
