package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an add-sender or add-beneficiary request. A sender registration carries the new
 * sender's id and code for the OTP step; a beneficiary registration carries the beneficiary id.
 * Absent keys leave fields null.
 */
public class AddSenderResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("SenderId")
    @Expose
    private String senderId;
    @SerializedName("SenderCode")
    @Expose
    private String senderCode;
    @SerializedName("BeneficiaryId")
    @Expose
    private String beneficiaryId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }
}
