/*
 * Holds the four values of one weather context block: three optional strings and a flag. They are
 * set once in the constructor and read back through accessors. Equality and hashing cover all four
 * values, and toString prints them in the order header, clickoutText, ctaText, ctaShouldShow.
 */
package nl.bririlio.android.nu.weather.article;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ArticleWeatherContextBlock extends ArticleWeatherContextBlock {

  private final String header;

  private final String clickoutText;

  private final String ctaText;

  private final boolean ctaShouldShow;

  /**
   * Each of the three strings may be null; no check is made, so a null is stored and returned as
   * is.
   */
  $$AutoValue_ArticleWeatherContextBlock(
      @Nullable String header,
      @Nullable String clickoutText,
      @Nullable String ctaText,
      boolean ctaShouldShow) {
    this.header = header;
    this.clickoutText = clickoutText;
    this.ctaText = ctaText;
    this.ctaShouldShow = ctaShouldShow;
  }

  /**
   * The key strings in these annotations match the literal keys that
   * $AutoValue_ArticleWeatherContextBlock.GsonTypeAdapter writes and reads.
   */
  @SerializedName("header")
  @Nullable
  @Override
  public String header() {
    return header;
  }

  @SerializedName("clickout_text")
  @Nullable
  @Override
  public String clickoutText() {
    return clickoutText;
  }

  @SerializedName("cta_text")
  @Nullable
  @Override
  public String ctaText() {
    return ctaText;
  }

  @SerializedName("cta_should_show")
  @Override
  public boolean ctaShouldShow() {
    return ctaShouldShow;
  }

  @Override
  public String toString() {
    return "ArticleWeatherContextBlock{"
        + "header=" + header + ", "
        + "clickoutText=" + clickoutText + ", "
        + "ctaText=" + ctaText + ", "
        + "ctaShouldShow=" + ctaShouldShow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ArticleWeatherContextBlock through its accessors, not only instances of
    // this class. A null string equals only another null string.
    if (o instanceof ArticleWeatherContextBlock) {
      ArticleWeatherContextBlock that = (ArticleWeatherContextBlock) o;
      return (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && (this.clickoutText == null ? that.clickoutText() == null : this.clickoutText.equals(that.clickoutText()))
          && (this.ctaText == null ? that.ctaText() == null : this.ctaText.equals(that.ctaText()))
          && this.ctaShouldShow == that.ctaShouldShow();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one value, with null counting as 0. For
    // example, with header null the value after the first field is 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= (clickoutText == null) ? 0 : clickoutText.hashCode();
    h$ *= 1000003;
    h$ ^= (ctaText == null) ? 0 : ctaText.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= ctaShouldShow ? 1231 : 1237;
    return h$;
  }

}
