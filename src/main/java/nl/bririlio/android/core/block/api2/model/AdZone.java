/*
 * Models an ad zone as a placement, a string-to-string configuration map, a sentiment and a list
 * of topic IDs. Gson reads it from the JSON keys shown on the accessors, and builder() assembles
 * it in code. It is Parcelable, and the concrete AutoValue_AdZone subclass does the parceling.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public abstract class AdZone implements Parcelable {

    public static TypeAdapter<AdZone> typeAdapter(Gson gson) {
        return new $AutoValue_AdZone.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Seeds configuration with an empty map, so a built zone has a non-null map even when the
        // caller never sets one. A later configuration() call replaces it.
        return new $$AutoValue_AdZone.Builder()
                .configuration(new HashMap<String, String>());
    }

    public static abstract class Builder {
        public abstract Builder placement(String placement);
        public abstract Builder configuration(HashMap<String, String> configuration);
        public abstract Builder sentiment(String sentiment);
        public abstract Builder topicIds(List<String> topicIds);
        public abstract AdZone build();
    }

    @SerializedName("placement")
    public abstract String placement();

    @SerializedName("configuration")
    public abstract HashMap<String, String> configuration();

    @SerializedName("sentiment")
    public abstract String sentiment();

    @SerializedName("topic_ids")
    public abstract List<String> topicIds();
}
