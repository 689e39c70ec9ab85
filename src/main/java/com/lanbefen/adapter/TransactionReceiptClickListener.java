package com.lanbefen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

/**
 * Opens RechargeReceiptActivity for the RechargeTransaction bound to the tapped row, starting it
 * from the owning adapter's context. The seven fields go into a Bundle of strings. Amount, date,
 * transaction id and operator id pass through String.valueOf, so a Double amount of 150.0 arrives
 * as "150.0" and a null arrives as "null".
 */
class TransactionReceiptClickListener implements View.OnClickListener {

    final LastTransactionAdapter2 owner;

    final RechargeTransaction transaction;


    TransactionReceiptClickListener(
            LastTransactionAdapter2 owner,
            RechargeTransaction transaction) {

        this.owner = owner;

        this.transaction = transaction;

    }


    @Override

    public void onClick(View view) {

        Intent intent = new Intent(
                owner.context,
                RechargeReceiptActivity.class);

        Bundle bundle = new Bundle();

        // The keys are the same as in ReportReceiptClickListener, so the receipt screen reads one
        // set of names from either list.
        bundle.putString("ConsumerNo", transaction.getConsumerNo());

        bundle.putString("Operator", transaction.getOperator());

        bundle.putString("Amount", String.valueOf(transaction.getAmount()));

        bundle.putString("Date", String.valueOf(transaction.getDate()));

        bundle.putString("TxID", String.valueOf(transaction.getTxId()));

        bundle.putString("RechargeStatus", transaction.getStatus());

        bundle.putString("OperatorID", String.valueOf(transaction.getOperatorId()));

        intent.putExtras(bundle);

        owner.context.startActivity(intent);

    }

}
