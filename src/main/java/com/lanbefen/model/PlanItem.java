/*
 * Offer entry with a description and a price read as strings from desc and rs; RofferActivity
 * parses its offer list into this type.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanItem {
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("rs")
    private String amount;

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
