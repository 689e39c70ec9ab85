/*
 * Captures the generic type ArrayList<ReceiptItem> so Gson can build a typed list from the JSON
 * array.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReceiptListToken extends TypeToken<ArrayList<ReceiptItem>>
{
    final ReceiptPresenterImpl presenter;

    ReceiptListToken(ReceiptPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
