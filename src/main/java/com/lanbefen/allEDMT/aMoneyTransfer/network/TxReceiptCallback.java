package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes a receipt reply to client.txReceiptView. Each branch logs the data under its own tag.
 */
class TxReceiptCallback implements d_2<ApiResponse>{

    final MoneyTransferClient client;

    TxReceiptCallback(MoneyTransferClient client) {
        this.client = client;
    }

    @Override
    public void a(b_2<ApiResponse > call, J<ApiResponse> response)
    {
        try{
            DebugLogger log = new DebugLogger();
            // b() is the HTTP status code
            if (response.b() == 200) {
                // The status match ignores case. SUCCESS or FAILURE with empty data falls through
                // to handleError with the status text.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                    log.log("onResponseTxReceiptBodyS", response.a().getData());
                    client.txReceiptView.handleReceipt(response.a().getData());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                    log.log("onResponseTxReceiptBodyF", response.a().getData());
                    client.txReceiptView.handleFailure(response.a().getData());
                } else {
                    log.log("onResponseTxReceiptBodyE", response.a().getData());
                    client.txReceiptView.handleError(response.a().getStatus());
                }
            } else {
                // Any code other than 200 shows the generic internet error, not the server status.
                client.txReceiptView.handleError(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception while reading the reply is only printed, and txReceiptView receives
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onResponseTxReceiptFailure", t.getMessage());
        client.txReceiptView.handleError(ErrorMessages.internetError);
    }
}
