/*
 * Video kinds as they are written in JSON. Gson maps each serialized name to its constant, and
 * parseVideoType does the same for loose strings while ignoring case. Invalid is what parsing
 * falls back to, and isSupported marks four of the kinds.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.annotations.SerializedName;

public enum VideoType {

    @SerializedName("zie")
    Zie("zie"),

    @SerializedName("youtube")
    Youtube("youtube"),

    @SerializedName("kijk")
    Kijk("kijk"),

    @SerializedName("jw")
    JW("jw"),

    @SerializedName("source")
    Source("source"),

    @SerializedName("")
    Unknown(""),

    @SerializedName("embed")
    Embed("embed"),

    @SerializedName("invalid")
    Invalid("invalid");

    private final String videoTypeValue;

    VideoType(String videoType) {
        this.videoTypeValue = videoType;
    }

    /** Invalid for a missing or unknown type. */
    public static VideoType parseVideoType(String videoType) {
        if (videoType != null) {
            // Checks constants in declaration order and ignores case, so "YouTube" gives Youtube
            // and an unlisted name such as "vimeo" gives Invalid.
            for (VideoType value : values()) {
                if (value.videoTypeValue.equalsIgnoreCase(videoType)) {
                    return value;
                }
            }
        }
        return Invalid;
    }

    public String getTypeName() {
        return videoTypeValue;
    }

    /** The types that VideoHandler plays. */
    public boolean isSupported() {
        // Zie, Kijk, Unknown and Invalid give false.
        return this == JW || this == Youtube || this == Source || this == Embed;
    }
}
