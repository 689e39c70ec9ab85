/*
 * A DTH plan read by Gson: name, description and a duration-to-price map, with one getter for each
 * fixed duration key.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DthPlan {
    @SerializedName("plan_name")
    @Expose
    private String planName;
    @SerializedName("desc")
    @Expose
    private String description;
    // Price per duration, e.g. {"1 MONTHS": "299"}; a duration the plan lacks is absent.
    @SerializedName("rs")
    @Expose
    private Map<String, String> amounts;

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Looks up an exact key, so "1 MONTH" would give null, as does a plan without the map. With
     * {"3 MONTHS":"799"} this returns null and getThreeMonthAmount returns "799".
     */
    public String getOneMonthAmount() {
        return amounts == null ? null : amounts.get("1 MONTHS");
    }

    public String getThreeMonthAmount() {
        return amounts == null ? null : amounts.get("3 MONTHS");
    }

    public String getSixMonthAmount() {
        return amounts == null ? null : amounts.get("6 MONTHS");
    }

    public String getOneYearAmount() {
        return amounts == null ? null : amounts.get("1 YEAR");
    }
}
