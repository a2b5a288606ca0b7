/*
 * Holds an immutable divider made of a type string and a dimension resource id for its margin. Its
 * Builder can start empty or, through toBuilder(), from an existing block.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.DimenRes;

abstract class $$AutoValue_DividerBlock extends DividerBlock {

  private final String type;

  private final int marginResId;

  $$AutoValue_DividerBlock(
      String type,
      int marginResId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // marginResId is a resource id, not a pixel size, and it is stored without any range check.
    this.marginResId = marginResId;
  }

  @Override
  public String type() {
    return type;
  }

  @DimenRes
  @Override
  public int marginResId() {
    return marginResId;
  }

  @Override
  public String toString() {
    return "DividerBlock{"
        + "type=" + type + ", "
        + "marginResId=" + marginResId
        + "}";
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // The resource id int is XORed in directly.
    h$ ^= marginResId;
    return h$;
  }

  @Override
  public DividerBlock.Builder toBuilder() {
    // Returns a new Builder preloaded with this block's values. Changing one property and calling
    // build() yields a modified copy, while this block stays unchanged.
    return new Builder(this);
  }

  static class Builder extends DividerBlock.Builder {
    private String type;
    private Integer marginResId;
    Builder() {
    }
    private Builder(DividerBlock source) {
      this.type = source.type();
      // The int from marginResId() is boxed into the Integer field, so a builder made this way
      // already passes build()'s missing-property checks.
      this.marginResId = source.marginResId();
    }
    @Override
    protected DividerBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DividerBlock.Builder marginResId(int marginResId) {
      this.marginResId = marginResId;
      return this;
    }
    @Override
    public DividerBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.marginResId == null) {
        missing += " marginResId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DividerBlock(
          this.type,
          this.marginResId);
    }
  }

}
