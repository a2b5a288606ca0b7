/*
 * Immutable one-day weather forecast: a weekday, a weather code string, minimum and maximum
 * temperature, a sun chance, a wind force and a wind direction. The @SerializedName annotations
 * pair each accessor with a snake_case JSON key. Values arrive either through the constructor,
 * which rejects null strings, or through the nested Builder. The Builder's setters store values,
 * and build() checks that all seven were set before it calls the AutoValue_WeatherForecast
 * constructor. Equality and hashing cover all seven properties.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WeatherForecast extends WeatherForecast {

  private final String weekday;

  private final String weatherCode;

  private final int temperatureMin;

  private final int temperatureMax;

  private final int sunChance;

  private final int windBeaufort;

  private final String windDirection;

  $AutoValue_WeatherForecast(
      String weekday,
      String weatherCode,
      int temperatureMin,
      int temperatureMax,
      int sunChance,
      int windBeaufort,
      String windDirection) {
    // The three String checks run in parameter order, so if both weekday and windDirection are
    // null the exception reads "Null weekday".
    if (weekday == null) {
      throw new NullPointerException("Null weekday");
    }
    this.weekday = weekday;
    if (weatherCode == null) {
      throw new NullPointerException("Null weatherCode");
    }
    this.weatherCode = weatherCode;
    // The four int properties have no range checks: a minimum above the maximum, or a negative
    // sunChance, is stored exactly as given.
    this.temperatureMin = temperatureMin;
    this.temperatureMax = temperatureMax;
    this.sunChance = sunChance;
    this.windBeaufort = windBeaufort;
    if (windDirection == null) {
      throw new NullPointerException("Null windDirection");
    }
    this.windDirection = windDirection;
  }

  @SerializedName("weekday")
  @Override
  public String weekday() {
    return weekday;
  }

  @SerializedName("weather_code")
  @Override
  public String weatherCode() {
    return weatherCode;
  }

  @SerializedName("temperature_min_c")
  @Override
  public int temperatureMin() {
    return temperatureMin;
  }

  @SerializedName("temperature_max_c")
  @Override
  public int temperatureMax() {
    return temperatureMax;
  }

  @SerializedName("sun_pct")
  @Override
  public int sunChance() {
    return sunChance;
  }

  @SerializedName("wind_bft")
  @Override
  public int windBeaufort() {
    return windBeaufort;
  }

  @SerializedName("wind_direction")
  @Override
  public String windDirection() {
    return windDirection;
  }

  @Override
  public String toString() {
    return "WeatherForecast{"
        + "weekday=" + weekday + ", "
        + "weatherCode=" + weatherCode + ", "
        + "temperatureMin=" + temperatureMin + ", "
        + "temperatureMax=" + temperatureMax + ", "
        + "sunChance=" + sunChance + ", "
        + "windBeaufort=" + windBeaufort + ", "
        + "windDirection=" + windDirection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherForecast) {
      WeatherForecast that = (WeatherForecast) o;
      // Strings are compared with equals and ints with ==. The chain stops at the first
      // difference, and the other object can be any WeatherForecast implementation.
      return this.weekday.equals(that.weekday())
          && this.weatherCode.equals(that.weatherCode())
          && this.temperatureMin == that.temperatureMin()
          && this.temperatureMax == that.temperatureMax()
          && this.sunChance == that.sunChance()
          && this.windBeaufort == that.windBeaufort()
          && this.windDirection.equals(that.windDirection());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= weekday.hashCode();
    h$ *= 1000003;
    h$ ^= weatherCode.hashCode();
    h$ *= 1000003;
    // Int properties are XORed in as raw values instead of through a hash call. For example, a
    // temperatureMin of 12 flips bits 2 and 3 of the running value.
    h$ ^= temperatureMin;
    h$ *= 1000003;
    h$ ^= temperatureMax;
    h$ *= 1000003;
    h$ ^= sunChance;
    h$ *= 1000003;
    h$ ^= windBeaufort;
    h$ *= 1000003;
    h$ ^= windDirection.hashCode();
    return h$;
  }

  /**
   * Mutable builder. Each setter overwrites any earlier value and returns the same instance for
   * chaining, so calling one setter twice keeps the last value.
   */
  static class Builder extends WeatherForecast.Builder {
    private String weekday;
    private String weatherCode;
    /**
     * The boxed Integer fields stay null until their setter runs. That is how build() tells "never
     * set" apart from a real value of 0.
     */
    private Integer temperatureMin;
    private Integer temperatureMax;
    private Integer sunChance;
    private Integer windBeaufort;
    private String windDirection;
    Builder() {
    }
    @Override
    public WeatherForecast.Builder weekday(String weekday) {
      // The String setters reject null at once, so a null seen in build() always means the setter
      // was never called.
      if (weekday == null) {
        throw new NullPointerException("Null weekday");
      }
      this.weekday = weekday;
      return this;
    }
    @Override
    public WeatherForecast.Builder weatherCode(String weatherCode) {
      if (weatherCode == null) {
        throw new NullPointerException("Null weatherCode");
      }
      this.weatherCode = weatherCode;
      return this;
    }
    @Override
    public WeatherForecast.Builder temperatureMin(int temperatureMin) {
      this.temperatureMin = temperatureMin;
      return this;
    }
    @Override
    public WeatherForecast.Builder temperatureMax(int temperatureMax) {
      this.temperatureMax = temperatureMax;
      return this;
    }
    @Override
    public WeatherForecast.Builder sunChance(int sunChance) {
      this.sunChance = sunChance;
      return this;
    }
    @Override
    public WeatherForecast.Builder windBeaufort(int windBeaufort) {
      this.windBeaufort = windBeaufort;
      return this;
    }
    @Override
    public WeatherForecast.Builder windDirection(String windDirection) {
      if (windDirection == null) {
        throw new NullPointerException("Null windDirection");
      }
      this.windDirection = windDirection;
      return this;
    }
    @Override
    public WeatherForecast build() {
      // The names of all unset properties are collected in a fixed order before anything is
      // thrown, so one exception reports them all. A builder with only weekday and windBeaufort
      // set throws "Missing required properties: weatherCode temperatureMin temperatureMax
      // sunChance windDirection".
      String missing = "";
      if (this.weekday == null) {
        missing += " weekday";
      }
      if (this.weatherCode == null) {
        missing += " weatherCode";
      }
      if (this.temperatureMin == null) {
        missing += " temperatureMin";
      }
      if (this.temperatureMax == null) {
        missing += " temperatureMax";
      }
      if (this.sunChance == null) {
        missing += " sunChance";
      }
      if (this.windBeaufort == null) {
        missing += " windBeaufort";
      }
      if (this.windDirection == null) {
        missing += " windDirection";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // This point is reached only when all seven fields are non-null.
      return new AutoValue_WeatherForecast(
          this.weekday,
          this.weatherCode,
          this.temperatureMin,
          this.temperatureMax,
          this.sunChance,
          this.windBeaufort,
          this.windDirection);
    }
  }

}
