/*
 * A member record that Gson reads from the keys Downline uses plus Role. Most fields have several
 * getters, and some several setters, that reach the same field: setName and setDisplayName both
 * overwrite Name, and getBalance, getRchBalance and getOpeningBalance all read CurrentBalance.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberItem {
    @SerializedName("UserID")
    @Expose
    private Integer userId;
    /**
     * UserCode is held as memberId and read through getMemberId and getMemberCode.
     */
    @SerializedName("UserCode")
    @Expose
    private String memberId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MobileNo")
    @Expose
    private String mobile;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("CurrentBalance")
    @Expose
    private Double balance;
    @SerializedName("DMRBalance")
    @Expose
    private Double dmrBalance;
    @SerializedName("CreditBalance")
    @Expose
    private Double creditBalance;

    public Integer getUserId() {
        return userId;
    }

    /**
     * getId and getReceiverId both return the same UserID as getUserId.
     */
    public Integer getId() {
        return userId;
    }

    public Integer getReceiverId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberCode() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public String getMemberName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.name = displayName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileNumber() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Role is the only field with no setter, so it comes only from JSON.
     */
    public String getRole() {
        return role;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getRchBalance() {
        return balance;
    }

    /**
     * Returns the current balance, not a stored opening figure; there is no separate opening
     * field.
     */
    public Double getOpeningBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Reads DMRBalance; the matching setter is setDmrBalance.
     */
    public Double getDmtBalance() {
        return dmrBalance;
    }

    public void setDmrBalance(Double dmrBalance) {
        this.dmrBalance = dmrBalance;
    }

    /**
     * getOsAmount and getOutstandingAmount both read CreditBalance, which is written through
     * setCreditBalance.
     */
    public Double getOsAmount() {
        return creditBalance;
    }

    public Double getOutstandingAmount() {
        return creditBalance;
    }

    public void setCreditBalance(Double creditBalance) {
        this.creditBalance = creditBalance;
    }
}
