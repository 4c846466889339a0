/*
 * Gson sets the private field by reflection from the JSON key image; a missing key leaves it null.
 */
package com.priderel.ludobank.model;

import com.google.gson.annotations.SerializedName;

/** A Home banner: the image the slider shows. */
public class BannerModel {

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
