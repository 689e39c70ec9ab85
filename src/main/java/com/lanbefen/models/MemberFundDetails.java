/*
 * Read-only holder that Gson fills from a member's fund record by the serialized key names.
 * RemainingFund and UtilisedFund are kept as strings, so any arithmetic needs the caller to parse
 * them first.
 */
package com.lanbefen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberFundDetails
{
	@Expose
    @SerializedName("FirstName")
    private String firstName;
	
	@Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
	
	@Expose
    @SerializedName("RemainingFund")
    private String remainingFund;
	
	@Expose
    @SerializedName("SenderId")
    private String senderId;
	
	@Expose
    @SerializedName("UtilisedFund")
    private String utilisedFund;

	public String getFirstName() {
		return firstName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getRemainingFund() {
		return remainingFund;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getUtilisedFund() {
		return utilisedFund;
	}
}
