/*
 * Opens the accept dialog for one report row, passing its IDs, whole amount, balance type and the
 * balance that matches that type.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final ReportItem item;

    AcceptClickListener(ReportAdapter adapter, ReportItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        double balance = 0;
        // Compares with "recharge" ignoring case: Recharge rows use CurrentBalance, all others use
        // DMRBalance.
        if (item.getBalanceType().equalsIgnoreCase("Recharge".toLowerCase())) {
            balance = item.getCurrentBalance();
        } else {
            balance = item.getDmrBalance();
        }
        // RequestTo must hold integer text, for example "42".
        Integer myRequestTo = Integer.parseInt(item.getRequestTo());

        // intValue truncates, so 150.75 becomes 150.
        int amountWhole = item.getAmount().intValue();
        adapter.activity.showAcceptDialog(String.valueOf(item.getRequestId()), myRequestTo, item.getUserId(), amountWhole, item.getBalanceType(), balance);
    }
}
