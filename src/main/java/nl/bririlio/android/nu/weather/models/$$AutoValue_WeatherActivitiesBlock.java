/*
 * Immutable value holding a type, an id, an optional header and an optional inline number, with
 * equals, hashCode and toString based on those four values and a Builder that checks the required
 * ones. The accessors carry SerializedName annotations that map type() to "@type" and id() to
 * "type". type and id must be non-null: the constructor throws NullPointerException for either,
 * the builder setters refuse null, and build() reports any that were never set.
 */
package nl.bririlio.android.nu.weather.models;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherActivitiesBlock extends WeatherActivitiesBlock {

  private final String type;

  private final String id;

  private final String header;

  /**
   * Boxed Integer, so an absent value is null instead of 0.
   */
  private final Integer inline;

  $$AutoValue_WeatherActivitiesBlock(
      String type,
      String id,
      @Nullable String header,
      @Nullable Integer inline) {
    // Each required value is checked before it is assigned, so when both are null the exception
    // names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.header = header;
    this.inline = inline;
  }

  @SerializedName("@type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("type")
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String header() {
    return header;
  }

  @Nullable
  @Override
  public Integer inline() {
    return inline;
  }

  @Override
  public String toString() {
    return "WeatherActivitiesBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "header=" + header + ", "
        + "inline=" + inline
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WeatherActivitiesBlock, not just this class, and compares through its accessors.
    // header and inline compare null-safely.
    if (o instanceof WeatherActivitiesBlock) {
      WeatherActivitiesBlock that = (WeatherActivitiesBlock) o;
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && (this.inline == null ? that.inline() == null : this.inline.equals(that.inline()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the properties in a fixed order: multiply by 1000003, then XOR in the property's hash,
    // with null counting as 0. Objects that are equal have equal hashes because the same four
    // properties feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= (inline == null) ? 0 : inline.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose fields stay null until they are set; build() treats null as not set.
   */
  static class Builder extends WeatherActivitiesBlock.Builder {
    private String type;
    private String id;
    private String header;
    private Integer inline;
    Builder() {
    }
    @Override
    protected WeatherActivitiesBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public WeatherActivitiesBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public WeatherActivitiesBlock.Builder header(String header) {
      this.header = header;
      return this;
    }
    @Override
    public WeatherActivitiesBlock.Builder inline(Integer inline) {
      this.inline = inline;
      return this;
    }
    @Override
    public WeatherActivitiesBlock build() {
      // Collects every missing required name before failing. For example, with neither set, the
      // message is "Missing required properties: type id".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherActivitiesBlock(
          this.type,
          this.id,
          this.header,
          this.inline);
    }
  }

}
