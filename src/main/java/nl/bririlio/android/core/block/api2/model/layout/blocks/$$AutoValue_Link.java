/*
 * Holds one immutable Link value with five properties and gives it value semantics. The
 * constructor checks that id and context are non-null. It also forwards id, type and zone to the
 * Link constructor, and that call runs before either check here. equals, hashCode and toString
 * read only the fields set in this constructor, so two instances built from the same five values
 * compare, hash and print alike.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

/**
 * Every field is final and is set once in the constructor, so an instance never changes after
 * construction. type, zone and meta may be null; id and context never are.
 */
abstract class $$AutoValue_Link extends Link {

  private final String id;

  private final String type;

  private final Type zone;

  private final Meta meta;

  private final LinkContext context;

  $$AutoValue_Link(
      String id,
      @Nullable String type,
      @Nullable Type zone,
      @Nullable Meta meta,
      LinkContext context) {
    super(id, type, zone);
    // This check runs after super(id, type, zone), so a null id has already reached the Link
    // constructor by the time this throws.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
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

  @SerializedName("context")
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
      // Takes any Link and reads the other side through its accessors, so an instance of another
      // Link subclass with the same five values is equal. A nullable field matches only when both
      // sides are null or when equals holds.
      return this.id.equals(that.id())
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.zone == null ? that.zone() == null : this.zone.equals(that.zone()))
          && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.context.equals(that.context());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and before each field multiplies by 1000003 and XORs in that field's hash, so a
    // field's position changes the result. With only an id whose hash is 5, the value goes 1 →
    // 1000003 → 1000006. int overflow wraps silently, and a null field adds 0.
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
    h$ ^= context.hashCode();
    return h$;
  }

}
