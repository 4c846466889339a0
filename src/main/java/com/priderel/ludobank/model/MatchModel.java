/*
 * A read-only holder that Gson fills from a match JSON object, each field from the key in its
 * annotation. Only match_type is numeric; every time, fee and prize stays the server's text. Keys
 * the server leaves out read back as null, or as 0 for match_type.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** One of my ongoing Ludo matches; match_type 4 is played in the companion game with room_code. */
public class MatchModel {

    @SerializedName("id")
    private String id;
    /**
     * Gson accepts a number or a numeric string here, but throws when the value is not numeric,
     * which fails the whole parse.
     */
    @SerializedName("match_type")
    private int match_type;
    @SerializedName("room_code")
    private String room_code;
    @SerializedName("match_fee")
    private String match_fee;
    @SerializedName("prize")
    private String prize;
    @SerializedName("type")
    private String type;
    /**
     * Both times are plain text, so anything that counts down has to parse them first.
     */
    @SerializedName("current_time")
    private String current_time;
    @SerializedName("play_time")
    private String play_time;
    @SerializedName("parti1_id")
    private String parti1_id;
    @SerializedName("parti2_id")
    private String parti2_id;
    @SerializedName("parti1_name")
    private String parti1_name;
    @SerializedName("parti2_name")
    private String parti2_name;
    /**
     * A String, not a boolean, so checks must compare against the server's exact text.
     */
    @SerializedName("is_joined")
    private String is_joined;

    public String getId() {
        return id;
    }

    public int getMatch_type() {
        return match_type;
    }

    public String getRoom_code() {
        return room_code;
    }

    public String getMatch_fee() {
        return match_fee;
    }

    public String getPrize() {
        return prize;
    }

    public String getType() {
        return type;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getParti1_id() {
        return parti1_id;
    }

    public String getParti2_id() {
        return parti2_id;
    }

    public String getParti1_name() {
        return parti1_name;
    }

    public String getParti2_name() {
        return parti2_name;
    }

    public String getIs_joined() {
        return is_joined;
    }
}
