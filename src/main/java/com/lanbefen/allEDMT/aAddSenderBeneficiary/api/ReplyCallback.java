/*
 * Sorts a Retrofit reply into one of three string consumers by HTTP code, status and body;
 * SenderApiClient builds one per request from a presenter's method references.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A money-transfer service reply. A non-empty SUCCESS body goes to success, a non-empty FAILURE body
 * to failure (where the request has one), and anything else, or no reply, to message.
 */
class ReplyCallback implements Callback<ApiResponse> {
    final Consumer<String> success;
    /**
     * May be null, as for the bank list; a FAILURE reply then goes to message with its status.
     */
    final Consumer<String> failure;
    final Consumer<String> message;

    ReplyCallback(Consumer<String> success, Consumer<String> failure, Consumer<String> message) {
        this.success = success;
        this.failure = failure;
        this.message = message;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if (response.code() == 200) {
                // Status is matched ignoring case; a SUCCESS reply with an empty body skips
                // success and reaches message as the status text.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    success.accept(response.body().getBody());
                } else if (failure != null && response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    failure.accept(response.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    message.accept(response.body().getStatus());
                }
            } else {
                // Any code other than 200 gives the generic internet error without reading the
                // body.
                message.accept(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            // A missing body or status throws and ends here, as does any exception from a
            // consumer, so message can follow a success or failure call.
            ex.printStackTrace();
            message.accept(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        message.accept(ErrorMessages.internetError);
    }
}
