/*
 * Holds one text field, description, parsed by Gson from a page response; a missing value reads as
 * the empty string.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageModel implements Serializable {

    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description == null ? "" : description;
    }
}
