/*
 * Wraps the single tweet carried in a Twitter article block's "context" object, which
 * TwitterConverter reads to build the displayed tweet.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TwitterContext implements Parcelable {
    @SerializedName("tweet")
    public abstract Tweet tweet();

    public static TypeAdapter<TwitterContext> typeAdapter(Gson gson) {
        return new AutoValue_TwitterContext.GsonTypeAdapter(gson);
    }
}
