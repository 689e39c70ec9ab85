package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes a receipt reply to client.receiptPresenter. Each branch logs the data under its own tag.
 */
class TxReceiptCallback implements Callback<ApiResponse>{

    final MoneyTransferClient client;

    TxReceiptCallback(MoneyTransferClient client) {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse > call, Response<ApiResponse> response)
    {
        try{
            DebugLogger log = new DebugLogger();
            // code() is the HTTP status code
            if (response.code() == 200) {
                // The status match ignores case. SUCCESS or FAILURE with empty data falls through
                // to displayMessage with the status text.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    log.log("onResponseTxReceiptBodyS", response.body().getBody());
                    client.receiptPresenter.handleReceiptResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    log.log("onResponseTxReceiptBodyF", response.body().getBody());
                    client.receiptPresenter.handleReceiptFailure(response.body().getBody());
                } else {
                    log.log("onResponseTxReceiptBodyE", response.body().getBody());
                    client.receiptPresenter.displayMessage(response.body().getStatus());
                }
            } else {
                // Any code other than 200 shows the generic internet error, not the server status.
                client.receiptPresenter.displayMessage(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception while reading the reply is printed, and receiptPresenter shows the
            // generic internet error.
            e.printStackTrace();
            client.receiptPresenter.displayMessage(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onResponseTxReceiptFailure", t.getMessage());
        client.receiptPresenter.displayMessage(ErrorMessages.internetError);
    }
}
