/*
 * Holds one referral leaderboard entry, a name and a referred amount, which Gson fills from the
 * JSON keys full_name and refer_amount.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

public class LeaderboardReferModel {

    @SerializedName("full_name")
    public String full_name;
    @SerializedName("refer_amount")
    public double refer_amount;

    public String getFull_name() {
        return full_name;
    }

    public double getRefer_amount() {
        return refer_amount;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

}
