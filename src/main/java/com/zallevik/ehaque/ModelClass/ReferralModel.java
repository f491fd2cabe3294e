/*
 * Holds a user's referral code record as read from JSON by Gson: the code, its owner, how many
 * referrals it has collected, a validity value and timestamps. Every getter replaces a missing
 * value with an empty string. The exception is the bonus message, which falls back to a fixed
 * promotional sentence so the referral screen always has something to show.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralModel  implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Kept as text rather than a number; a missing count reads as an empty string, not "0".
     */
    @SerializedName("referral_count")
    @Expose
    private String referralCount;
    /**
     * Stored as raw text; this class neither interprets nor checks it.
     */
    @SerializedName("validate")
    @Expose
    private String validate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    // The referral bonus message arrives under the key "abc"
    @SerializedName("abc")
    @Expose
    private String referBonusMessage;

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        if (code == null) {
            return "";
        } else {
            return code;
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserId() {
        if (userId == null) {
            return "";
        } else {
            return userId;
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReferralCount() {
        if (referralCount == null) {
            return "";
        } else {
            return referralCount;
        }
    }

    public void setReferralCount(String referralCount) {
        this.referralCount = referralCount;
    }

    public String getValidate() {
        if (validate == null) {
            return "";
        } else {
            return validate;
        }
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getCreatedAt() {
        if (createdAt == null) {
            return "";
        } else {
            return createdAt;
        }
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        if (updatedAt == null) {
            return "";
        } else {
            return updatedAt;
        }
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The fallback is used only when the key is absent or null. An empty string sent in the JSON
     * is returned as is, and no fallback is applied.
     */
    public String getReferBonusMessage() {
        if (referBonusMessage == null) {
            return "Refer and get free exam";
        } else {
            return referBonusMessage;
        }
    }

    public void setReferBonusMessage(String referBonusMessage) {
        this.referBonusMessage = referBonusMessage;
    }
}
