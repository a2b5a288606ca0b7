/*
 * Describes one media item of a contribution by its type and key. The Type enum maps the JSON
 * values "video" and "image" to constants.
 */
package nl.bririlio.android.nu.api2.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContributionMedia {

  @SerializedName("type")  public abstract Type type();

  @SerializedName("key")  public abstract String key();

  public static TypeAdapter<ContributionMedia> typeAdapter(Gson gson) {
    return new AutoValue_ContributionMedia.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_ContributionMedia.Builder();
  }

  public enum Type {
    @SerializedName("video") VIDEO,
    @SerializedName("image") IMAGE;

    /**
     * Matches case-insensitively against constant names, so "Image" gives IMAGE and "gif" gives
     * null. A null argument throws, because equalsIgnoreCase is called on it.
     */
    public static Type from(String type) {
      for (Type t : Type.values()) {
        if (type.equalsIgnoreCase(t.name())) {
          return t;
        }
      }
      return null;
    }
  }

  public abstract static class Builder {
    public abstract Builder type(Type type);
    public abstract Builder key(String key);
    public abstract ContributionMedia build();
  }
}
