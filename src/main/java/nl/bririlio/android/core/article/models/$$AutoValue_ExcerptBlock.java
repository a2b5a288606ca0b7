package nl.bririlio.android.core.article.models;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.util.HtmlFormatter;

abstract class $$AutoValue_ExcerptBlock extends ExcerptBlock {

  private final String type;

  private final String text;

  $$AutoValue_ExcerptBlock(
      @Nullable String type,
      @Nullable String text) {
    this.type = type;
    this.text = text;
  }

  @Nullable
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
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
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
    public ExcerptBlock.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public ExcerptBlock.Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }
    @Override
    public ExcerptBlock build() {
      return new AutoValue_ExcerptBlock(
          this.type,
          this.text);
    }
  }
}
