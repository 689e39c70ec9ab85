/*
 * Handles the server reply to the downline member request from
 * RegistrationApi.fetchDownlineMembers. An HTTP 200 reply is routed by its status field. SUCCESS
 * or FAILURE, matched without regard to case and with a non-empty body, sends that body to
 * onDownlineSuccess or onDownlineFailure. Any other status, or an empty body, sends the status
 * itself to onError. A non-200 code, an exception inside onResponse or a transport failure ends in
 * onError with ErrorMessages.internetError.
 */
package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes the reply to RegistrationApi.fetchDownlineMembers to the listener's downline methods.
 */
class RegisterCallback implements Callback<ApiResponse>
{
    /**
     * The listener is read through this client when the reply arrives, not when the callback is
     * built.
     */
    final RegistrationApi client;

    RegisterCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            // Only exactly 200 counts, so a 201 or 204 reply falls to the else branch and reports
            // internetError.
            if(response.code() == 200)
            {
                if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.body().getBody());
                    client.listener.onDownlineSuccess(response.body().getBody());
                }
                else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.body().getBody());
                    client.listener.onDownlineFailure(response.body().getBody());
                }
                else
                {
                    // For example, a SUCCESS status with an empty body passes the text SUCCESS to
                    // onError.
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
            // A null status or body throws inside the try and ends here, and the listener gets
            // internetError.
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
