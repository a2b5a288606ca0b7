/*
 * Couples a block type with a TrackingCodeContext as an immutable value; both fields are required,
 * so equals and hashCode use them with no null branches.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_TrackingCode extends TrackingCode {

  private final ArticleBodyBlock.Type type;

  private final TrackingCodeContext context;

  /**
   * A null in either argument throws NullPointerException; type is checked first.
   */
  $$AutoValue_TrackingCode(
      ArticleBodyBlock.Type type,
      TrackingCodeContext context) {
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
  public TrackingCodeContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "TrackingCode{"
        + "type=" + type + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingCode) {
      TrackingCode that = (TrackingCode) o;
      // Matches any TrackingCode with equal type and context, read through its accessors.
      return this.type.equals(that.type())
          && this.context.equals(that.context());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a type hash t and a context hash c, the result is ((1*1000003 ^ t) * 1000003) ^ c,
    // computed in wrapping int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
