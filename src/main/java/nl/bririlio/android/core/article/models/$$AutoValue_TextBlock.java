/*
 * Represents a text block as an immutable value whose type and text are both required. It provides
 * value-based equals, hashCode and toString. Its Builder rejects null for either value and builds
 * AutoValue_TextBlock only when both have been set.
 */
package nl.bririlio.android.core.article.models;

import org.jetbrains.annotations.NotNull;

abstract class $$AutoValue_TextBlock extends TextBlock {

  private final String type;

  private final String text;

  $$AutoValue_TextBlock(
      String type,
      String text) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Unlike the excerpt block, text is mandatory here, and a null throws before the object
    // exists.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @NotNull
  @Override
  public String type() {
    return type;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "TextBlock{"
        + "type=" + type + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextBlock) {
      TextBlock that = (TextBlock) o;
      // No null branches are needed because the constructor guarantees both fields are non-null.
      return this.type.equals(that.type())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // With both fields non-null, the hash is ((1000003 ^ type.hashCode()) * 1000003) ^
    // text.hashCode(), with int overflow wrapping.
    h$ ^= text.hashCode();
    return h$;
  }

  static class Builder extends TextBlock.Builder {
    private String type;
    private String text;
    Builder() {
    }
    @Override
    protected TextBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TextBlock.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public TextBlock build() {
      // A builder on which neither setter was called fails with "Missing required properties: type
      // text".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TextBlock(
          this.type,
          this.text);
    }
  }

}
