/*
 * Immutable infographic block holding a required type, an optional component URL and a required
 * InfographicContext. Fields are declared type, componentUrl, context, and equals, hashCode and
 * toString all follow that order. The constructor, by contrast, takes context before componentUrl.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_Infographic extends Infographic {

  private final ArticleBodyBlock.Type type;

  private final String componentUrl;

  private final InfographicContext context;

  /**
   * The two trailing arguments have different types, so swapping context and componentUrl fails to
   * compile rather than silently mixing up values.
   */
  $$AutoValue_Infographic(
      ArticleBodyBlock.Type type,
      InfographicContext context,
      @Nullable String componentUrl) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // componentUrl is assigned before the context check, but a null context still throws before
    // the object can be used.
    this.componentUrl = componentUrl;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
  }

  @SerializedName("type")
  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  @SerializedName("component_url")
  @Nullable
  @Override
  public String componentUrl() {
    return componentUrl;
  }

  @SerializedName("context")
  @Override
  public InfographicContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "Infographic{"
        + "type=" + type + ", "
        + "componentUrl=" + componentUrl + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Infographic) {
      Infographic that = (Infographic) o;
      return this.type.equals(that.type())
          && (this.componentUrl == null ? that.componentUrl() == null : this.componentUrl.equals(that.componentUrl()))
          && this.context.equals(that.context());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null componentUrl mixes in 0 at the second position; the order here must stay aligned with
    // equals.
    h$ ^= (componentUrl == null) ? 0 : componentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
