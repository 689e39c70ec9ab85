/*
 * Gson maps the reply keys Status and Message onto these private fields by their serialized names;
 * the plain Gson in onInsertSuccess ignores @Expose.
 */
package com.lanbefen.cashCollection.cashCollection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status is compared against SUCCESS ignoring case in onInsertSuccess.
 */
public class SimpleResponse
{
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
