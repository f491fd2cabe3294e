/*
 * Latest app version reported by the server. BaseActivity.checkForUpdate compares versionCode with
 * the build's code and shows versionName; an absent code reads as 0.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionControlModel implements Serializable {

    @SerializedName("version_code")
    @Expose
    private int versionCode;
    @SerializedName("version_name")
    @Expose
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }
}
