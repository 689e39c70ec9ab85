/*
 * Turns a transfer reply into a call on the client's transferListener: success or failure when the
 * status matches and data is present, otherwise an error with a message.
 */
package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes a transfer reply to client.transferListener, choosing success, failure or error from the
 * status text.
 */
class TransferCallback implements Callback<ApiResponse>{

    final MoneyTransferClient client;

    TransferCallback(MoneyTransferClient client) {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse > call, Response<ApiResponse> response)
    {
        try{
            DebugLogger log = new DebugLogger();
            // code() is the HTTP status code
            if (response.code() == 200) {
                // SUCCESS or FAILURE with empty data falls to the error branch, which carries the
                // status text. For example, status "success" with data "" gives
                // onTransferError("success").
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    log.log("onResponseBody", response.body().getBody());
                    client.transferListener.onTransferSuccess(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    client.transferListener.onTransferFailed(response.body().getBody());
                } else {
                    client.transferListener.onTransferError(response.body().getStatus());
                }
            } else {
                // Any non-200 code, e.g. 500, reports the generic internet error without reading
                // the body.
                client.transferListener.onTransferError(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception here is printed and reported to the view as an error.
            e.printStackTrace();
            client.transferListener.onTransferError(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Runs when no HTTP reply arrives at all; only the throwable's message is logged.
        new DebugLogger().log("onFailure", t.getMessage());
        client.transferListener.onTransferError(ErrorMessages.internetError);
    }
}
