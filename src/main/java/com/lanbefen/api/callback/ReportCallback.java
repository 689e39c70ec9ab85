/*
 * Handles the server reply to the cash collection report request and passes each outcome to
 * client.reportPresenter. With HTTP 200, a SUCCESS or FAILURE status in any letter case and a
 * non-empty body go to handleReportResponse or handleReportFailure with that body. Any other
 * status, or an empty body, goes to onError with the status text. A non-200 code, an exception
 * while reading the reply, or onFailure sends ErrorMessages.internetError to onError.
 */
package com.lanbefen.api.callback;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes the reply to RegistrationApi.fetchCashCollectionReport to reportPresenter instead of the listener.
 */
class ReportCallback implements Callback<ApiResponse>
{
    /**
     * reportPresenter is looked up through this client each time a reply arrives, so it must be
     * set by then.
     */
    final RegistrationApi client;

    ReportCallback(RegistrationApi client)
    {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        try
        {
            DebugLogger logger = new DebugLogger();
            // Any code other than 200, including other 2xx codes, is treated as a connection
            // error.
            if(response.code() == 200)
            {
                if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBody", response.body().getBody());
                    client.reportPresenter.handleReportResponse(response.body().getBody());
                }
                else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && (!response.body().getBody().equals("")))
                {
                    logger.log("onResponseBodyF", response.body().getBody());
                    client.reportPresenter.handleReportFailure(response.body().getBody());
                }
                else
                {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    // The status string itself becomes the error text; for example, FAILURE with
                    // an empty body reports FAILURE.
                    client.reportPresenter.onError(response.body().getStatus());
                }
            }
            else
            {
                client.reportPresenter.onError(ErrorMessages.internetError);
            }
        }
        catch (Exception e)
        {
            // A null status or body throws above and ends here, and reportPresenter gets
            // internetError.
            e.printStackTrace();
            client.reportPresenter.onError(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t)
    {
        DebugLogger logger = new DebugLogger();
        // reportPresenter must be set, because no try block guards this path.
        logger.log("onFailure", t.getMessage());
        client.reportPresenter.onError(ErrorMessages.internetError);
    }
}
