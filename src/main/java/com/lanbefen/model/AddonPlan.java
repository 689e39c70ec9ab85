package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AddonPlan {
    // Same "rs" shape as DthPlan: duration -> price, e.g. {"1 MONTHS": "25"}.
    @SerializedName("rs")
    @Expose
    private Map<String, String> amounts;

    // The add-on's first listed duration (key) and its price (value).
    public Map.Entry<String, String> getPrice() {
        return amounts == null || amounts.isEmpty() ? null : amounts.entrySet().iterator().next();
    }
}
