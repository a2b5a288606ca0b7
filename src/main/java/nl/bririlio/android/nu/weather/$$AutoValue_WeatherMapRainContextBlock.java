package nl.bririlio.android.nu.weather;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable value with a required header and a required clickout text. A null in either stops
 * construction with a NullPointerException naming that field, and toString, equals and hashCode
 * use both fields in the same order.
 */
abstract class $$AutoValue_WeatherMapRainContextBlock extends WeatherMapRainContextBlock {

  private final String header;

  private final String clickoutText;

  $$AutoValue_WeatherMapRainContextBlock(
      String header,
      String clickoutText) {
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (clickoutText == null) {
      throw new NullPointerException("Null clickoutText");
    }
    this.clickoutText = clickoutText;
  }

  @SerializedName("header")
  @Override
  public String header() {
    return header;
  }

  @SerializedName("clickout_text")
  @Override
  public String clickoutText() {
    return clickoutText;
  }

  @Override
  public String toString() {
    return "WeatherMapRainContextBlock{"
        + "header=" + header + ", "
        + "clickoutText=" + clickoutText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison reads the other WeatherMapRainContextBlock through its accessors, so it works
    // against any implementation of that type.
    if (o instanceof WeatherMapRainContextBlock) {
      WeatherMapRainContextBlock that = (WeatherMapRainContextBlock) o;
      return this.header.equals(that.header())
          && this.clickoutText.equals(that.clickoutText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters here, because header is multiplied by 1000003 one more time than clickoutText.
    // Swapping the two values therefore generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= clickoutText.hashCode();
    return h$;
  }

}
