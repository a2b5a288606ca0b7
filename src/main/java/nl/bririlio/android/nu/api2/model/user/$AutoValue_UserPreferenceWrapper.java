/*
 * Wraps an optional UserPreferences under the JSON name preferences as an immutable value; a
 * missing value stays null, and equality and hashing treat two null values as the same.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserPreferenceWrapper extends UserPreferenceWrapper {

  private final UserPreferences preferences;

  $AutoValue_UserPreferenceWrapper(
      @Nullable UserPreferences preferences) {
    this.preferences = preferences;
  }

  @Nullable
  @SerializedName("preferences")
  @Override
  public UserPreferences preferences() {
    return preferences;
  }

  @Override
  public String toString() {
    return "UserPreferenceWrapper{"
        + "preferences=" + preferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreferenceWrapper) {
      UserPreferenceWrapper that = (UserPreferenceWrapper) o;
      // When both sides hold a value this defers to UserPreferences.equals, so the wrapper is
      // equal exactly when the preferences it carries are.
      return (this.preferences == null ? that.preferences() == null : this.preferences.equals(that.preferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With no preferences the hash is 1000003, the same for every empty wrapper.
    h$ ^= (preferences == null) ? 0 : preferences.hashCode();
    return h$;
  }

  static class Builder extends UserPreferenceWrapper.Builder {
    private UserPreferences preferences;
    Builder() {
    }
    @Override
    public UserPreferenceWrapper.Builder preferences(@Nullable UserPreferences preferences) {
      this.preferences = preferences;
      return this;
    }
    @Override
    public UserPreferenceWrapper build() {
      return new AutoValue_UserPreferenceWrapper(
          this.preferences);
    }
  }
}
