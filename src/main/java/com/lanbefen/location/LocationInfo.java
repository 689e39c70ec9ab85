/*
 * Holds one location fix, with Gson annotations giving each field's JSON name. Setters replace
 * null with a default: 0 for coordinates and accuracy, an empty string for the address, and the
 * current time for the update moment.
 */
package com.lanbefen.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class LocationInfo {
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("accuracy")
    private Float accuracy;

    @Expose
    @SerializedName("Address")
    private String address;

    @Expose
    @SerializedName("LastUpdated")
    private Calendar lastUpdated;

    /**
     * Stays null until setLastUpdated is called, and LocationTracker treats null as meaning there
     * is no fix yet.
     */
    public Calendar getLastUpdated() {
        return lastUpdated;
    }

    public void setLatitude(Double value) {
        if(value == null) value = 0d;
        this.latitude = value;
    }

    public void setAccuracy(Float value) {
        if(value == null) value = 0f;
        this.accuracy = value;
    }

    public void setAddress(String value) {
        if(value == null) value = "";
        this.address = value;
    }

    public void setLastUpdated(Calendar value) {
        // A null time becomes now, so the fix counts as fresh for the next 30 minutes in
        // LocationTracker.
        if(value == null) value = Calendar.getInstance();
        this.lastUpdated = value;
    }

    public void setLongitude(Double value) {
        if(value == null) value = 0d;
        this.longitude = value;
    }


}
