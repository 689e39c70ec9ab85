/*
 * Callbacks for one request: onSuccess receives the response body, onError a status or message.
 */
package com.lanbefen.d;

public interface ApiResponseListener {
    void onSuccess(String apiResponse);

    void onError(String error);
}
