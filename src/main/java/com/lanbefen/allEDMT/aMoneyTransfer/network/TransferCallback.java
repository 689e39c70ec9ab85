package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes a transfer reply to client.transferView, choosing success, failure or error from the
 * status text.
 */
class TransferCallback implements d_2<ApiResponse>{

    final MoneyTransferClient client;

    TransferCallback(MoneyTransferClient client) {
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
                // to onTransferError with the raw status.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getData().equals("")) {
                    log.log("onResponseBody", response.a().getData());
                    client.transferView.onTransferSuccess(response.a().getData());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                    client.transferView.onTransferFailed(response.a().getData());
                } else {
                    client.transferView.onTransferError(response.a().getStatus());
                }
            } else {
                // Any code other than 200 shows the generic internet error, not the server status.
                client.transferView.onTransferError(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception here is only printed, so the view gets no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        client.transferView.onTransferError(ErrorMessages.internetError);
    }
}
