/*
 * Gson fills both fields from the same-named JSON keys; the prize stays the server's text with no
 * numeric parsing, and a missing key leaves null.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** A weekly leaderboard row: the player's name and the prize won. */
public class LeaderboardModel {

    @SerializedName("full_name")
    private String full_name;
    @SerializedName("won_prize")
    private String won_prize;

    public String getFull_name() {
        return full_name;
    }

    public String getWon_prize() {
        return won_prize;
    }
}
