/*
 * Holds one row of the sales summary report as Gson reads it from JSON. Each field takes the value
 * of the key named in its SerializedName annotation. The class has only getters, so instances are
 * filled by Gson's reflection rather than by a constructor or setter. Amounts and the user id are
 * boxed, so a key missing from the reply leaves null, not zero.
 */
package com.lanbefen.report.salesSummaryReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesSummaryRow {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    @Expose
    @SerializedName("Role")
    private String role;
    @Expose
    @SerializedName("UplineName")
    private String uplineName;
    @Expose
    @SerializedName("UplineNo")
    private String uplineNo;
    /**
     * Every amount field is a Double, so a caller must check for null before unboxing or doing
     * arithmetic, or a missing key will throw on unboxing.
     */
    @Expose
    @SerializedName("OpeningBal")
    private Double openingBalance;
    @Expose
    @SerializedName("ClosingBal")
    private Double closingBalance;
    @Expose
    @SerializedName("TransferAmount")
    private Double transferAmount;
    @Expose
    @SerializedName("ReverseAmount")
    private Double reverseAmount;
    @Expose
    @SerializedName("RefundAmount")
    private Double refundAmount;
    @Expose
    @SerializedName("SalesAmount")
    private Double salesAmount;
    @Expose
    @SerializedName("CommissionAmount")
    private Double commissionAmount;
    @Expose
    @SerializedName("UserID")
    private Integer userId;
    @Expose
    @SerializedName("ReceiveAmount")
    private Double receiveAmount;
    /**
     * The JSON key is spelled Differnce, and it must match the reply's key exactly for this field
     * to be filled.
     */
    @Expose
    @SerializedName("Differnce")
    private Double difference;

    public Double getClosingBalance() {
        return closingBalance;
    }

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public Double getDifference() {
        return difference;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public Double getReverseAmount() {
        return reverseAmount;
    }

    public String getRole() {
        return role;
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public String getUplineName() {
        return uplineName;
    }

    public String getUplineNo() {
        return uplineNo;
    }

    public Integer getUserId() {
        return userId;
    }
}
