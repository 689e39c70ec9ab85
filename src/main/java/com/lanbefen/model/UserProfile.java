/*
 * A user's profile as Gson reads it: ids, names, parent, role and type, address, shop name,
 * status, recharge PIN, user code and token, all read-only here.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
    /**
     * Each field is null when the reply omits its key; UserID is an Integer, so it can be null
     * too.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("MobileNo")
    @Expose
    private String userMobile;
    /**
     * ParentID is text here, though UserID is an Integer.
     */
    @SerializedName("ParentID")
    @Expose
    private String parentId;
    @SerializedName("ParentName")
    @Expose
    private String parentName;
    @SerializedName("Role")
    @Expose
    private String userRole;
    @SerializedName("UserType")
    @Expose
    private String userType;
    @SerializedName("Address")
    @Expose
    private String userAddress;
    /**
     * The JSON key is spelt ShopeName; changing the spelling in the annotation would stop Gson
     * filling userCompany.
     */
    @SerializedName("ShopeName")
    @Expose
    private String userCompany;
    @SerializedName("Status")
    @Expose
    private String userStatus;
    /**
     * RechargePin and Token are stored as received, with no setter to change them.
     */
    @SerializedName("RechargePin")
    @Expose
    private String userPin;
    @SerializedName("UserCode")
    @Expose
    private String userCode;
    @SerializedName("Token")
    @Expose
    private String userSecret;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserPin() {
        return userPin;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserSecret() {
        return userSecret;
    }
}
