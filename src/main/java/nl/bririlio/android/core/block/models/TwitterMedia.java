/*
 * Immutable, parcelable tweet media with a type string and a URL, plus a static check for which
 * type strings are handled.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TwitterMedia implements Parcelable {
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    /**
     * Case-insensitive match against image or video; null gives false. Example: VIDEO gives true,
     * gif gives false.
     */
    public static boolean isSupported(String mediaType) {
        return TYPE_IMAGE.equalsIgnoreCase(mediaType) ||
                TYPE_VIDEO.equalsIgnoreCase(mediaType);
    }

    public static Builder builder() {
        return new AutoValue_TwitterMedia.Builder();
    }

    public static TypeAdapter<TwitterMedia> typeAdapter(Gson gson) {
        return new AutoValue_TwitterMedia.GsonTypeAdapter(gson);
    }

    /**
     * Not checked against isSupported when built or parsed.
     */
    @Nullable
    public abstract String type();

    @Nullable
    public abstract String url();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder type(String type);

        public abstract Builder url(String url);

        public abstract TwitterMedia build();
    }
}
