/*
 * Handles the asynchronous reply to FileUploader's upload call and reports each outcome to the
 * uploader's listener, read through the stored uploader at reply time.
 */
package com.lanbefen.userProfile.upload;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes the upload reply to the uploader's listener. A SUCCESS or FAILURE status with a non-empty
 * body goes to onUploadSuccess or onUploadFailure, and anything else goes to onError.
 */
class UploadResultCallback implements Callback<ApiResponse> {

    final FileUploader uploader;

    UploadResultCallback(FileUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            // Any HTTP code but 200 becomes the generic internet error without the body being
            // read.
            if (response.code() != 200) {
                uploader.listener.onError(ErrorMessages.internetError);
                return;
            }

            // Status is matched ignoring case; a SUCCESS or FAILURE with an empty body falls
            // through to the last branch.
            if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                logger.log("onResponseBody", response.body().getBody());
                uploader.listener.onUploadSuccess(response.body().getBody(), response.body().getMessage());
            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                logger.log("onResponseBodyF", response.body().getBody());
                uploader.listener.onUploadFailure(response.body().getBody());
            } else {
                logger.log("onResponseBodyElse", response.body().getBody());
                // The status itself is the message, e.g. "SUCCESS" for a success with an empty
                // body.
                uploader.listener.onError(response.body().getStatus());
            }
        } catch (Exception e) {
            // A 200 reply without a body throws NullPointerException above and lands here as the
            // internet error.
            e.printStackTrace();
            uploader.listener.onError(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        // Network failures get the same message as a non-200 code.
        uploader.listener.onError(ErrorMessages.internetError);
    }
}
