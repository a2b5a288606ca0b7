/*
 * Parcelable value describing a tag plus two title and body pairs, one for the followed state and
 * one for the unfollowed state. Each field is read from its own snake case JSON key.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.Tag;

@AutoValue
public abstract class FollowTagContext implements Parcelable {

    /**
     * The followed_ and unfollowed_ prefixes pair these four strings: body with body and title
     * with title.
     */
    @SerializedName("followed_body")
    public abstract String followedBody();

    @SerializedName("followed_title")
    public abstract String followedTitle();

    @SerializedName("tag")
    public abstract Tag tag();

    @SerializedName("unfollowed_body")
    public abstract String unfollowedBody();

    @SerializedName("unfollowed_title")
    public abstract String unfollowedTitle();

    public static TypeAdapter<FollowTagContext> typeAdapter(Gson gson) {
        return new $AutoValue_FollowTagContext.GsonTypeAdapter(gson);
    }
}
