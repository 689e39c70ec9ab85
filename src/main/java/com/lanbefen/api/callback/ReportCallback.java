package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Routes the reply to RegistrationApi.postRegistration to reportView instead of the listener.
 */
class ReportCallback implements d_2<ApiResponse>
{
    final RegistrationApi client;

    ReportCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            // Anything other than 200 becomes ErrorMessages.internetError.
            if(response.b() == 200)
            {
                // Status is matched case-insensitively, and both outcomes require a non-empty
                // body; otherwise the status itself goes to onError.
                if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.a().getBody());
                    client.reportView.onReportSuccess(response.a().getBody());
                }
                else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && (!response.a().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.a().getBody());
                    client.reportView.onReportFailure(response.a().getBody());
                }
                else
                {
                    logger.log("onResponseBodyElse", response.a().getBody());
                    client.reportView.onError(response.a().getStatus());
                }
            }
            else
            {
                client.reportView.onError(ErrorMessages.internetError);
            }
        }
        catch (Exception e)
        {
            // A null status or body throws above and ends here without calling reportView.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t)
    {
        DebugLogger logger = new DebugLogger();
        // reportView must be set, because no try block guards this path.
        logger.log("onFailure", t.getMessage());
        client.reportView.onError(ErrorMessages.internetError);
    }
}
