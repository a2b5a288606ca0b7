/*
 * Parcelable value of a summary title from "title" and an ordered list of bullet strings from
 * "bullets".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SummaryContext implements Parcelable {

    @SerializedName("bullets")
    public abstract List<String> bullets();

    @SerializedName("title")
    public abstract String title();

    public static TypeAdapter<SummaryContext> typeAdapter(Gson gson) {
        return new $AutoValue_SummaryContext.GsonTypeAdapter(gson);
    }

}
