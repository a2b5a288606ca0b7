/*
 * Holds an immutable inline video block with a required type and id and an optional title. Its
 * Builder can start empty or, through toBuilder(), from an existing block's values. Setters reject
 * a null type or id at once, and build() reports either one if it was left unset. equals and
 * hashCode both cover all three fields.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_InlineVideoBlock extends InlineVideoBlock {

  private final String type;

  private final String id;

  private final String title;

  $$AutoValue_InlineVideoBlock(
      String type,
      String id,
      @Nullable String title) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "InlineVideoBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InlineVideoBlock) {
      InlineVideoBlock that = (InlineVideoBlock) o;
      // type and id are compared directly because the constructor guarantees they are non-null.
      // title uses the null-aware form.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

  /**
   * Copies the current values into a fresh Builder, so changing the copy and calling build()
   * yields a new block and leaves this one untouched.
   */
  @Override
  public InlineVideoBlock.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends InlineVideoBlock.Builder {
    private String type;
    private String id;
    private String title;
    Builder() {
    }
    /**
     * When the source comes from this class, type and id arrive non-null. Since the setters also
     * reject null, build() on an unchanged copy always passes its checks.
     */
    private Builder(InlineVideoBlock source) {
      this.type = source.type();
      this.id = source.id();
      this.title = source.title();
    }
    @Override
    public InlineVideoBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public InlineVideoBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public InlineVideoBlock.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public InlineVideoBlock build() {
      // With neither type nor id set, build() throws IllegalStateException("Missing required
      // properties: type id"). A missing title is never reported.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InlineVideoBlock(
          this.type,
          this.id,
          this.title);
    }
  }

}
