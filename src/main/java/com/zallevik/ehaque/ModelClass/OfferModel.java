/*
 * Offer record parsed by Gson: id, title, content, expiry text and view count. The string getters
 * return "" for missing fields, and views reads 0 when absent.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Kept as the raw server text, unparsed.
     */
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    @SerializedName("views")
    @Expose
    private int views;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getValidTo() {
        return validTo == null ? "" : validTo;
    }

    public int getViews() {
        return views;
    }
}
