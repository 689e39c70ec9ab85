/*
 * Contract the presenter uses to read the chosen image file and to drive the profile screen's
 * dialogs, popups and snackbars.
 */
package com.lanbefen.userProfile;

import com.lanbefen.userProfile.model.UploadResponse;

import java.io.File;

public interface UserProfileView {
    File getCapturedFile();

    void showError(String msg);

    void showSnackbar(String msg);

    void showFailureSnackbar(String msg);

    void showUploadResult(UploadResponse document, String message);

    void showConfirmDialog();
}
