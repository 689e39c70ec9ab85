/*
 * Connects the profile screen to the upload. validateAndConfirm checks the view's captured file
 * before the confirm dialog appears, and uploadCapturedImage starts a FileUploader with this
 * presenter as its listener. The callbacks decrypt the server's reply with AesCipher and pass the
 * result back to the view. Each of the three callbacks reaches a view method that hides the
 * loading dialog opened by uploadFile.
 */
package com.lanbefen.userProfile;

import com.google.gson.Gson;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userProfile.model.UploadResponse;
import com.lanbefen.userProfile.upload.FileUploader;
import com.lanbefen.userProfile.upload.UploadStatusListener;

import java.io.File;

public class UserProfilePresenter implements UploadCallback, UploadStatusListener {
    private UserProfileView view;
    private InputValidator documentValidator = new InputValidator();
    private DebugLogger logger = new DebugLogger();

    public UserProfilePresenter(UserProfileView view) {
        this.view = view;
    }

    public void validateAndConfirm() {
        // The file is the activity's static capturedFile; on failure the error popup replaces the
        // confirm dialog.
        if (!documentValidator.isValid(view.getCapturedFile())) {
            view.showError("Please upload at least one document");
            return;
        }

        view.showConfirmDialog();
    }

    /**
     * Registers itself as the listener, so onUploadSuccess, onUploadFailure or onError reports the
     * outcome.
     */
    public void uploadCapturedImage(File file) {
        logger.log("CapturedImage", file.getName());
        FileUploader task = new FileUploader();
        task.listener = this;
        task.upload(file);
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }

    @Override
    public void onUploadSuccess(String response, String message) {
        try {
            logger.log("UploadProfilePicture", response + " :- ");
            // The response and the message arrive encrypted separately, and each is decrypted with
            // its own AesCipher instance.
            String decryptResponse = new AesCipher().decrypt(response);
            String decryptMessage = new AesCipher().decrypt(message);
            // Gson maps the decrypted JSON onto UploadResponse, whose path DocumentSelectListener
            // later stores as the profile image path.
            UploadResponse result = new Gson().fromJson(decryptResponse, UploadResponse.class);
            logger.log("UploadProfilePicture", result + " :- ");
            view.showUploadResult(result, decryptMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showSnackbar("Unable to fetch/receive document upload status");
        }
    }

    @Override
    public void onUploadFailure(String message) {
        try {
            logger.log("UploadProfilePicture", message + " :- ");
            String decryptMessage = new AesCipher().decrypt(message);
            logger.log("UploadProfilePicture", decryptMessage + " :- ");
            // showFailureSnackbar also reloads the server image, which discards the local preview.
            view.showFailureSnackbar(decryptMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showSnackbar("Unable to fetch/receive document upload status");
        }
    }
}
