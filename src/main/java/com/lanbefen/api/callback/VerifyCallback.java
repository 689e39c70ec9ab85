/*
 * Handles the server reply to RegistrationApi.insertCashCollection and reports it through the
 * insert methods of client.listener. The decision runs in three steps: HTTP code 200, then the
 * reply status compared without case against SUCCESS or FAILURE, then a non-empty body. The body
 * goes to onInsertSuccess or onInsertFailure, while any other status or an empty body sends the
 * status to onError. A non-200 code, an exception inside onResponse or a transport failure reports
 * ErrorMessages.internetError.
 */
package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes the reply to RegistrationApi.insertCashCollection to the listener's insert methods.
 */
class VerifyCallback implements Callback<ApiResponse>
{

    /**
     * Held so the callback can reach client.listener once the asynchronous reply comes back.
     */
    final RegistrationApi client;

    VerifyCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            if(response.code() == 200)
            {
                // A status of success in lower case also matches here, since equalsIgnoreCase is
                // used.
                if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.body().getBody());
                    client.listener.onInsertSuccess(response.body().getBody());
                }
                else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.body().getBody());
                    client.listener.onInsertFailure(response.body().getBody());
                }
                else
                {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    client.listener.onError(response.body().getStatus());
                }
            }
            else
            {
                client.listener.onError(ErrorMessages.internetError);
            }
        }
        catch (Exception e)
        {
            // A null status or body throws above and lands here, and the listener gets internetError.
            e.printStackTrace();
            client.listener.onError(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t)
    {
        DebugLogger logger = new DebugLogger();
        logger.log("onFailure", t.getMessage());
        client.listener.onError(ErrorMessages.internetError);
    }
}
