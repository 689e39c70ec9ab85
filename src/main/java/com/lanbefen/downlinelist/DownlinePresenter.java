/*
 * Loads the downline list and turns encrypted replies into screen updates or errors.
 */
package com.lanbefen.downlinelist;

public interface DownlinePresenter {

    void hideProgress();
    void showError(String error);
    void loadDownlines();
    void handleErrorResponse(String response);
    void handleSuccessResponse(String response);
}
