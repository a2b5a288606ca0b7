package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $AutoValue_UserPreferences extends UserPreferences {

  private final List<String> pinnedSections;

  private final String lastModified;

  private final String id;

  $AutoValue_UserPreferences(
      List<String> pinnedSections,
      @Nullable String lastModified,
      @Nullable String id) {
    if (pinnedSections == null) {
      throw new NullPointerException("Null pinnedSections");
    }
    this.pinnedSections = pinnedSections;
    this.lastModified = lastModified;
    this.id = id;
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

  @Override
  public String toString() {
    return "UserPreferences{"
        + "pinnedSections=" + pinnedSections + ", "
        + "lastModified=" + lastModified + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreferences) {
      UserPreferences that = (UserPreferences) o;
      return this.pinnedSections.equals(that.pinnedSections())
          && (this.lastModified == null ? that.lastModified() == null : this.lastModified.equals(that.lastModified()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()));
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
    Builder() {
    }
    private Builder(UserPreferences source) {
      this.pinnedSections = source.pinnedSections();
      this.lastModified = source.lastModified();
      this.id = source.id();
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
    public UserPreferences build() {
      String missing = "";
      if (this.pinnedSections == null) {
        missing += " pinnedSections";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserPreferences(
          this.pinnedSections,
          this.lastModified,
          this.id);
    }
  }
}
