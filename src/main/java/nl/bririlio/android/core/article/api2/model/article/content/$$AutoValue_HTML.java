/*
 * Immutable HTML block with a required type and HTMLContext plus an optional component URL. Null
 * checks cover only type and context, and componentUrl is stored as given. equals and hashCode
 * compare and hash componentUrl null-safely while using the other two fields directly.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_HTML extends HTML {

  private final ArticleBodyBlock.Type type;

  private final HTMLContext context;

  private final String componentUrl;

  /**
   * type is checked before context, so when both are null the message is "Null type".
   */
  $$AutoValue_HTML(
      ArticleBodyBlock.Type type,
      HTMLContext context,
      @Nullable String componentUrl) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.componentUrl = componentUrl;
  }

  @SerializedName("type")
  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  @SerializedName("context")
  @Override
  public HTMLContext context() {
    return context;
  }

  @Nullable
  @SerializedName("component_url")
  @Override
  public String componentUrl() {
    return componentUrl;
  }

  @Override
  public String toString() {
    return "HTML{"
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
    if (o instanceof HTML) {
      HTML that = (HTML) o;
      // A null componentUrl matches only another null; an empty string is a distinct value.
      return this.type.equals(that.type())
          && this.context.equals(that.context())
          && (this.componentUrl == null ? that.componentUrl() == null : this.componentUrl.equals(that.componentUrl()));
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
    // A null URL contributes 0 after the third multiply, which keeps the hash consistent with
    // equals.
    h$ ^= (componentUrl == null) ? 0 : componentUrl.hashCode();
    return h$;
  }

}
