/*
 * Gson-mapped state entry whose getters never return null: a missing name reads as "" and a
 * missing StateID as 0.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateInfo {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("StateID")
    @Expose
    private Integer stateId;

    public String getName() {
        return (name==null)?"":name;
    }

    public Integer getStateId() {
        return (stateId==null)?0:stateId;
    }
}
