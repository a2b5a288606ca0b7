/*
 * Holds a user's preferences as an immutable value: the pinned section list, the optional
 * last-modified and id strings, and the my-news flag. pinnedSections and isMyNewsEnabled are
 * required, while lastModified and id may be null. toBuilder loads every current value into a new
 * Builder, so a caller can change one property and build a fresh object while the original stays
 * as it was. build then checks the two required properties again.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $AutoValue_UserPreferences extends UserPreferences {

  private final List<String> pinnedSections;

  private final String lastModified;

  private final String id;

  private final boolean isMyNewsEnabled;

  $AutoValue_UserPreferences(
      List<String> pinnedSections,
      @Nullable String lastModified,
      @Nullable String id,
      boolean isMyNewsEnabled) {
    // Only the list is null-checked here: a boolean cannot be null, and the two strings are
    // allowed to be.
    if (pinnedSections == null) {
      throw new NullPointerException("Null pinnedSections");
    }
    this.pinnedSections = pinnedSections;
    this.lastModified = lastModified;
    this.id = id;
    this.isMyNewsEnabled = isMyNewsEnabled;
  }

  @SerializedName("pinned_sections")
  @Override
  public List<String> pinnedSections() {
    return pinnedSections;
  }

  @Nullable
  @SerializedName("last_modified")
  @Override
  public String lastModified() {
    return lastModified;
  }

  @Nullable
  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("is_my_news_enabled")
  @Override
  public boolean isMyNewsEnabled() {
    return isMyNewsEnabled;
  }

  @Override
  public String toString() {
    return "UserPreferences{"
        + "pinnedSections=" + pinnedSections + ", "
        + "lastModified=" + lastModified + ", "
        + "id=" + id + ", "
        + "isMyNewsEnabled=" + isMyNewsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreferences) {
      UserPreferences that = (UserPreferences) o;
      // Uses a null-safe test for the two strings and == for the flag, all through the other
      // object's accessors, so any UserPreferences with the same four values is equal.
      return this.pinnedSections.equals(that.pinnedSections())
          && (this.lastModified == null ? that.lastModified() == null : this.lastModified.equals(that.lastModified()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && this.isMyNewsEnabled == that.isMyNewsEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pinnedSections.hashCode();
    h$ *= 1000003;
    h$ ^= (lastModified == null) ? 0 : lastModified.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    // The primitive flag adds 1231 for true and 1237 for false, the values Boolean.hashCode gives.
    h$ ^= isMyNewsEnabled ? 1231 : 1237;
    return h$;
  }

  @Override
  public UserPreferences.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends UserPreferences.Builder {
    private List<String> pinnedSections;
    private String lastModified;
    private String id;
    /**
     * Boxed so that null can mean never set; build relies on this to tell an unset flag from
     * false.
     */
    private Boolean isMyNewsEnabled;
    Builder() {
    }
    /**
     * Called only from toBuilder with this object, whose list is non-null and whose flag is boxed
     * here, so a builder made this way passes build's checks.
     */
    private Builder(UserPreferences source) {
      this.pinnedSections = source.pinnedSections();
      this.lastModified = source.lastModified();
      this.id = source.id();
      this.isMyNewsEnabled = source.isMyNewsEnabled();
    }
    @Override
    public UserPreferences.Builder pinnedSections(List<String> pinnedSections) {
      if (pinnedSections == null) {
        throw new NullPointerException("Null pinnedSections");
      }
      this.pinnedSections = pinnedSections;
      return this;
    }
    @Override
    public UserPreferences.Builder lastModified(@Nullable String lastModified) {
      this.lastModified = lastModified;
      return this;
    }
    @Override
    public UserPreferences.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public UserPreferences.Builder isMyNewsEnabled(boolean isMyNewsEnabled) {
      this.isMyNewsEnabled = isMyNewsEnabled;
      return this;
    }
    @Override
    public UserPreferences build() {
      // Lists each missing required property; a fresh Builder with only id set fails with "Missing
      // required properties: pinnedSections isMyNewsEnabled".
      String missing = "";
      if (this.pinnedSections == null) {
        missing += " pinnedSections";
      }
      if (this.isMyNewsEnabled == null) {
        missing += " isMyNewsEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isMyNewsEnabled is unboxed here, and the check above has already rejected null, so this
      // cannot throw.
      return new AutoValue_UserPreferences(
          this.pinnedSections,
          this.lastModified,
          this.id,
          this.isMyNewsEnabled);
    }
  }
}
