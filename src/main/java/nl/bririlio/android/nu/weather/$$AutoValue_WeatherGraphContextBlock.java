/*
 * Immutable pair of a required header and call-to-action text, which Gson maps from the JSON keys
 * header and cta_text. Null for either makes the constructor throw NullPointerException.
 */
package nl.bririlio.android.nu.weather;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherGraphContextBlock extends WeatherGraphContextBlock {

  private final String header;

  private final String ctaText;

  $$AutoValue_WeatherGraphContextBlock(
      String header,
      String ctaText) {
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (ctaText == null) {
      throw new NullPointerException("Null ctaText");
    }
    this.ctaText = ctaText;
  }

  @SerializedName("header")
  @Override
  public String header() {
    return header;
  }

  @SerializedName("cta_text")
  @Override
  public String ctaText() {
    return ctaText;
  }

  @Override
  public String toString() {
    return "WeatherGraphContextBlock{"
        + "header=" + header + ", "
        + "ctaText=" + ctaText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherGraphContextBlock) {
      WeatherGraphContextBlock that = (WeatherGraphContextBlock) o;
      // Any WeatherGraphContextBlock with equal header and ctaText accessors is equal, whatever
      // its concrete class.
      return this.header.equals(that.header())
          && this.ctaText.equals(that.ctaText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The multiply-then-XOR order makes the hash depend on which field holds which string: a block
    // with the two strings swapped usually hashes differently.
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= ctaText.hashCode();
    return h$;
  }

}
