/*
 * Describes a slideshow placed in a layout zone by adding a SlideshowContext to the id, type and
 * zone passed up to ZoneBlock. builder() and typeAdapter(Gson) return the concrete builder and
 * Gson adapter classes to use, and the @SerializedName annotation ties context() to its JSON key.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;

/**
 * A model class for slideshow blocks.
 */
public abstract class SlideShow extends ZoneBlock {

  SlideShow(String id, String type, Type zone) {
    super(id, type, zone);
  }

    /**
     * String constant for the slideshow block type.
     */
    public static final String TYPE = "slideshow";

    public static Builder builder() {
        return new $$AutoValue_SlideShow.Builder();
    }

    public static TypeAdapter<SlideShow> typeAdapter(Gson gson) {
        return new $AutoValue_SlideShow.GsonTypeAdapter(gson);
    }

    @SerializedName("context")
    public abstract SlideshowContext context();

    public abstract Builder toBuilder();

    /**
     * Each setter returns the builder so calls can be chained, and build() turns the collected
     * values into a SlideShow.
     */
    public abstract static class Builder {

        public abstract SlideShow.Builder id(String val);

        public abstract SlideShow.Builder type(String val);

        public abstract SlideShow.Builder zone(Type val);

        public abstract SlideShow.Builder meta(Meta val);

        public abstract SlideShow.Builder context(SlideshowContext val);

        public abstract SlideShow build();
    }
}
