/*
 * Immutable contribution block holding a required type and ContributionContext plus an optional
 * update time. Only updatedAt may be null. equals, hashCode and toString handle that case
 * explicitly and dereference the other two fields directly.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_ContributionHolder extends ContributionHolder {

  private final ArticleBodyBlock.Type type;

  private final ContributionContext context;

  private final Date updatedAt;

  /**
   * The parameter order (type, updatedAt, context) differs from the field order, so positional
   * callers must follow the parameters. updatedAt is stored without a check.
   */
  $$AutoValue_ContributionHolder(
      ArticleBodyBlock.Type type,
      @Nullable Date updatedAt,
      ContributionContext context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.updatedAt = updatedAt;
  }

  @SerializedName("type")
  @Override
  public ArticleBodyBlock.Type type() {
    return type;
  }

  @SerializedName("context")
  @Override
  public ContributionContext context() {
    return context;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ContributionHolder{"
        + "type=" + type + ", "
        + "context=" + context + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContributionHolder) {
      ContributionHolder that = (ContributionHolder) o;
      // Two holders whose update times are both null compare equal if type and context match; a
      // null on only one side makes them unequal.
      return this.type.equals(that.type())
          && this.context.equals(that.context())
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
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
    // A null date contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

}
