/*
 * Holds an immutable more block with a required type, an optional title and url, and an int color.
 * The Builder stores color boxed so that build() can reject a block whose color was never set,
 * even though 0 is an ordinary stored value once it has been set. equals, hashCode and toString
 * all cover all four fields.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_MoreBlock extends MoreBlock {

  private final String type;

  private final String title;

  private final String url;

  private final int color;

  $$AutoValue_MoreBlock(
      String type,
      @Nullable String title,
      @Nullable String url,
      int color) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.title = title;
    this.url = url;
    // Color is stored as given, with no range check, so any int, including a negative one, is
    // accepted.
    this.color = color;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String toString() {
    return "MoreBlock{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoreBlock) {
      MoreBlock that = (MoreBlock) o;
      // The null-aware form lets a block with no title or url equal another block that also lacks
      // them.
      return this.type.equals(that.type())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && this.color == that.color();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // The int color is XORed in directly, with no separate hash step.
    h$ ^= color;
    return h$;
  }

  static class Builder extends MoreBlock.Builder {
    private String type;
    private String title;
    private String url;
    /**
     * A boxed Integer stays null until color(int) is called, which is how build() tells an unset
     * color from a color of 0.
     */
    private Integer color;
    Builder() {
    }
    @Override
    protected MoreBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public MoreBlock.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public MoreBlock.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public MoreBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public MoreBlock build() {
      // A Builder with only type set fails with "Missing required properties: color". Leaving
      // title and url unset is never reported.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // color is unboxed here, which cannot throw because the check above rejects a null color.
      return new AutoValue_MoreBlock(
          this.type,
          this.title,
          this.url,
          this.color);
    }
  }

}
