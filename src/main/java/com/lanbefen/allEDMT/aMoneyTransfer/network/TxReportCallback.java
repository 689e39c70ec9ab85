package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes a sender report reply to client.reportPresenter. Each branch logs the data under its own
 * tag.
 */
class TxReportCallback implements Callback<ApiResponse>{

    final MoneyTransferClient client;

    TxReportCallback(MoneyTransferClient client) {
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
                // to forwardError with the status text.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    log.log("onResponseTxReportBodyS", response.body().getBody());
                    client.reportPresenter.handleReport(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    log.log("onResponseTxReportBodyF", response.body().getBody());
                    client.reportPresenter.handleReportError(response.body().getBody());
                } else {
                    log.log("onResponseTxReportBodyE", response.body().getBody());
                    client.reportPresenter.forwardError(response.body().getStatus());
                }
            } else {
                // Any code other than 200 shows the generic internet error, not the server status.
                client.reportPresenter.forwardError(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception while reading the reply is printed, and reportPresenter receives the
            // generic internet error.
            e.printStackTrace();
            client.reportPresenter.forwardError(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onTxReportFailure", t.getMessage());
        client.reportPresenter.forwardError(ErrorMessages.internetError);
    }
}
