/*
 * Body block of type "slideshow" that reuses SlideshowContext from the slideshow model package
 * under "context", with an update Date under "updated_at".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;

@AutoValue
public abstract class SlideshowHolder extends ArticleBodyBlock {

    public static final String TYPE = "slideshow";

    /**
     * The context type is shared with the slideshow model, so changing SlideshowContext also
     * changes this block's JSON shape.
     */
    @SerializedName("context")
    public abstract SlideshowContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<SlideshowHolder> typeAdapter(Gson gson) {
        return new $AutoValue_SlideshowHolder.GsonTypeAdapter(gson);
    }

}
