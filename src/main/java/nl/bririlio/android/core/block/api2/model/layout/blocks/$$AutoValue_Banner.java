/*
 * Immutable Banner value with a required id and an optional type, zone and meta, defining
 * toString, equals and hashCode over those four fields. Its constructor hands id, type and zone to
 * the Banner constructor before it validates id.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

abstract class $$AutoValue_Banner extends Banner {

  private final String id;

  private final String type;

  private final Type zone;

  private final Meta meta;

  $$AutoValue_Banner(
      String id,
      @Nullable String type,
      @Nullable Type zone,
      @Nullable Meta meta) {
    // The Banner constructor receives id before the null check below, so it sees a null id if one
    // is passed.
    super(id, type, zone);
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.type = type;
    this.zone = zone;
    this.meta = meta;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Type zone() {
    return zone;
  }

  @Nullable
  @Override
  public Meta meta() {
    return meta;
  }

  @Override
  public String toString() {
    return "Banner{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "zone=" + zone + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Banner with an equal id and null-safely equal type, zone and meta counts as equal to
    // this one.
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      return this.id.equals(that.id())
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.zone == null ? that.zone() == null : this.zone.equals(that.zone()))
          && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the order id, type, zone, meta. For example, with all three optional
    // fields null, each XOR with 0 changes nothing, so the result is (1000003 ^ id.hashCode())
    // multiplied by 1000003 three more times, with int wraparound.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (zone == null) ? 0 : zone.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    return h$;
  }

}
