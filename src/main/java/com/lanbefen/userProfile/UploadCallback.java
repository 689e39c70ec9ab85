package com.lanbefen.userProfile;

/**
 * Takes a plain message when a profile picture upload could not be completed.
 */
public interface UploadCallback {
    void onError(String message);
}
