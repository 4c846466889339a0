/*
 * Gson maps the snake_case keys invoice_id and payment_url onto camelCase fields; success is an
 * int flag that reads 0 when the key is missing, and msg carries the server's text.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** A gateway payment created by the server: its invoice and the checkout page to open. */
public class PaymentModel {

    @SerializedName("success")
    private int success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("invoice_id")
    private String invoiceId;
    @SerializedName("payment_url")
    private String paymentUrl;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
