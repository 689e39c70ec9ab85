/*
 * Opens RechargeReceiptActivity for one transaction when the share icon is tapped, passing the
 * receipt fields as string extras in a Bundle.
 */
package com.lanbefen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.report.dayreport.RechargeReceiptActivity;
import com.lanbefen.report.searchMobile.SearchResult;

 class ReceiptClickListener2 implements View.OnClickListener {
    final LastTransactionAdapter adapter;
    final SearchResult transaction;

    ReceiptClickListener2(LastTransactionAdapter adapter, SearchResult transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RechargeReceiptActivity.class);
        Bundle b = new Bundle();
        b.putString("ConsumerNo", transaction.getConsumerNumber());
        b.putString("Operator", transaction.getOperatorName());
        // Non-string fields are turned into text with String.valueOf, so every extra in the Bundle
        // is stored as a string under these keys.
        b.putString("Amount", String.valueOf(transaction.getAmount()));
        b.putString("Date", String.valueOf(transaction.getDocDate()));
        b.putString("TxID", String.valueOf(transaction.getTransactionId()));
        b.putString("RechargeStatus", transaction.getStatus());
        b.putString("OperatorID", String.valueOf(transaction.getOperatorId()));
        intent.putExtras(b);
        // Started from the adapter's context, the same one it uses for colour lookups.
        adapter.context.startActivity(intent);
    }
}
