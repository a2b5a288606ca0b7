package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;

abstract class $AutoValue_TagIntroBlock extends TagIntroBlock {

  private final String type;

  $AutoValue_TagIntroBlock(
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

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
      return (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TagIntroBlock.Builder {
    private String type;
    Builder() {
    }
    @Override
    public TagIntroBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TagIntroBlock build() {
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
