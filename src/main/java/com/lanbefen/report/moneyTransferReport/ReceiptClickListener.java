/*
 * Opens the receipt screen for one transfer when its receipt button is tapped, starting the
 * activity from the adapter's context.
 */
package com.lanbefen.report.moneyTransferReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.MoneyTransferReceiptActivity;

class ReceiptClickListener implements View.OnClickListener {
    final TransferReportAdapter adapter;
    final TransferRecord record;

    ReceiptClickListener(TransferReportAdapter adapter, TransferRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MoneyTransferReceiptActivity.class);
        Bundle extras = new Bundle();
        // The receipt screen must read the bill number under this same "ReceiptBillNumber" key. A
        // null bill number is passed on as null.
        extras.putString("ReceiptBillNumber",record.getBillNumber());
        intent.putExtras(extras);
        adapter.context.startActivity(intent);
    }
}
