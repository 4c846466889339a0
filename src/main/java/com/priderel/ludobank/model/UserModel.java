/*
 * Gson fills result from the reply's JSON array; each Result holds one entry's success flag and
 * message, together with the user's id, three balances, block and active flags, and counters. A
 * reply without the key gives a null list and an empty array gives an empty one, so callers must
 * check for both before reading an entry.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A user call's answer: its entries in a JSON array under "result", like ReferralSummaryModel. */
public class UserModel {

    @SerializedName("result")
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    /**
     * Static, so Gson can create it without an enclosing UserModel instance.
     */
    public static class Result {

        @SerializedName("success")
        private int success;
        @SerializedName("msg")
        private String msg;
        @SerializedName("id")
        private String id;
        /**
         * The balances are separate doubles; a total is their sum and carries binary rounding, so
         * it should be formatted to two decimals.
         */
        @SerializedName("deposit_bal")
        private double deposit_bal;
        @SerializedName("won_bal")
        private double won_bal;
        @SerializedName("bonus_bal")
        private double bonus_bal;
        /**
         * These flags arrive as numbers; a missing key reads 0.
         */
        @SerializedName("is_block")
        private int is_block;
        @SerializedName("is_active")
        private int is_active;
        @SerializedName("active_matches")
        private int activeMatches;
        @SerializedName("total_referrals")
        private int totalReferrals;
        @SerializedName("total_winnings")
        private double totalWinnings;

        public int getSuccess() {
            return success;
        }

        public String getMsg() {
            return msg;
        }

        public String getId() {
            return id;
        }

        public double getDeposit_bal() {
            return deposit_bal;
        }

        public double getWon_bal() {
            return won_bal;
        }

        public double getBonus_bal() {
            return bonus_bal;
        }

        public int getIs_block() {
            return is_block;
        }

        public int getIs_active() {
            return is_active;
        }

        public int getActiveMatches() {
            return activeMatches;
        }

        public int getTotalReferrals() {
            return totalReferrals;
        }

        public double getTotalWinnings() {
            return totalWinnings;
        }
    }
}
