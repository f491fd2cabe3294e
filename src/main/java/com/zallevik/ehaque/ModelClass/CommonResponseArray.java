/*
 * Generic envelope for list responses: a success flag, a message, a list of T, the last page
 * number and a helpline string. The getters replace a missing message, data or helpline with empty
 * values.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonResponseArray<T> implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<T> data;
    /**
     * Stays 0 when the server omits last_page, the int default.
     */
    @SerializedName("last_page")
    @Expose
    private int lastPage;
    @SerializedName("helpline")
    @Expose
    private String helpline;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Absent data gives a fresh empty list; adding to it keeps nothing, so storing items needs
     * setData.
     */
    public ArrayList<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public String getHelpline() {
        return helpline == null ? "" : helpline;
    }
}
