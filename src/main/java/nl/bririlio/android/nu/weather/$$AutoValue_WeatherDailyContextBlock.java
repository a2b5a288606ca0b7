/*
 * Immutable holder of a header that may be null, which Gson maps from the JSON key header.
 */
package nl.bririlio.android.nu.weather;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherDailyContextBlock extends WeatherDailyContextBlock {

  private final String header;

  $$AutoValue_WeatherDailyContextBlock(
      @Nullable String header) {
    this.header = header;
  }

  @SerializedName("header")
  @Nullable
  @Override
  public String header() {
    return header;
  }

  @Override
  public String toString() {
    return "WeatherDailyContextBlock{"
        + "header=" + header
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherDailyContextBlock) {
      WeatherDailyContextBlock that = (WeatherDailyContextBlock) o;
      // Null-safe comparison: two null headers are equal, and a null never equals a non-null
      // header.
      return (this.header == null ? that.header() == null : this.header.equals(that.header()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a null header the result is 1000003 ^ 0 = 1000003; otherwise the header's hash is mixed
    // in.
    h$ ^= (header == null) ? 0 : header.hashCode();
    return h$;
  }

}
