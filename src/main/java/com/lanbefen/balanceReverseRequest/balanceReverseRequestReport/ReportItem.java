/*
 * Gson model of one report row: each field is read from the JSON key in its SerializedName. Expose
 * marks the field for Gson setups that only handle annotated fields. Boxed types leave a field
 * null when its key is missing.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportItem {
    /**
     * Shown with two decimals in the list and truncated to a whole number when a request is
     * accepted.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;

    @Expose
    @SerializedName("UserID")
    private Integer userId;

    @Expose
    @SerializedName("RequestID")
    private Integer requestId;

    @Expose
    @SerializedName("BalanceType")
    private String balanceType;

    @Expose
    @SerializedName("PayMode")
    private String payMode;

    /**
     * The adapter matches this ignoring case against Pending, Accepted and Rejected to pick
     * buttons and colours.
     */
    @Expose
    @SerializedName("STATUS")
    private String status;

    @Expose
    @SerializedName("RequestFrom")
    private String requestFrom;

    /**
     * Held as text, though AcceptClickListener parses it as an int.
     */
    @Expose
    @SerializedName("RequestTo")
    private String requestTo;

    @Expose
    @SerializedName("ParentName")
    private String parentName;

    @Expose
    @SerializedName("DOC")
    private String doc;

    /**
     * AcceptClickListener picks this for the recharge balance type and DMRBalance for any other
     * type.
     */
    @Expose
    @SerializedName("CurrentBalance")
    private Double currentBalance;

    @Expose
    @SerializedName("DMRBalance")
    private Double dmrBalance;

    @Expose
    @SerializedName("Remark")
    private String remark;

    public Double getAmount() {
        return amount;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public String getDoc() {
        return doc;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public String getRequestTo() {
        return requestTo;
    }

    public String getStatus() {
        return status;
    }

    public Integer getUserId() {
        return userId;
    }
}
