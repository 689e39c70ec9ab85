/*
 * Share-icon handler for a ListTransactionAdapter row. It opens RechargeReceiptActivity with the
 * transaction's consumer number, operator, amount, date, id, status and operator id, all passed as
 * strings in one Bundle.
 */
package com.lanbefen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

class ReceiptClickListener implements View.OnClickListener {
    final ListTransactionAdapter adapter;
    final ComplaintInfo transaction;

    ReceiptClickListener(ListTransactionAdapter adapter, ComplaintInfo transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity, so it must be able to launch activities.
        Intent intent = new Intent(adapter.context, RechargeReceiptActivity.class);
        Bundle args = new Bundle();
        args.putString("ConsumerNo", transaction.getMobileNumber());
        args.putString("Operator", transaction.getOperator());
        // String.valueOf turns each value into text, so a null date or id arrives as the string
        // "null".
        args.putString("Amount", String.valueOf(transaction.getAmount()));
        args.putString("Date", String.valueOf(transaction.getDate()));
        args.putString("TxID", String.valueOf(transaction.getTxId()));
        args.putString("RechargeStatus", transaction.getStatus());
        args.putString("OperatorID", String.valueOf(transaction.getOperatorId()));
        intent.putExtras(args);
        adapter.context.startActivity(intent);
    }
}
