/*
 * Declares the immutable user preferences value: a list of pinned section names, optional
 * last-modified and id strings, and a my-news flag. Instances come from the builder, from
 * toBuilder on an existing value, or from the Gson adapter.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class UserPreferences {

  public static TypeAdapter<UserPreferences> typeAdapter(final Gson gson) {
    return new AutoValue_UserPreferences.GsonTypeAdapter(gson);
  }

  public static UserPreferences.Builder builder() {
    // Presets pinnedSections to an empty list and the flag to false, so callers only set
    // lastModified and id when they have values for them.
    return new $AutoValue_UserPreferences.Builder().pinnedSections(Collections.emptyList()).isMyNewsEnabled(false);
  }

  public abstract UserPreferences.Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder pinnedSections(final List<String> pinnedSections);
    public abstract Builder lastModified(final String lastModified);
    public abstract Builder id(final String id);
    public abstract Builder isMyNewsEnabled(final boolean isMyNewsEnabled);
    public abstract UserPreferences build();
  }

  /**
   * The adapter writes and matches its keys as string literals, so renaming a key here alone does
   * not change the JSON it handles; both places have to change together.
   */
  @SerializedName("pinned_sections")
  public abstract List<String> pinnedSections();

  @SerializedName("last_modified")
  @Nullable
  public abstract String lastModified();

  @SerializedName("id")
  @Nullable
  public abstract String id();

  @SerializedName("is_my_news_enabled")
  public abstract boolean isMyNewsEnabled();
}
