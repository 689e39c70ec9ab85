/*
 * Holds a reply's Body and Status strings, mapped by Gson from those exact JSON keys; either stays
 * null when its key is absent.
 */
package com.lanbefen.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {

    @Expose
    @SerializedName("Body")
    private String body;

    @Expose
    @SerializedName("Status")
    private String status;

    public String getBody() {
        return body;
    }

    public String getStatus() {
        return status;
    }
}
