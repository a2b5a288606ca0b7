/*
 * Parcelable value of a type string and a URL string for one entry in a Tweet's entities list.
 * AutoValue_TweetEntity parcels both fields in that order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TweetEntity implements Parcelable {

    @SerializedName("type")
    public abstract String type();

    @SerializedName("url")
    public abstract String url();

    public static TypeAdapter<TweetEntity> typeAdapter(Gson gson) {
        return new $AutoValue_TweetEntity.GsonTypeAdapter(gson);
    }

}
