/*
 * One notification's text, read by Gson from NotificationMessage; null when that key is absent.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @SerializedName("NotificationMessage")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
