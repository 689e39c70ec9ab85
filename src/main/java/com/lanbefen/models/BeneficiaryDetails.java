/*
 * Read-only holder that Gson fills from a beneficiary record, mapping each JSON key named in
 * @SerializedName onto a private field. All values arrive as text except IsVerified, a boxed
 * Boolean, so a missing key stays null rather than false.
 */
package com.lanbefen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryDetails
{
	@Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
	
	@Expose
    @SerializedName("BeneficiaryId")
    private String beneficiaryId;
	
	@Expose
    @SerializedName("Bank")
    private String bank;
	
	@Expose
    @SerializedName("FirstName")
    private String firstName;
	
	@Expose
    @SerializedName("IFSC")
    private String ifsc;
	
	@Expose
    @SerializedName("IsVerified")
    private Boolean isVerified;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBank() {
		return bank;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getIfsc() {
		return ifsc;
	}

	public Boolean getIsVerified() {
		return isVerified;
	}
}
