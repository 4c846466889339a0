/*
 * Gson-mapped holder for a dialog's icon, title and message, read from JSON keys of the same
 * names. A field stays null when its key is absent.
 */
package com.priderel.ludobank.helper;

import com.google.gson.annotations.SerializedName;

public class DialogInfo {
    @SerializedName("icon") private String icon;
    @SerializedName("message") private String message;
    @SerializedName("title") private String title;

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
