package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_Infographic extends Infographic {

  private final ArticleBodyBlock.Type type;

  private final InfographicContext context;

  private final String componentUrl;

  $$AutoValue_Infographic(
      ArticleBodyBlock.Type type,
      InfographicContext context,
      String componentUrl) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (componentUrl == null) {
      throw new NullPointerException("Null componentUrl");
    }
    this.componentUrl = componentUrl;
  }

  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  @Override
  public InfographicContext context() {
    return context;
  }

  @Override
  public String componentUrl() {
    return componentUrl;
  }

  @Override
  public String toString() {
    return "Infographic{"
        + "type=" + type + ", "
        + "context=" + context + ", "
        + "componentUrl=" + componentUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Infographic) {
      Infographic that = (Infographic) o;
      return (this.type.equals(that.type()))
          && (this.context.equals(that.context()))
          && (this.componentUrl.equals(that.componentUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= componentUrl.hashCode();
    return h$;
  }

}
