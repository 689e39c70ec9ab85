/*
 * Lets the view start a submission and the request layer report its outcome.
 */
package com.lanbefen.addComplaint;

public interface ComplaintPresenter {

    void onRequestFinished();
    void onRequestError(String status);
    void submitComplaint();
    void onResponseFailure(String response);
    void onResponseSuccess(String response);
}
