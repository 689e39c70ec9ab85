package com.lanbefen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

/**
 * Opens RechargeReceiptActivity for one ComplaintInfo from TransactionAdapter's context, passing
 * its fields as string extras in a Bundle. Amount, date, transaction id and operator id go through
 * String.valueOf, so a null among them arrives as the text "null". Consumer number, operator and
 * status are passed as returned.
 */
class ReportReceiptClickListener implements View.OnClickListener {

    final TransactionAdapter owner;

    final ComplaintInfo complaint;


    ReportReceiptClickListener(
            TransactionAdapter owner,
            ComplaintInfo complaint) {

        this.owner = owner;

        this.complaint = complaint;

    }


    @Override

    public void onClick(View view) {

        Intent intent = new Intent(
                owner.context,
                RechargeReceiptActivity.class);

        Bundle bundle = new Bundle();

        bundle.putString("ConsumerNo", complaint.getConsumerNo());

        bundle.putString("Operator", complaint.getOperator());

        bundle.putString("Amount", String.valueOf(complaint.getAmount()));

        bundle.putString("Date", String.valueOf(complaint.getDate()));

        bundle.putString("TxID", String.valueOf(complaint.getTxId()));

        bundle.putString("RechargeStatus", complaint.getStatus());

        // The keys match those TransactionReceiptClickListener uses, so the receipt screen gets
        // the same fields from either list.
        bundle.putString("OperatorID", String.valueOf(complaint.getOperatorId()));

        intent.putExtras(bundle);

        owner.context.startActivity(intent);

    }

}
