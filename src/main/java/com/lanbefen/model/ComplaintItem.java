/*
 * A shorter complaint-list row read by Gson: DOC, CustomerNumber (read through getMobileNo),
 * RechargeID, Amount and STATUS, with no setters.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintItem {
    @SerializedName("DOC")
    @Expose
    private String date;
    @SerializedName("CustomerNumber")
    @Expose
    private String mobileNo;
    @SerializedName("RechargeID")
    @Expose
    private Integer rechargeId;
    /**
     * Amount is kept as text here, unlike ComplaintInfo's Double, so any arithmetic needs parsing
     * first.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("STATUS")
    @Expose
    private String status;

    public String getDate() {
        return date;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getRechargeId() {
        return rechargeId;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
