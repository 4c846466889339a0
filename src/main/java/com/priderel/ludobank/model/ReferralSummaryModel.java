/*
 * Wraps a Gson-mapped response whose result key holds a list of entries. Each entry carries a
 * message, a success code, a referer and two referral amounts read from separate JSON keys.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralSummaryModel {

    /**
     * Stays null when the JSON has no result key; an empty array gives an empty list instead.
     */
    @SerializedName("result")
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public static class Result {

        @SerializedName("msg")
        private String msg;

        /**
         * refer_amount and refer_amt are mapped independently; a missing key leaves its value at
         * 0.0, and neither has a setter.
         */
        @SerializedName("refer_amount")
        private double refer_amount;

        @SerializedName("refer_amt")
        private double refer_amt;

        @SerializedName("referer")
        private String referer;

        @SerializedName("success")
        private int success;

        public String getMsg() {
            return msg;
        }

        public double getRefer_amount() {
            return refer_amount;
        }

        public double getRefer_amt() {
            return refer_amt;
        }

        public String getReferer() {
            return referer;
        }

        public int getSuccess() {
            return success;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setReferer(String referer) {
            this.referer = referer;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

    }

}
