/*
 * Immutable link block pairing a required type with a required LinkContext from the layout
 * package. Both are checked for null at construction, so equals, hashCode and toString dereference
 * them freely.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

abstract class $$AutoValue_LinkHolder extends LinkHolder {

  private final ArticleBodyBlock.Type type;

  private final LinkContext context;

  /**
   * Checks run type then context, which is the order in which a missing value is reported.
   */
  $$AutoValue_LinkHolder(
      ArticleBodyBlock.Type type,
      LinkContext context) {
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
  public LinkContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "LinkHolder{"
        + "type=" + type + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkHolder) {
      LinkHolder that = (LinkHolder) o;
      // Equal only when both the type and the LinkContext are equal; LinkContext's own equals
      // decides the second part.
      return this.type.equals(that.type())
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
    h$ ^= context.hashCode();
    return h$;
  }

}
