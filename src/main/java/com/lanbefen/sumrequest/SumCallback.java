/*
 * Receives the outcome of a sum request: the reply body on success or failure, or error() when no
 * usable reply arrived.
 */
package com.lanbefen.sumrequest;

public interface SumCallback {

    void onSuccess(String data);
    void onFailure(String msg);
    void error();
}
