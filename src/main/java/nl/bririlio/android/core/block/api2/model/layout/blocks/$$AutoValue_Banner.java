package nl.bririlio.android.core.block.api2.model.layout.blocks;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Zone;

abstract class $$AutoValue_Banner extends Banner {

  private final String id;

  private final String type;

  private final Zone.Type zone;

  private final Meta meta;

  $$AutoValue_Banner(
      String id,
      String type,
      Zone.Type zone,
      Meta meta) {
    this.id = id;
    this.type = type;
    this.zone = zone;
    this.meta = meta;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Zone.Type zone() {
    return zone;
  }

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
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.zone == null) ? (that.zone() == null) : this.zone.equals(that.zone()))
          && ((this.meta == null) ? (that.meta() == null) : this.meta.equals(that.meta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (zone == null) ? 0 : zone.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    return h$;
  }

}
