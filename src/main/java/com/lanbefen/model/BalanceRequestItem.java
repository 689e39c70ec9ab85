/*
 * One balance request as the server lists it, filled by Gson from keys such as RequestID, DOC and
 * STATUS. Date, RequestFrom, ParentName and STATUS are read-only here. The id, the requester and
 * user ids, amount, balance type, pay mode and remark also have setters, so code can fill or
 * change an object as well as parse one.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceRequestItem {
    @SerializedName("RequestID")
    @Expose
    private Integer id;
    /**
     * DOC holds the request date as the server's text; it is not parsed into a date here.
     */
    @SerializedName("DOC")
    @Expose
    private String date;
    @SerializedName("RequestFrom")
    @Expose
    private String requestFrom;
    /**
     * RequestFromID and UserID are kept as strings, unlike the Integer RequestID.
     */
    @SerializedName("RequestFromID")
    @Expose
    private String requestFromId;
    @SerializedName("ParentName")
    @Expose
    private String parentName;
    @SerializedName("UserID")
    @Expose
    private String userId;
    /**
     * Amount is a boxed Double, null when the key is missing, so unboxing it needs a null check.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("BalanceType")
    @Expose
    private String balanceType;
    @SerializedName("PayMode")
    @Expose
    private String payMode;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("STATUS")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public String getRequestFromId() {
        return requestFromId;
    }

    public void setRequestFromId(String requestFromId) {
        this.requestFromId = requestFromId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }
}
