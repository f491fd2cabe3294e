/*
 * Holds the success, fail and cancel URLs that Gson reads from an error payload. The fields are
 * typed Object, so a string, null or nested object all parse without error.
 */
package com.pelralin.aamarpay.model.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

    @SerializedName("success_url")
    private Object successUrl;
    @SerializedName("fail_url")
    private Object failUrl;
    @SerializedName("cancel_url")
    private Object cancelUrl;

    public Object getSuccessUrl() {
        return successUrl;
    }

    public Object getFailUrl() {
        return failUrl;
    }

    public Object getCancelUrl() {
        return cancelUrl;
    }
}
