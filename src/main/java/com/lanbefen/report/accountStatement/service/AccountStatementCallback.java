/*
 * Turns a Retrofit result for the account-statement call into one listener call on the owning
 * service. A non-200 code, a missing body, status or body string, or a transport failure becomes
 * onError with the generic internet message. A SUCCESS or FAILURE status with a non-empty body is
 * passed on as onSuccess or onFailure. The service's listener is read when the response arrives,
 * so it must be set before the request is enqueued.
 */
package com.lanbefen.report.accountStatement.service;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

class AccountStatementCallback implements Callback<ApiResponse> {

    final AccountStatementService service;

    AccountStatementCallback(AccountStatementService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if (response.code() != 200) {
                // Any HTTP code other than 200 is reported the same way as a dropped connection,
                // and the body is never read.
                service.listener.onError(ErrorMessages.internetError);
            } else if (response.body() == null || response.body().getStatus() == null || response.body().getBody() == null) {
                service.listener.onError(ErrorMessages.internetError);
            } else {
                // Status matching ignores case, so "success" also counts. A SUCCESS with an empty
                // body falls through to the last branch, which reports the status text itself as
                // the error, for example onError("SUCCESS").
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    //onResponseBody
                    logger.log("onResponseBody", response.body().getBody());
                    service.listener.onSuccess(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    //onResponseBodyF
                    logger.log("onResponseBodyF", response.body().getBody());
                    service.listener.onFailure(response.body().getBody());
                } else {
                    //onResponseBodyElse
                    logger.log("onResponseBodyElse", response.body().getBody());
                    service.listener.onError(response.body().getStatus());
                }
            }
        } catch (Exception ex) {
            // Exceptions thrown while handling the response, including ones from the listener, are
            // printed and swallowed. No further listener call follows.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        DebugLogger logger = new DebugLogger();
        //onFailure
        logger.log("onFailure", t.getMessage());
        // Called by Retrofit when no HTTP response was received at all.
        service.listener.onError(ErrorMessages.internetError);
    }
}
