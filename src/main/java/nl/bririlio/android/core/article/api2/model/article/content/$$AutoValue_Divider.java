/*
 * Immutable marker block carrying only a required type; two dividers are equal exactly when their
 * types are equal.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_Divider extends Divider {

  private final ArticleBodyBlock.Type type;

  /**
   * A null type fails immediately with a NullPointerException naming the field.
   */
  $$AutoValue_Divider(
      ArticleBodyBlock.Type type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName("type")
  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  /**
   * The output has the form Divider{type=...}, using the type's own toString.
   */
  @Override
  public String toString() {
    return "Divider{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Divider) {
      Divider that = (Divider) o;
      return this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
