/*
 * Holds three strings, a title, a button label and a body, read from the JSON keys title,
 * button_label and body or assembled with builder(). Because it is Parcelable, FullArticle can
 * write it as a nested parcelable.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LoginWallContext implements Parcelable {

    public static TypeAdapter<LoginWallContext> typeAdapter(Gson gson) {
        return new $AutoValue_LoginWallContext.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_LoginWallContext.Builder();
    }

    public static abstract class Builder {
        public abstract Builder title(String value);
        public abstract Builder buttonLabel(String value);
        public abstract Builder body(String value);
        public abstract LoginWallContext build();
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("button_label")
    public abstract String buttonLabel();

    @SerializedName("body")
    public abstract String body();
}
