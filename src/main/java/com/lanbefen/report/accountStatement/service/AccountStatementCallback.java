package com.lanbefen.report.accountStatement.service;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Forwards one call's outcome to the listener that the service holds at the moment the callback
 * runs. That listener must be set before the call completes.
 */
class AccountStatementCallback implements d_2<ApiResponse> {

    final AccountStatementService service;

    AccountStatementCallback(AccountStatementService service) {
        this.service = service;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if (response.b() != 200) {
                service.listener.onError(ErrorMessages.internetError);
            } else {
                // Status matching is case-insensitive. An empty body with either status falls
                // through to onError, which receives the status text itself as the message.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                    //onResponseBody
                    logger.log("onResponseBody", response.a().getBody());
                    service.listener.onSuccess(response.a().getBody());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                    //onResponseBodyF
                    logger.log("onResponseBodyF", response.a().getBody());
                    service.listener.onFailure(response.a().getBody());
                } else {
                    //onResponseBodyElse
                    logger.log("onResponseBodyElse", response.a().getBody());
                    service.listener.onError(response.a().getStatus());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        // Every transport failure shows the same generic internet message; only the throwable's
        // message is logged.
        DebugLogger logger = new DebugLogger();
        //onFailure
        logger.log("onFailure", t.getMessage());
        service.listener.onError(ErrorMessages.internetError);
    }
}
