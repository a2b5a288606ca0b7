/*
 * Parcelable value of one tweet: its creation time, text, URL, author as a TweetUser and a list of
 * TweetEntity items, each from its own JSON key. TwitterContext nests it.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Tweet implements Parcelable {

    @SerializedName("created_at")
    public abstract String createdAt();

    @SerializedName("entities")
    public abstract List<TweetEntity> entities();

    @SerializedName("text")
    public abstract String text();

    @SerializedName("url")
    public abstract String url();

    @SerializedName("user")
    public abstract TweetUser user();

    public static TypeAdapter<Tweet> typeAdapter(Gson gson) {
        return new $AutoValue_Tweet.GsonTypeAdapter(gson);
    }

}
