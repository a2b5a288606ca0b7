/*
 * Immutable zone block with a required id and an optional type, zone, meta and
 * WeatherHeaderContextBlock. It differs from the other zone blocks in that context may be null in
 * the constructor, in the setter and at build time. Equality and hashing cover all five values,
 * null-safely except for id.
 */
package nl.bririlio.android.nu.weather;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

abstract class $$AutoValue_WeatherHeaderZoneBlock extends WeatherHeaderZoneBlock {

  private final String id;

  private final String type;

  private final Type zone;

  private final Meta meta;

  private final WeatherHeaderContextBlock context;

  $$AutoValue_WeatherHeaderZoneBlock(
      String id,
      @androidx.annotation.Nullable String type,
      @androidx.annotation.Nullable Type zone,
      @androidx.annotation.Nullable Meta meta,
      @javax.annotation.Nullable WeatherHeaderContextBlock context) {
    // id, type and zone go to the superclass constructor before id is checked for null.
    super(id, type, zone);
    // Only id is required: a null id throws NullPointerException, while a null context is stored
    // as is.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.type = type;
    this.zone = zone;
    this.meta = meta;
    this.context = context;
  }

  @Override
  public String id() {
    return id;
  }

  @androidx.annotation.Nullable
  @Override
  public String type() {
    return type;
  }

  @androidx.annotation.Nullable
  @Override
  public Type zone() {
    return zone;
  }

  @androidx.annotation.Nullable
  @Override
  public Meta meta() {
    return meta;
  }

  @javax.annotation.Nullable
  @Override
  public WeatherHeaderContextBlock context() {
    return context;
  }

  @Override
  public String toString() {
    return "WeatherHeaderZoneBlock{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "zone=" + zone + ", "
        + "meta=" + meta + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherHeaderZoneBlock) {
      WeatherHeaderZoneBlock that = (WeatherHeaderZoneBlock) o;
      // context is compared null-safely like the other optional values, so two blocks without a
      // context can be equal.
      return this.id.equals(that.id())
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.zone == null ? that.zone() == null : this.zone.equals(that.zone()))
          && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && (this.context == null ? that.context() == null : this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (zone == null) ? 0 : zone.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    h$ *= 1000003;
    // A null context XORs in 0, the same way the other optional values do.
    h$ ^= (context == null) ? 0 : context.hashCode();
    return h$;
  }

  /**
   * Setters replace earlier values and chain. build leaves the builder unchanged, so it can
   * produce further equal blocks.
   */
  static class Builder extends WeatherHeaderZoneBlock.Builder {
    private String id;
    private String type;
    private Type zone;
    private Meta meta;
    private WeatherHeaderContextBlock context;
    Builder() {
    }
    @Override
    public WeatherHeaderZoneBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public WeatherHeaderZoneBlock.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public WeatherHeaderZoneBlock.Builder zone(Type zone) {
      this.zone = zone;
      return this;
    }
    @Override
    public WeatherHeaderZoneBlock.Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }
    @Override
    public WeatherHeaderZoneBlock.Builder context(WeatherHeaderContextBlock context) {
      // Unlike the other zone builders, this setter accepts null for context.
      this.context = context;
      return this;
    }
    @Override
    public WeatherHeaderZoneBlock build() {
      // Only id is checked here, so the sole possible failure is "Missing required properties:
      // id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherHeaderZoneBlock(
          this.id,
          this.type,
          this.zone,
          this.meta,
          this.context);
    }
  }

}
