/*
 * Gson fills remark, status and time as text and amount as a double; a quoted number such as
 * "12.5" also parses into amount, and a missing amount reads 0.0.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** One row of the game or fine history (row layout item_row_transactions). */
public class TransactionModel {

    @SerializedName("remark")
    private String remark;
    @SerializedName("amount")
    private double amount;
    @SerializedName("status")
    private String status;
    @SerializedName("time")
    private String time;

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
