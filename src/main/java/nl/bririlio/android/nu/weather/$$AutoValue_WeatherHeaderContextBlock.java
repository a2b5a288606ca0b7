/*
 * Immutable header block with an optional header and call-to-action text plus a flag for showing
 * that call to action. Gson reads them from the JSON keys header, cta_text and show_cta. Equality
 * and hashing use all three values, and nulls are handled as equal to nulls.
 */
package nl.bririlio.android.nu.weather;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherHeaderContextBlock extends WeatherHeaderContextBlock {

  private final String header;

  private final boolean ctaShouldShow;

  private final String ctaText;

  /**
   * The parameter order is header, ctaText, ctaShouldShow, which differs from the order of fields,
   * toString and equals, so callers must pass the text second and the flag last.
   */
  $$AutoValue_WeatherHeaderContextBlock(
      @Nullable String header,
      @Nullable String ctaText,
      boolean ctaShouldShow) {
    this.header = header;
    this.ctaShouldShow = ctaShouldShow;
    this.ctaText = ctaText;
  }

  @SerializedName("header")
  @Nullable
  @Override
  public String header() {
    return header;
  }

  @SerializedName("show_cta")
  @Override
  public boolean ctaShouldShow() {
    return ctaShouldShow;
  }

  @SerializedName("cta_text")
  @Nullable
  @Override
  public String ctaText() {
    return ctaText;
  }

  @Override
  public String toString() {
    return "WeatherHeaderContextBlock{"
        + "header=" + header + ", "
        + "ctaShouldShow=" + ctaShouldShow + ", "
        + "ctaText=" + ctaText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherHeaderContextBlock) {
      WeatherHeaderContextBlock that = (WeatherHeaderContextBlock) o;
      // The boolean is compared with ==; the two nullable strings match when both are null or when
      // equals holds.
      return (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && this.ctaShouldShow == that.ctaShouldShow()
          && (this.ctaText == null ? that.ctaText() == null : this.ctaText.equals(that.ctaText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    // true contributes 1231 and false 1237, the same values Boolean.hashCode uses.
    h$ ^= ctaShouldShow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (ctaText == null) ? 0 : ctaText.hashCode();
    return h$;
  }

}
