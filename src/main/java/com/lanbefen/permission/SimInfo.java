/*
 * Holds one SIM's details for Gson, where @Expose and @SerializedName set each JSON key, so
 * mobileNumber is written as "MobileNumber". Every setter turns null into a default, an empty
 * string for text or 0 for the slot, so a field that went through its setter is never written as
 * null.
 */
package com.lanbefen.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimInfo {
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("MobileManufacturer")
    private String mobileManufacturer;

    @Expose
    @SerializedName("MobileModel")
    private String mobileModel;

    @Expose
    @SerializedName("CarrierName")
    private String carrierName;

    @Expose
    @SerializedName("CountryISO")
    private String countryIso;

    @Expose
    @SerializedName("SimSerialNumber")
    private String simSerialNumber;

    /**
     * Boxed Integer; setSimSlotIndex maps null to 0, and SimInfoProvider stores slots counted from
     * 1.
     */
    @Expose
    @SerializedName("SimSlotIndex")
    private Integer simSlotIndex;

    public void setMobileModel(String mobileModel) {

        this.mobileModel = mobileModel == null ? "" : mobileModel;
    }

    /**
     * Returns an empty string even when setMobileModel was never called and the field is still
     * null.
     */
    public String getMobileModel() {

        return mobileModel == null ? "" : mobileModel;
    }

    public void setSimSlotIndex(Integer simSlotIndex) {

        this.simSlotIndex = simSlotIndex == null ? 0 : simSlotIndex;
    }

    public void setCarrierName(String carrierName) {

        this.carrierName = carrierName == null ? "" : carrierName;
    }

    public void setCountryIso(String countryIso) {

        this.countryIso = countryIso == null ? "" : countryIso;
    }

    public void setMobileManufacturer(String mobileManufacturer) {

        this.mobileManufacturer = mobileManufacturer == null ? "" : mobileManufacturer;
    }

    public void setMobileNumber(String mobileNumber) {

        this.mobileNumber = mobileNumber == null ? "" : mobileNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {

        this.simSerialNumber = simSerialNumber == null ? "" : simSerialNumber;
    }
}
