package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api.responses.Response;

/**
 * A model class for slideshow responses. This class holds information located at the root of the response, wrapping
 * around actual slideshow data
 */
public abstract class SlideShowResponse implements Response {

    public static TypeAdapter<SlideShowResponse> typeAdapter(Gson gson) {
        return new AutoValue_SlideShowResponse.GsonTypeAdapter(gson);
    }

    /**
     * Null when the root has no usable "slideshow" value and the adapter has no default response.
     */
    @SerializedName("slideshow")
    public abstract SlideShowContainer response();
}
