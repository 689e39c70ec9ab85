package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes the reply to RegistrationApi.postVerification to the listener's verify methods.
 */
class VerifyCallback implements d_2<ApiResponse>
{

    final RegistrationApi client;

    VerifyCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            // A value other than 200 is reported as ErrorMessages.internetError.
            if(response.b() == 200)
            {
                // Status is compared ignoring case, and an empty body sends the status string to
                // onError instead.
                if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.a().getBody());
                    client.listener.onVerifySuccess(response.a().getBody());
                }
                else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.a().getBody());
                    client.listener.onVerifyFailure(response.a().getBody());
                }
                else
                {
                    logger.log("onResponseBodyElse", response.a().getBody());
                    client.listener.onError(response.a().getStatus());
                }
            }
            else
            {
                client.listener.onError(ErrorMessages.internetError);
            }
        }
        catch (Exception e)
        {
            // A null status or body throws above and lands here, so the listener is never called.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t)
    {
        DebugLogger logger = new DebugLogger();
        // client.listener must be non-null, because this path is outside any try block.
        logger.log("onFailure", t.getMessage());
        client.listener.onError(ErrorMessages.internetError);
    }
}
