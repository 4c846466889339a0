/*
 * Describes one played match from Gson-mapped JSON: an id, the match fee, the prize won, a play
 * time and a win value, with the last two kept as raw strings.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

public class StatisticsModel {

    @SerializedName("id")
    public String id;

    @SerializedName("match_fee")
    public double match_fee;

    @SerializedName("play_time")
    public String play_time;

    /**
     * Kept as a String, so any win flag or label arrives unparsed and callers have to interpret it
     * themselves.
     */
    @SerializedName("win")
    public String win;

    @SerializedName("won_prize")
    public double won_prize;

    public String getId() {
        return id;
    }

    public double getMatch_fee() {
        return match_fee;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getWin() {
        return win;
    }

    public double getWon_prize() {
        return won_prize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatch_fee(double match_fee) {
        this.match_fee = match_fee;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public void setWon_prize(double won_prize) {
        this.won_prize = won_prize;
    }

}
