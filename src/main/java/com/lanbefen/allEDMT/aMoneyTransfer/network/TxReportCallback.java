package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes a sender report reply to client.txReportView. Each branch logs the data under its own
 * tag.
 */
class TxReportCallback implements d_2<ApiResponse>{

    final MoneyTransferClient client;

    TxReportCallback(MoneyTransferClient client) {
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
                    log.log("onResponseTxReportBodyS", response.a().getData());
                    client.txReportView.handleReport(response.a().getData());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getData().equals("")) {
                    log.log("onResponseTxReportBodyF", response.a().getData());
                    client.txReportView.handleFailure(response.a().getData());
                } else {
                    log.log("onResponseTxReportBodyE", response.a().getData());
                    client.txReportView.handleError(response.a().getStatus());
                }
            } else {
                // Any code other than 200 shows the generic internet error, not the server status.
                client.txReportView.handleError(ErrorMessages.internetError);
            }
        }catch(Exception e){
            // An exception while reading the reply is only printed, and txReportView receives
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onTxReportFailure", t.getMessage());
        client.txReportView.handleError(ErrorMessages.internetError);
    }
}
