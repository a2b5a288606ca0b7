/*
 * Immutable parcelable value holding one update timestamp, read from JSON through the Gson adapter
 * or assembled with the builder.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class UpdateTime implements Parcelable {

    /**
     * Each call builds a new GsonTypeAdapter from $AutoValue_UpdateTime, bound to the Gson passed
     * in.
     */
    public static TypeAdapter<UpdateTime> typeAdapter(Gson gson) {
        return new $AutoValue_UpdateTime.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_UpdateTime.Builder();
    }

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static abstract class Builder {

        public abstract Builder updatedAt(Date updatedAt);

        public abstract UpdateTime build();

    }

}
