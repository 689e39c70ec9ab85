/*
 * Gson target for a plan list grouped by category: each JSON key holding an array of plan objects
 * becomes a list of PlanDetail, read back through one getter per category.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanCategories {
    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers must check
     * each getter for null before iterating.
     */
    @SerializedName("FRC")
    @Expose
    private List<PlanDetail> frc = null;
    /**
     * Keys such as 2G, 3G/4G and RATE CUTTER are not valid Java names, so each field is bound
     * through SerializedName.
     */
    @SerializedName("2G")
    @Expose
    private List<PlanDetail> twoG = null;
    @SerializedName("COMBO")
    @Expose
    private List<PlanDetail> combo;
    @SerializedName("RATE CUTTER")
    @Expose
    private List<PlanDetail> rateCutter = null;
    @SerializedName("Romaing")
    @Expose
    private List<PlanDetail> roaming = null;
    @SerializedName("SMS")
    @Expose
    private List<PlanDetail> sms = null;
    @SerializedName("TOPUP")
    @Expose
    private List<PlanDetail> topup = null;
    @SerializedName("3G/4G")
    @Expose
    private List<PlanDetail> threeG4G = null;
    @SerializedName("FULLTT")
    @Expose
    private List<PlanDetail> fullTt = null;

    public List<PlanDetail> getRoaming() {
        return roaming;
    }

    public List<PlanDetail> getTwoG() {
        return twoG;
    }

    public List<PlanDetail> getThreeG4G() {
        return threeG4G;
    }

    public List<PlanDetail> getCombo() {
        return combo;
    }

    public List<PlanDetail> getFrc() {
        return frc;
    }

    public List<PlanDetail> getFullTt() {
        return fullTt;
    }

    public List<PlanDetail> getRateCutter() {
        return rateCutter;
    }

    public List<PlanDetail> getSms() {
        return sms;
    }

    public List<PlanDetail> getTopup() {
        return topup;
    }
}
