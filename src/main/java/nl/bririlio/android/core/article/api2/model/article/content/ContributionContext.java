/*
 * Parcelable value of a description, link text and title. It is built either from JSON through the
 * Gson adapter or in code through Builder.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ContributionContext implements Parcelable {

    @SerializedName("description")
    public abstract String description();

    /**
     * The JSON key is link_text, so the snake case name on the wire differs from the accessor
     * name.
     */
    @SerializedName("link_text")
    public abstract String linkText();

    @SerializedName("title")
    public abstract String title();

    @AutoValue.Builder
    public abstract static class Builder {
        protected abstract Builder description(String description);

        protected abstract Builder linkText(String linkText);

        protected abstract Builder title(String title);

        public abstract ContributionContext build();
    }

    public static Builder builder() {
        return new $$AutoValue_ContributionContext.Builder();
    }

    public static TypeAdapter<ContributionContext> typeAdapter(Gson gson) {
        return new $AutoValue_ContributionContext.GsonTypeAdapter(gson);
    }

}
