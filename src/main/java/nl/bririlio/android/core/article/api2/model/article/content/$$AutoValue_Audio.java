package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_Audio extends Audio {

  private final ArticleBodyBlock.Type type;

  private final Date updatedAt;

  private final AudioContext context;

  $$AutoValue_Audio(
      ArticleBodyBlock.Type type,
      Date updatedAt,
      AudioContext context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
  }

  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public AudioContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "Audio{"
        + "type=" + type + ", "
        + "updatedAt=" + updatedAt + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Audio) {
      Audio that = (Audio) o;
      return (this.type.equals(that.type()))
          && (this.updatedAt.equals(that.updatedAt()))
          && (this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
