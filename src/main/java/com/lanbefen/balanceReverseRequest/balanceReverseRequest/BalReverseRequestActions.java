/*
 * Entry points the request form calls: validate and confirm, send, and load the downline.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

public interface BalReverseRequestActions {
    void submit();
    void sendRequest();
    void loadDownline();
}
