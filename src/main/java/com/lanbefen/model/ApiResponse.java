/*
 * Gson-mapped envelope for the server's replies, read only through getters. The callbacks compare
 * status against "SUCCESS" and "FAILURE" and pass body on to the view as a raw string.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("TransactionToken")
    @Expose
    private String transactionToken;

    public String getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

}
