/*
 * Describes a user contribution with an article id, text and a list of media items.
 * @SerializedName maps each property to its JSON name. typeAdapter and builder connect to the
 * generated implementations for JSON and construction.
 */
package nl.bririlio.android.nu.api2.model.user;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Contribution implements Parcelable {

  @Nullable
  @SerializedName("article_id")
  public abstract String articleId();

  @Nullable
  @SerializedName("text")
  public abstract String text();

  @SerializedName("media")
  public abstract List<ContributionMedia> media();

  public static TypeAdapter<Contribution> typeAdapter(Gson gson) {
    return new $AutoValue_Contribution.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $$AutoValue_Contribution.Builder();
  }

  /**
   * Returns a builder preset with this instance's values, for making a changed copy.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder articleId(String articleId);

    public abstract Builder text(String text);

    public abstract Builder media(List<ContributionMedia> media);

    public abstract Contribution build();
  }
}
