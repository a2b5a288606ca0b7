/*
 * Represents a Twitter body block as an immutable value of block type, optional update time and
 * TwitterContext payload. Construction requires type and context and accepts a null updatedAt.
 * equals, hashCode and toString process the fields as type, updatedAt, context, matching
 * declaration order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_TwitterHolder extends TwitterHolder {

  private final ArticleBodyBlock.Type type;

  private final Date updatedAt;

  private final TwitterContext context;

  /**
   * updatedAt is assigned between the two null checks; a null context still aborts construction
   * after type has passed.
   */
  $$AutoValue_TwitterHolder(
      ArticleBodyBlock.Type type,
      @Nullable Date updatedAt,
      TwitterContext context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.updatedAt = updatedAt;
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

  @SerializedName("updated_at")
  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @SerializedName("context")
  @Override
  public TwitterContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "TwitterHolder{"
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
    if (o instanceof TwitterHolder) {
      TwitterHolder that = (TwitterHolder) o;
      return this.type.equals(that.type())
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && this.context.equals(that.context());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: swapping the updatedAt and context steps would change the hash values,
    // though equality would stay the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
