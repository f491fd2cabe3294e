/*
 * Class record with its groups, parsed by Gson. The getters return "" or an empty list for missing
 * fields.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("groups")
    @Expose
    private ArrayList<GroupModel> groups;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * When groups is absent the returned list is new on each call, so changes made to it are not
     * stored.
     */
    public ArrayList<GroupModel> getGroups() {
        return groups == null ? new ArrayList<>() : groups;
    }
}
