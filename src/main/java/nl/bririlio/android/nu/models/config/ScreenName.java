/*
 * Lists the known account screen names, each tied to its wire text, which toString also returns.
 */
package nl.bririlio.android.nu.models.config;

import com.google.gson.annotations.SerializedName;

public enum ScreenName {
    @SerializedName("profile-privacy") PROFILE_PRIVACY("profile-privacy"),
    @SerializedName("login") LOGIN("login"),
    @SerializedName("profile-edit") PROFILE_EDIT("profile-edit"),
    @SerializedName("unknown") UNKNOWN("unknown");

    private final String text;

    ScreenName(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Matches text ignoring case, so "LOGIN" gives LOGIN; null or unmatched text such as
     * "settings" gives UNKNOWN.
     */
    public static ScreenName getEnum(String value) {
        for(ScreenName sn : values()) {
            if(sn.getText().equalsIgnoreCase(value)) return sn;
        }
        return UNKNOWN;
    }
}
