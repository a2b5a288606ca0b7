/*
 * Represents an excerpt block as an immutable pair: a required type and an optional text. It
 * provides value-based equals, hashCode and toString. Its Builder collects both values and checks
 * the type before creating the concrete AutoValue_ExcerptBlock.
 */
package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

abstract class $$AutoValue_ExcerptBlock extends ExcerptBlock {

  private final String type;

  private final String text;

  $$AutoValue_ExcerptBlock(
      String type,
      @Nullable String text) {
    // equals and hashCode dereference type without a check, so rejecting null here is what keeps
    // them from failing later.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.text = text;
  }

  @NotNull
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "ExcerptBlock{"
        + "type=" + type + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExcerptBlock) {
      ExcerptBlock that = (ExcerptBlock) o;
      // Equality is checked against any ExcerptBlock through its accessors, not only this class,
      // and two null texts count as equal.
      return this.type.equals(that.type())
          && (this.text == null ? that.text() == null : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // letting int overflow wrap. A null text adds 0, so with text null the result is (1000003 ^
    // type.hashCode()) * 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    return h$;
  }

  static class Builder extends ExcerptBlock.Builder {
    private String type;
    private String text;
    Builder() {
    }
    @Override
    protected ExcerptBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ExcerptBlock.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public ExcerptBlock build() {
      // Only type is required, so the message can only ever name type; text may stay unset and
      // reaches the constructor as null.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExcerptBlock(
          this.type,
          this.text);
    }
  }

}
