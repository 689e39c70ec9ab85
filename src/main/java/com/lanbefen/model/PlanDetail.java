/*
 * One plan entry with a description, a price and a validity, all kept as strings that Gson reads
 * from the JSON keys desc, rs and validity.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanDetail {
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("rs")
    private String amount;
    @Expose
    @SerializedName("validity")
    private String validity;

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getValidity() {
        return validity;
    }
}
