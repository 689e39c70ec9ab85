package com.lanbefen.downlinelist;

/**
 * The handle methods receive raw encrypted response bodies, not decrypted text.
 */
public interface DownlinePresenter {

    void showProgress();
    void showError(String error);
    void loadDownlines();
    void handleErrorResponse(String response);
    void handleSuccessResponse(String response);
}
