package com.lanbefen.userProfile.upload;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UserSession;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Sends a picture as the session user's profile picture. The reply arrives asynchronously through
 * listener, so listener must be set before upload is called.
 */
public class FileUploader {

    public UploadStatusListener listener = null;

    public void upload(File file) {
        // The file goes as the raw request body, and the user is named in the query.
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class)
                .uploadProfileImage(String.valueOf(UserSession.userId), image);
        call.enqueue(new UploadResultCallback(this));
    }
}
