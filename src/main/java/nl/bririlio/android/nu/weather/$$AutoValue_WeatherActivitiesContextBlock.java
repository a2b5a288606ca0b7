/*
 * Immutable holder of an optional header that Gson reads from the JSON key header; a null header
 * is stored as is.
 */
package nl.bririlio.android.nu.weather;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherActivitiesContextBlock extends WeatherActivitiesContextBlock {

  private final String header;

  $$AutoValue_WeatherActivitiesContextBlock(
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
    return "WeatherActivitiesContextBlock{"
        + "header=" + header
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherActivitiesContextBlock) {
      WeatherActivitiesContextBlock that = (WeatherActivitiesContextBlock) o;
      // Two blocks whose headers are both null are equal; otherwise the header strings are
      // compared with equals.
      return (this.header == null ? that.header() == null : this.header.equals(that.header()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null header XORs in 0, so such a block hashes to 1 * 1000003 = 1000003.
    h$ ^= (header == null) ? 0 : header.hashCode();
    return h$;
  }

}
