package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes the reply to RegistrationApi.postCheck to the listener's register methods.
 */
class RegisterCallback implements d_2<ApiResponse>
{
    final RegistrationApi client;

    RegisterCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            // Any value other than 200 here is reported as ErrorMessages.internetError.
            if(response.b() == 200)
            {
                // Status matches case-insensitively, and both outcomes need a non-empty body.
                // Otherwise the status string itself goes to onError.
                if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.a().getBody());
                    client.listener.onRegisterSuccess(response.a().getBody());
                }
                else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.a().getBody());
                    client.listener.onRegisterFailure(response.a().getBody());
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
            // A null status or body throws inside the try and ends here, so the listener gets no
            // call.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t)
    {
        DebugLogger logger = new DebugLogger();
        // client.listener must be set, because this path has no try block.
        logger.log("onFailure", t.getMessage());
        client.listener.onError(ErrorMessages.internetError);
    }
}
