/*
 * Holds the single long read from the JSON key "slideshow" for a slideshow block; it can be read
 * through Gson and passed in a Parcel.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A model class for the context used in {@link nl.bririlio.android.core.block.api2.model.layout.blocks.SlideShow}.
 */
public abstract class SlideshowContext implements Parcelable {

    public static TypeAdapter<SlideshowContext> typeAdapter(Gson gson) {
        return new $AutoValue_SlideshowContext.GsonTypeAdapter(gson);
    }

    @SerializedName("slideshow")
    public abstract long slideshow();
}
