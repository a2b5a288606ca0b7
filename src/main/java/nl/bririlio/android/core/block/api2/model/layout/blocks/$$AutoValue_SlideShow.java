/*
 * Holds one immutable SlideShow value with five properties, with value semantics and a nested
 * Builder for making changed copies. toBuilder seeds a Builder from an existing instance; the
 * package-private no-arg Builder starts with every property null. The Builder's setters fill
 * properties one at a time. build() checks that id and context are present before it passes all
 * five values to AutoValue_SlideShow. The instance and its Builder share no state, because the
 * Builder keeps its own copies of the five references.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;

abstract class $$AutoValue_SlideShow extends SlideShow {

  private final String id;

  private final String type;

  private final Type zone;

  private final Meta meta;

  private final SlideshowContext context;

  $$AutoValue_SlideShow(
      String id,
      @Nullable String type,
      @Nullable Type zone,
      @Nullable Meta meta,
      SlideshowContext context) {
    // SlideShow's constructor receives id, type and zone before the null check below runs.
    super(id, type, zone);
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
  public SlideshowContext context() {
    return context;
  }

  @Override
  public String toString() {
    // A null property prints as the word null, for example "SlideShow{id=s1, type=null, ...}".
    return "SlideShow{"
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
    if (o instanceof SlideShow) {
      SlideShow that = (SlideShow) o;
      // Any SlideShow counts, compared through its accessors. This matches hashCode, which uses
      // the same five fields with null treated as 0.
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
    // A 1000003 multiply before each XOR makes field order significant. For instance, swapping
    // equal-hash values between type and meta gives a different result.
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

  @Override
  public SlideShow.Builder toBuilder() {
    // The Builder copies the five current references. Setting a value on it later never touches
    // this instance, whose fields are final.
    return new Builder(this);
  }

  static class Builder extends SlideShow.Builder {
    /**
     * These fields start null and are only checked in build(), so a fresh Builder can sit
     * half-filled until then.
     */
    private String id;
    private String type;
    private Type zone;
    private Meta meta;
    private SlideshowContext context;
    Builder() {
    }
    /**
     * Copies values through the accessors, so the Builder starts with the source's values for all
     * five properties.
     */
    private Builder(SlideShow source) {
      this.id = source.id();
      this.type = source.type();
      this.zone = source.zone();
      this.meta = source.meta();
      this.context = source.context();
    }
    @Override
    public SlideShow.Builder id(String id) {
      // id and context reject null at set time. type, zone and meta accept null, which clears a
      // value copied by toBuilder.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SlideShow.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public SlideShow.Builder zone(Type zone) {
      this.zone = zone;
      return this;
    }
    @Override
    public SlideShow.Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }
    @Override
    public SlideShow.Builder context(SlideshowContext context) {
      if (context == null) {
        throw new NullPointerException("Null context");
      }
      this.context = context;
      return this;
    }
    @Override
    public SlideShow build() {
      // Appends the name of each required property that is still unset. Setting only context gives
      // "Missing required properties: id", and setting neither gives "Missing required properties:
      // id context". Both fields must be checked here because the no-arg Builder never assigns
      // them.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.context == null) {
        missing += " context";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SlideShow(
          this.id,
          this.type,
          this.zone,
          this.meta,
          this.context);
    }
  }

}
