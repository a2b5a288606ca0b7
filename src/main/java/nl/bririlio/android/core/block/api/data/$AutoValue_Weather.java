/*
 * Holds a weather reading as an immutable value: a station name, a temperature serialized as
 * temperature_c and a code serialized as weather_code. The Builder takes the three in any order,
 * and build checks that all are present before passing them to AutoValue_Weather.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Weather extends Weather {

  private final String station;

  private final float temperature;

  private final String code;

  /**
   * Parameters come in the order temperature, code, station, unlike the field order, so callers
   * such as build must pass them in this order; both strings are required.
   */
  $AutoValue_Weather(
      float temperature,
      String code,
      String station) {
    if (station == null) {
      throw new NullPointerException("Null station");
    }
    this.station = station;
    this.temperature = temperature;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public String station() {
    return station;
  }

  @SerializedName("temperature_c")
  @Override
  public float temperature() {
    return temperature;
  }

  @SerializedName("weather_code")
  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "Weather{"
        + "station=" + station + ", "
        + "temperature=" + temperature + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Weather) {
      Weather that = (Weather) o;
      // Temperature compares by float bits, so NaN readings are equal to each other and -0.0 is
      // not equal to 0.0.
      return this.station.equals(that.station())
          && Float.floatToIntBits(this.temperature) == Float.floatToIntBits(that.temperature())
          && this.code.equals(that.code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= station.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperature);
    h$ *= 1000003;
    h$ ^= code.hashCode();
    return h$;
  }

  static class Builder extends Weather.Builder {
    private String station;
    /**
     * Boxed so that a temperature never set stays null and is reported by build, while 0.0 counts
     * as set.
     */
    private Float temperature;
    private String code;
    Builder() {
    }
    @Override
    public Weather.Builder station(String station) {
      if (station == null) {
        throw new NullPointerException("Null station");
      }
      this.station = station;
      return this;
    }
    @Override
    public Weather.Builder temperature(float temperature) {
      this.temperature = temperature;
      return this;
    }
    @Override
    public Weather.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public Weather build() {
      // Gathers every unset property so one exception names them all, e.g. a builder with only a
      // station set fails with "Missing required properties: temperature code".
      String missing = "";
      if (this.station == null) {
        missing += " station";
      }
      if (this.temperature == null) {
        missing += " temperature";
      }
      if (this.code == null) {
        missing += " code";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Weather(
          this.temperature,
          this.code,
          this.station);
    }
  }

}
