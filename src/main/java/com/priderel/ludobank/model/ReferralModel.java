/*
 * Gson fills the three String fields from their JSON keys; status stays text, so a check compares
 * against the string "0" rather than a number.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** A user who signed up with my refer code; status "0" until their first deposit. */
public class ReferralModel {

    @SerializedName("date")
    private String date;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("status")
    private String status;

    public String getDate() {
        return date;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getStatus() {
        return status;
    }
}
