/*
 * Parcelable value of an HTML string and a pixel source string, nested under TrackingCode as its
 * context.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TrackingCodeContext implements Parcelable {

    @SerializedName("html")
    public abstract String html();

    @SerializedName("trackingpixel_src")
    public abstract String trackingpixel();

    public static TypeAdapter<TrackingCodeContext> typeAdapter(Gson gson) {
        return new $AutoValue_TrackingCodeContext.GsonTypeAdapter(gson);
    }

}
