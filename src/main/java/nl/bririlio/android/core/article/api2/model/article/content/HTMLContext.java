/*
 * Parcelable value pairing an HTML string from "html" with a Media object from "media". Gson reads
 * both through the adapter from typeAdapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.Media;

@AutoValue
public abstract class HTMLContext implements Parcelable {

    @SerializedName("html")
    public abstract String html();

    @SerializedName("media")
    public abstract Media media();

    public static TypeAdapter<HTMLContext> typeAdapter(Gson gson) {
        return new $AutoValue_HTMLContext.GsonTypeAdapter(gson);
    }
}
