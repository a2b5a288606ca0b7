/*
 * Holds an immutable quote block with a type, an id, an optional text and an author, and gives
 * value equality, hashing and toString over them. text is the only property that may be null; the
 * other three are checked in both the constructor and the Builder setters. The nested Builder
 * gathers the properties, and build() requires type, id and author. If text was never set, it
 * stays null when build() constructs an AutoValue_QuoteBlock.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_QuoteBlock extends QuoteBlock {

  private final String type;

  private final String id;

  private final String text;

  private final String author;

  $$AutoValue_QuoteBlock(
      String type,
      String id,
      @Nullable String text,
      String author) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // text is stored without a check because it is @Nullable, so a quote may have no text.
    this.text = text;
    if (author == null) {
      throw new NullPointerException("Null author");
    }
    this.author = author;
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
  public String text() {
    return text;
  }

  @Override
  public String author() {
    return author;
  }

  @Override
  public String toString() {
    return "QuoteBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "author=" + author
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuoteBlock) {
      QuoteBlock that = (QuoteBlock) o;
      // text is compared null-aware: two quotes that both lack text can be equal, and a missing
      // text never equals a present one.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && this.author.equals(that.author());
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
    // A null text contributes 0, which matches the equals rule that two nulls are equal.
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= author.hashCode();
    return h$;
  }

  static class Builder extends QuoteBlock.Builder {
    private String type;
    private String id;
    private String text;
    private String author;
    Builder() {
    }
    @Override
    protected QuoteBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public QuoteBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public QuoteBlock.Builder text(String text) {
      // Accepts null, so passing null clears a text that was set earlier.
      this.text = text;
      return this;
    }
    @Override
    public QuoteBlock.Builder author(String author) {
      if (author == null) {
        throw new NullPointerException("Null author");
      }
      this.author = author;
      return this;
    }
    @Override
    public QuoteBlock build() {
      // text is not checked because it is optional. For example, a builder with only type set
      // throws "Missing required properties: id author".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.author == null) {
        missing += " author";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QuoteBlock(
          this.type,
          this.id,
          this.text,
          this.author);
    }
  }

}
