/*
 * Parcelable value of a quote text from "quote" and its author from "author". QuoteHolder nests it
 * as its context, and both fields are plain strings.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class QuoteContext implements Parcelable {

    @SerializedName("author")
    public abstract String author();

    @SerializedName("quote")
    public abstract String quote();

    public static TypeAdapter<QuoteContext> typeAdapter(Gson gson) {
        return new $AutoValue_QuoteContext.GsonTypeAdapter(gson);
    }

}
