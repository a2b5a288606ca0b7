/*
 * Describes a single image inside a slideshow, identified by slideshowId and position, with an
 * optional mediaId. builder() presets type to BLOCK_TYPE, and the type setter is protected so
 * callers cannot change it.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SlideshowImageBlock implements Block, Parcelable {
    public static final String BLOCK_TYPE = "slideshow-image-block";

    @Override
    public abstract String type();

    public abstract long slideshowId();

    @Nullable
    public abstract String mediaId();

    public abstract int position();

    @NonNull
    public static Builder builder() {
        return new AutoValue_SlideshowImageBlock.Builder()
                .type(BLOCK_TYPE);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Only builder() sets this, so every instance built that way carries
         * "slideshow-image-block".
         */
        protected abstract Builder type(String type);

        public abstract Builder slideshowId(long id);

        public abstract Builder mediaId(@Nullable String mediaId);

        public abstract Builder position(int position);

        @NonNull
        public abstract SlideshowImageBlock build();
    }
}
