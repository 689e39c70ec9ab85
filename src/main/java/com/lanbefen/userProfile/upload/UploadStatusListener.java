package com.lanbefen.userProfile.upload;

import com.lanbefen.userProfile.UploadCallback;

/**
 * Receives FileUploader's outcome. onUploadSuccess gets the encrypted body and message of a
 * SUCCESS, onUploadFailure the encrypted body of a FAILURE, and onError a plain message.
 */
public interface UploadStatusListener extends UploadCallback {
    void onUploadSuccess(String response, String message);

    void onUploadFailure(String message);
}
