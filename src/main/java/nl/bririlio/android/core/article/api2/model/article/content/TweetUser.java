/*
 * Immutable value type for the author of a tweet, with an avatar and a display name read from the
 * JSON keys "avatar" and "user_name" by the AutoValue-generated Gson adapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TweetUser implements Parcelable {
    @SerializedName("avatar")
    public abstract String avatar();

    @SerializedName("user_name")
    public abstract String name();

    public static TypeAdapter<TweetUser> typeAdapter(Gson gson) {
        return new AutoValue_TweetUser.GsonTypeAdapter(gson);
    }
}
