package nl.bririlio.android.core.block.api2.model.layout.blocks;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Zone;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

abstract class $$AutoValue_Link extends Link {

  private final String id;

  private final String type;

  private final Zone.Type zone;

  private final Meta meta;

  private final LinkContext context;

  $$AutoValue_Link(
      String id,
      String type,
      Zone.Type zone,
      Meta meta,
      LinkContext context) {
    this.id = id;
    this.type = type;
    this.zone = zone;
    this.meta = meta;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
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
  public LinkContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "Link{"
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
    if (o instanceof Link) {
      Link that = (Link) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.zone == null) ? (that.zone() == null) : this.zone.equals(that.zone()))
          && ((this.meta == null) ? (that.meta() == null) : this.meta.equals(that.meta()))
          && (this.context.equals(that.context()));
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
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
