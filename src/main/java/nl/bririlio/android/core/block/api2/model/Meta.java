/*
 * Holds three boolean flags and an optional link, mapped from the JSON keys is_localized,
 * is_personalized, link and has_items. Instances come from the Gson adapter, from the builder, or
 * from create(), which constructs AutoValue_Meta directly.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Meta implements Parcelable {

    public static TypeAdapter<Meta> typeAdapter(Gson gson) {
        return new $AutoValue_Meta.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Meta.Builder();
    }

    /**
     * Shortcut for a fully populated instance. link may be null, because the parcel form writes a
     * presence flag for it.
     */
    public static Meta create(boolean isLocalized, boolean isPersonalized, String link,
            boolean hasItems) {
        return new AutoValue_Meta(isLocalized, isPersonalized, link, hasItems);
    }

    public static abstract class Builder {
        public abstract Builder localized(boolean value);

        public abstract Builder personalized(boolean value);

        public abstract Builder link(String value);

        public abstract Builder hasItems(boolean value);

        public abstract Meta build();
    }

    @SerializedName("is_localized")
    public abstract boolean localized();

    @SerializedName("is_personalized")
    public abstract boolean personalized();

    @SerializedName("link")
    public abstract String link();

    @SerializedName("has_items")
    public abstract boolean hasItems();
}
