/*
 * Lists the known video sources, each tied to the lowercase string used in JSON and in parcels.
 * parseVideoType maps a string back to a constant by case-insensitive comparison with those
 * strings and falls back to Invalid, while getName gives the string for writing.
 */
package nl.bririlio.android.nu.models;

import com.google.gson.annotations.SerializedName;

public enum NUVideoType {

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("zie")
    Zie("zie"),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("youtube")
    Youtube("youtube"),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("kijk")
    Kijk("kijk"),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("source")
    Source("source"),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("")
    Unknown(""),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("embed")
    Embed("embed"),

    @SuppressWarnings("DefaultAnnotationParam")
    @SerializedName("invalid")
    Invalid("invalid");

    private final String videoTypeValue;

    private NUVideoType(String videoType) {
        this.videoTypeValue = videoType;
    }

    /**
     * Example: "YouTube" returns Youtube, while null or a string matching no constant returns
     * Invalid.
     */
    public static NUVideoType parseVideoType(String videoType) {
        NUVideoType result = NUVideoType.Invalid;

        if (videoType != null) {
            for (NUVideoType value : NUVideoType.values()) {
                if (value.videoTypeValue.equalsIgnoreCase(videoType)) {
                    result = value;
                    break;
                }
            }
        }

        return result;
    }

    public String getName() {
        return videoTypeValue;
    }
}
