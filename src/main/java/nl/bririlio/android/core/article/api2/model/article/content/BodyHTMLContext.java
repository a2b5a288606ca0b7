/*
 * Parcelable value holding a single HTML string, mapped from the JSON key "html" and exposed
 * through html(). The Gson adapter from typeAdapter reads and writes it.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BodyHTMLContext implements Parcelable {

    @SerializedName("html")
    public abstract String html();

    public static TypeAdapter<BodyHTMLContext> typeAdapter(Gson gson) {
        return new $AutoValue_BodyHTMLContext.GsonTypeAdapter(gson);
    }

}
