/*
 * Presenter contract: button handling, the encrypted submit, and callbacks for server success and
 * failure replies.
 */
package com.lanbefen.changeMobileNumber;

public interface ChangeMobileNumberPresenter {

    void submitChange();
    void hideProgress();
    void showError(String message);
    void onChangeClicked();
    void handleFailureResponse(String errorResponse);
    void handleSuccessResponse(String response);
}
