/*
 * Immutable pairing of a block type with a BodyHTMLContext, both required and checked for null at
 * construction. equals accepts any BodyHTML and compares through the other object's accessors, so
 * it also works against other implementations of the abstract type. The nested context's own
 * equals and hashCode decide how deep the comparison goes.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_BodyHTML extends BodyHTML {

  private final ArticleBodyBlock.Type type;

  private final BodyHTMLContext context;

  $$AutoValue_BodyHTML(
      ArticleBodyBlock.Type type,
      BodyHTMLContext context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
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

  @SerializedName("context")
  @Override
  public BodyHTMLContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "BodyHTML{"
        + "type=" + type + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BodyHTML) {
      BodyHTML that = (BodyHTML) o;
      return this.type.equals(that.type())
          && this.context.equals(that.context());
    }
    return false;
  }

  /**
   * Fields are mixed in the same order that equals compares them: type first, then context.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
