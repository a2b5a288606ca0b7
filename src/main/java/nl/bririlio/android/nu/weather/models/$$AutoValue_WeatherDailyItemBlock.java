/*
 * Immutable value for one item with a required type, an optional id, two optional labels, an
 * optional weather code and a required localized flag, plus equals, hashCode, toString and a
 * Builder. The accessors map type() to JSON "@type" and id() to "type". Only type is null-checked
 * in the constructor. The builder additionally requires localized to have been set explicitly,
 * because the primitive flag has no missing state once the object is built.
 */
package nl.bririlio.android.nu.weather.models;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherDailyItemBlock extends WeatherDailyItemBlock {

  private final String type;

  private final String id;

  private final String labelTop;

  private final String labelBottom;

  private final String weatherCode;

  private final boolean localized;

  /**
   * Parameters run id first, then type, unlike the field order. build() passes its arguments in
   * this same order.
   */
  $$AutoValue_WeatherDailyItemBlock(
      @Nullable String id,
      String type,
      @Nullable String labelTop,
      @Nullable String labelBottom,
      @Nullable String weatherCode,
      boolean localized) {
    // type is the only reference that must be non-null, and id may be null here, unlike the other
    // blocks in this package.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.id = id;
    this.labelTop = labelTop;
    this.labelBottom = labelBottom;
    this.weatherCode = weatherCode;
    this.localized = localized;
  }

  @SerializedName("@type")
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @SerializedName("type")
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String labelTop() {
    return labelTop;
  }

  @Nullable
  @Override
  public String labelBottom() {
    return labelBottom;
  }

  @Nullable
  @Override
  public String weatherCode() {
    return weatherCode;
  }

  @Override
  public boolean localized() {
    return localized;
  }

  @Override
  public String toString() {
    return "WeatherDailyItemBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "labelTop=" + labelTop + ", "
        + "labelBottom=" + labelBottom + ", "
        + "weatherCode=" + weatherCode + ", "
        + "localized=" + localized
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any WeatherDailyItemBlock through its accessors. The four nullable strings
    // compare null-safely, and localized compares with == on primitives.
    if (o instanceof WeatherDailyItemBlock) {
      WeatherDailyItemBlock that = (WeatherDailyItemBlock) o;
      return this.type.equals(that.type())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.labelTop == null ? that.labelTop() == null : this.labelTop.equals(that.labelTop()))
          && (this.labelBottom == null ? that.labelBottom() == null : this.labelBottom.equals(that.labelBottom()))
          && (this.weatherCode == null ? that.weatherCode() == null : this.weatherCode.equals(that.weatherCode()))
          && this.localized == that.localized();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same 1000003 multiply-and-XOR scheme across all six properties, with nulls counted as 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (labelTop == null) ? 0 : labelTop.hashCode();
    h$ *= 1000003;
    h$ ^= (labelBottom == null) ? 0 : labelBottom.hashCode();
    h$ *= 1000003;
    h$ ^= (weatherCode == null) ? 0 : weatherCode.hashCode();
    h$ *= 1000003;
    // true hashes as 1231 and false as 1237, the same constants Boolean.hashCode uses.
    h$ ^= localized ? 1231 : 1237;
    return h$;
  }

  static class Builder extends WeatherDailyItemBlock.Builder {
    private String type;
    private String id;
    private String labelTop;
    private String labelBottom;
    private String weatherCode;
    /**
     * Boxed, so an unset flag is null and build() can report it. A primitive would silently
     * default to false.
     */
    private Boolean localized;
    Builder() {
    }
    @Override
    protected WeatherDailyItemBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public WeatherDailyItemBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public WeatherDailyItemBlock.Builder labelTop(String labelTop) {
      this.labelTop = labelTop;
      return this;
    }
    @Override
    public WeatherDailyItemBlock.Builder labelBottom(String labelBottom) {
      this.labelBottom = labelBottom;
      return this;
    }
    @Override
    public WeatherDailyItemBlock.Builder weatherCode(String weatherCode) {
      this.weatherCode = weatherCode;
      return this;
    }
    @Override
    public WeatherDailyItemBlock.Builder localized(boolean localized) {
      // The primitive argument is autoboxed, so after any call this field is non-null, even for
      // false.
      this.localized = localized;
      return this;
    }
    @Override
    public WeatherDailyItemBlock build() {
      // Both type and localized are required. For example, setting only type makes this throw
      // "Missing required properties: localized".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.localized == null) {
        missing += " localized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the Boolean to the boolean parameter unboxes it, which cannot fail because the
      // check above has ruled out null.
      return new AutoValue_WeatherDailyItemBlock(
          this.id,
          this.type,
          this.labelTop,
          this.labelBottom,
          this.weatherCode,
          this.localized);
    }
  }

}
