/*
 * Declares an immutable holder for one optional UserPreferences value, which code builds with the
 * builder and JSON reaches through the Gson adapter.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UserPreferenceWrapper {

  /**
   * Each call returns a new adapter bound to the given Gson, which that adapter later asks for the
   * UserPreferences adapter.
   */
  public static TypeAdapter<UserPreferenceWrapper> typeAdapter(final Gson gson) {
    return new AutoValue_UserPreferenceWrapper.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_UserPreferenceWrapper.Builder();
  }

  public abstract static class Builder {

    public abstract Builder preferences(final UserPreferences preferences);
    public abstract UserPreferenceWrapper build();
  }

  @Nullable
  @SerializedName("preferences")
  public abstract UserPreferences preferences();

}
