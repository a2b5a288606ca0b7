/*
 * Holds a daily block's type and weather context, both required, and defines equality, hashing and
 * toString over those two values. The constructor rejects null for either value, so both fields
 * are never null once an instance exists.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_ArticleWeatherDailyBlock extends ArticleWeatherDailyBlock {

  private final ArticleBodyBlock.Type type;

  private final ArticleWeatherContextBlock context;

  $$AutoValue_ArticleWeatherDailyBlock(
      ArticleBodyBlock.Type type,
      ArticleWeatherContextBlock context) {
    // The checks run in order, so a null type throws before context is examined. The message names
    // the argument that was null.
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

  @Override
  public ArticleWeatherContextBlock context() {
    return context;
  }

  @Override
  public String toString() {
    return "ArticleWeatherDailyBlock{"
        + "type=" + type + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleWeatherDailyBlock) {
      ArticleWeatherDailyBlock that = (ArticleWeatherDailyBlock) o;
      // Matches any ArticleWeatherDailyBlock through its accessors. No null test is needed because
      // both fields here are non-null.
      return this.type.equals(that.type())
          && this.context.equals(that.context());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as ArticleWeatherContextBlock, so the
    // result also depends on all four context values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }

}
