/*
 * Immutable value with a single required block type and no other content; equality and hashing
 * depend on that type alone.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $$AutoValue_BannerBodyBlock extends BannerBodyBlock {

  private final ArticleBodyBlock.Type type;

  /**
   * Null is rejected here, so type() never returns null.
   */
  $$AutoValue_BannerBodyBlock(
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

  @Override
  public String toString() {
    return "BannerBodyBlock{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BannerBodyBlock) {
      BannerBodyBlock that = (BannerBodyBlock) o;
      return this.type.equals(that.type());
    }
    return false;
  }

  /**
   * With one field the hash is 1000003 XOR type.hashCode(), since the starting 1 is multiplied
   * once before the mix.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
