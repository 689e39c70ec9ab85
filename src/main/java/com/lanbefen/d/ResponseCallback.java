package com.lanbefen.d;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Maps each reply to the listener's onSuccess or onError.
 */
class ResponseCallback implements d_2<ApiResponse> {
    final ApiClient apiClient;

    ResponseCallback(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> j) {
        try {
            DebugLogger logger = new DebugLogger();
            // Only 200 reaches the status checks. Any other value reports wrongResponse.
            if (j.b() == 200) {
                if (j.a().getStatus().equalsIgnoreCase("SUCCESS") && !j.a().getBody().equals("")) {
                    logger.log("onResponseBody", j.a().getBody());
                    apiClient.listener.onSuccess(j.a().getBody());

                } else if (j.a().getStatus().equalsIgnoreCase("FAILURE") && !j.a().getBody().equals("")) {
                    logger.log("onResponseBodyF", j.a().getBody());
                    apiClient.listener.onSuccess(j.a().getBody());
                } else {
                    logger.log("onResponseBodyElse", j.a().getBody());
                    // An empty body or any other status sends the raw status string as the error.
                    apiClient.listener.onError(j.a().getStatus());
                }
            } else {
                apiClient.listener.onError(ErrorMessages.wrongResponse);
            }

        } catch (Exception e) {
            // An exception here is only printed, and the listener gets neither callback.
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable throwable) {
        DebugLogger logger = new DebugLogger();
        logger.log("onFailure", throwable.getMessage());
        // Every failure reports internetError, whatever the throwable was.
        apiClient.listener.onError(ErrorMessages.internetError);
    }
}
