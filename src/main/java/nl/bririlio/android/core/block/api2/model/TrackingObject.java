/*
 * Carries an id, a name and a type, read from JSON via Gson or made with create() or builder(),
 * and exposes them through the TrackingInfo interface. classType() returns the constant TYPE for
 * every instance, whatever the type() value read from JSON.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.TrackingInfo;

public abstract class TrackingObject implements Parcelable, TrackingInfo {

    /**
     * Fixed tag returned by classType(). It is separate from the per-instance type() value.
     */
    public static final String TYPE = "TrackingObject";

    public static TypeAdapter<TrackingObject> typeAdapter(Gson gson) {
        return new $AutoValue_TrackingObject.GsonTypeAdapter(gson);
    }

    public static TrackingObject create(final String id, final String name, final String type) {
        return new AutoValue_TrackingObject(id, name, type);
    }

    public static Builder builder() {
        return new $$AutoValue_TrackingObject.Builder();
    }

    public static abstract class Builder {
        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder type(String type);

        public abstract TrackingObject build();
    }

    @SerializedName("id")
    public abstract String id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("type")
    public abstract String type();

    @Override
    public String classType() {
        return TYPE;
    }
}
