/*
 * Retrofit callback that turns each outcome into one call on the owning ApiClient's listener: a
 * 200 reply with SUCCESS or FAILURE status and a non-empty body goes to onSuccess, any other
 * status or an empty body goes to onError with the status, a non-200 code goes to onError with
 * wrongResponse, and a transport failure goes to onError with internetError.
 */
package com.lanbefen.d;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

class ResponseCallback implements Callback<ApiResponse> {
    final ApiClient apiClient;

    ResponseCallback(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            // Only code 200 counts as a reply; any other code, such as 201 or 404, goes to onError
            // with wrongResponse.
            if (response.code() == 200) {
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    apiClient.listener.onSuccess(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    apiClient.listener.onSuccess(response.body().getBody());
                } else {
                    // Reached for any other status, or for an empty body under either status; for
                    // example status SUCCESS with body "" ends in onError with "SUCCESS".
                    logger.log("onResponseBodyElse", response.body().getBody());
                    apiClient.listener.onError(response.body().getStatus());
                }
            } else {
                apiClient.listener.onError(ErrorMessages.wrongResponse);
            }

        } catch (Exception e) {
            // An exception here is printed and reported to the listener as wrongResponse.
            e.printStackTrace();
            apiClient.listener.onError(ErrorMessages.wrongResponse);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        DebugLogger logger = new DebugLogger();
        logger.log("onFailure", throwable.getMessage());
        // The throwable's message is only logged; the listener gets internetError whatever the
        // cause.
        apiClient.listener.onError(ErrorMessages.internetError);
    }
}
