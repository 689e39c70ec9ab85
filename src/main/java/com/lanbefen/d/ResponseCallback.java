package com.lanbefen.d;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Maps each reply to the listener's onSuccess or onError.
 */
class ResponseCallback implements Callback<ApiResponse> {
    final ApiClient apiClient;

    ResponseCallback(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> j) {
        try {
            DebugLogger logger = new DebugLogger();
            // Only 200 reaches the status checks. Any other value reports wrongResponse.
            if (j.code() == 200) {
                if (j.body().getStatus().equalsIgnoreCase("SUCCESS") && !j.body().getBody().equals("")) {
                    logger.log("onResponseBody", j.body().getBody());
                    apiClient.listener.onSuccess(j.body().getBody());

                } else if (j.body().getStatus().equalsIgnoreCase("FAILURE") && !j.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", j.body().getBody());
                    apiClient.listener.onSuccess(j.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", j.body().getBody());
                    // An empty body or any other status sends the raw status string as the error.
                    apiClient.listener.onError(j.body().getStatus());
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
        // Every failure reports internetError, whatever the throwable was.
        apiClient.listener.onError(ErrorMessages.internetError);
    }
}
