package com.lanbefen.userProfile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The decrypted body of a successful profile picture upload: where the server keeps the picture.
 */
public class UploadResponse {
    @SerializedName("Path")
    @Expose
    private String path;

    public String getPath() {
        return path;
    }
}
