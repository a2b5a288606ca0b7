/*
 * Immutable value holder behind LinkContextArticle: a link type, a style, a private flag, a title
 * and a numeric article id. The constructor rejects a null type, style or title; the two
 * primitives need no check. equals accepts any LinkContextArticle and compares all five values,
 * and hashCode mixes them in the same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $$AutoValue_LinkContextArticle extends LinkContextArticle {

  private final LinkType type;

  private final LinkStyle style;

  private final boolean isPrivate;

  private final String title;

  private final long article;

  $$AutoValue_LinkContextArticle(
      LinkType type,
      LinkStyle style,
      boolean isPrivate,
      String title,
      long article) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.isPrivate = isPrivate;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.article = article;
  }

  @SerializedName("type")
  @Override
  public LinkType type() {
    return type;
  }

  @SerializedName("style")
  @Override
  public LinkStyle style() {
    return style;
  }

  @SerializedName("is_private")
  @Override
  public boolean isPrivate() {
    return isPrivate;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("article")
  @Override
  public long article() {
    return article;
  }

  @Override
  public String toString() {
    return "LinkContextArticle{"
        + "type=" + type + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "title=" + title + ", "
        + "article=" + article
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkContextArticle) {
      LinkContextArticle that = (LinkContextArticle) o;
      // article is a long, so it is compared with == rather than equals.
      return this.type.equals(that.type())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.title.equals(that.title())
          && this.article == that.article();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as Long.hashCode
    // does; article 5 gives 5, and 1L << 32 gives 1.
    h$ ^= (int) ((article >>> 32) ^ article);
    return h$;
  }

}
