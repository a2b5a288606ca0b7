/*
 * Models the slideshow payload: a title, a list of Media slides, created and updated strings, the
 * updater and a numeric id. @SerializedName maps each of these to its JSON key, and the class is
 * Parcelable so it can travel in a Parcel.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.Media;

public abstract class SlideShowContainer implements Parcelable {

    public static Builder builder() {
        // The id is preset to 0, so a builder that never calls id(...) still yields a value for
        // the primitive long; a later id(...) call replaces it.
        return new $$AutoValue_SlideShowContainer.Builder().id(0L);
    }

    public static TypeAdapter<SlideShowContainer> typeAdapter(Gson gson) {
        return new $AutoValue_SlideShowContainer.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("slides")
    public abstract List<Media> slides();

    @SerializedName("created_at")
    public abstract String createdAt();

    @SerializedName("updated_at")
    public abstract String updatedAt();

    @SerializedName("updated_by")
    public abstract String updatedBy();

    @SerializedName("id")
    public abstract long id();

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder slides(List<Media> slides);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract Builder updatedBy(String updatedBy);

        public abstract Builder id(long id);

        public abstract SlideShowContainer build();
    }
}
