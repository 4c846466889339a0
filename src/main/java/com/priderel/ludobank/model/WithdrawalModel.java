/*
 * Every field is text, amount included, so arithmetic on the amount needs a parse first; Gson maps
 * method_info, request_time, complete_time and screenshot_url onto camelCase fields. Any key the
 * server leaves out, such as the completion time or screenshot of a request that has none, reads
 * back as null.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** One withdrawal request as the withdraw history lists show it. */
public class WithdrawalModel {

    @SerializedName("name")
    private String name;
    @SerializedName("method_info")
    private String methodInfo;
    @SerializedName("request_time")
    private String requestTime;
    @SerializedName("complete_time")
    private String completeTime;
    @SerializedName("status")
    private String status;
    @SerializedName("amount")
    private String amount;
    @SerializedName("screenshot_url")
    private String screenshotUrl;

    public String getName() {
        return name;
    }

    public String getMethodInfo() {
        return methodInfo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }
}
