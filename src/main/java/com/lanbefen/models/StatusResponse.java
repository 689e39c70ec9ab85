/*
 * Gson target for a reply carrying Message and Status keys, the same shape as SimpleResponse,
 * exposed only through getters.
 */
package com.lanbefen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse
{
	@Expose
    @SerializedName("Message")
    private String message;
	
	@Expose
    @SerializedName("Status")
    private String status;

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}
}
