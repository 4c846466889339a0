/*
 * Holds a set of string values read from JSON, each field bound by @SerializedName to the key
 * written above it, and hands them out through getters only. With no setters or constructors,
 * values arrive by reflection as Gson does, and a key absent from the JSON leaves its field null.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

public class CountersModel {

    @SerializedName("gameTask")
    private String gameTask;
    @SerializedName("withdrawToDeposit")
    private String withdrawToDeposit;
    @SerializedName("referTask")
    private String referTask;
    @SerializedName("onlineLudo")
    private String onlineLudo;
    @SerializedName("ludoKing")
    private String ludoKing;
    @SerializedName("tournament")
    private String tournament;
    @SerializedName("ffSurvival")
    private String ffSurvival;

    /**
     * The key is all lower case while the getter getffCs4vs4 uses other capitals, so renaming a
     * getter leaves the JSON key unchanged.
     */
    @SerializedName("ffcs4vs4")
    private String ffcs4vs4;

    @SerializedName("ffcs6vs6")
    private String ffcs6vs6;

    @SerializedName("ffduofullmap")
    private String ffduofullmap;

    @SerializedName("fffreematch")
    private String fffreematch;

    @SerializedName("fflonewolf")
    private String fflonewolf;

    @SerializedName("ffsoloFullmap")
    private String ffsoloFullmap;

    public String getGameTask() {
        return gameTask;
    }

    public String getLudoKing() {
        return ludoKing;
    }

    public String getOnlineLudo() {
        return onlineLudo;
    }

    public String getReferTask() {
        return referTask;
    }

    public String getTournament() {
        return tournament;
    }

    public String getWithdrawToDeposit() {
        return withdrawToDeposit;
    }

    public String getffCs4vs4() {
        return ffcs4vs4;
    }

    public String getffCs6vs6() {
        return ffcs6vs6;
    }

    public String getffDuoFullMap() {
        return ffduofullmap;
    }

    public String getffFreematch() {
        return fffreematch;
    }

    public String getffLonewolf() {
        return fflonewolf;
    }

    public String getffSoloFullMap() {
        return ffsoloFullmap;
    }

    /**
     * Reads the field bound to "ffSurvival", a key that keeps a capital S, unlike lower-case keys
     * such as ffcs4vs4.
     */
    public String getffSurvival() {
        return ffSurvival;
    }
}
