/*
 * An immutable value holding one non-null type string, made only through the nested Builder.
 * type(String) rejects null at once, and build() checks that type was set before calling the
 * private constructor. equals accepts any TagIntroBlock and compares by type(), so another
 * TagIntroBlock implementation with the same type is equal to this one. hashCode depends on type
 * alone.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;

final class AutoValue_TagIntroBlock extends TagIntroBlock {

  private final String type;

  private AutoValue_TagIntroBlock(
      String type) {
    this.type = type;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TagIntroBlock{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagIntroBlock) {
      TagIntroBlock that = (TagIntroBlock) o;
      return this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, this gives the constant 1000003, so the result is 1000003 ^
    // type.hashCode().
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static final class Builder extends TagIntroBlock.Builder {
    private String type;
    Builder() {
    }
    @Override
    protected TagIntroBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TagIntroBlock build() {
      // Collects the names of unset properties so that one exception can list them all.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TagIntroBlock(
          this.type);
    }
  }

}
