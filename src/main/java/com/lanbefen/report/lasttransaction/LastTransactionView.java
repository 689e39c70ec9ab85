/*
 * Callbacks the presenter uses to hand the screen either a transaction list or a message.
 */
package com.lanbefen.report.lasttransaction;

import com.lanbefen.model.ComplaintInfo;

import java.util.ArrayList;

public interface LastTransactionView {
    void onMessage(String message);
    void showTransactions(ArrayList<ComplaintInfo> planRecord);
}
