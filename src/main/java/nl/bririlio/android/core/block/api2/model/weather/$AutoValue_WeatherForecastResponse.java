/*
 * Immutable map from WeatherRegion to WeatherForecasts, tied to the "regions" JSON key. It can be
 * created directly or through a one-property Builder whose build() fails if regions was never set.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

abstract class $AutoValue_WeatherForecastResponse extends WeatherForecastResponse {

  private final Map<WeatherRegion, WeatherForecasts> regions;

  $AutoValue_WeatherForecastResponse(
      Map<WeatherRegion, WeatherForecasts> regions) {
    if (regions == null) {
      throw new NullPointerException("Null regions");
    }
    // The map is stored by reference without copying, so entries changed later through the
    // caller's map show through regions(), equals and hashCode.
    this.regions = regions;
  }

  @SerializedName("regions")
  @Override
  public Map<WeatherRegion, WeatherForecasts> regions() {
    return regions;
  }

  @Override
  public String toString() {
    return "WeatherForecastResponse{"
        + "regions=" + regions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherForecastResponse) {
      WeatherForecastResponse that = (WeatherForecastResponse) o;
      // Map equality ignores iteration order: two responses are equal when they hold the same
      // region keys mapped to equal forecasts.
      return this.regions.equals(that.regions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= regions.hashCode();
    return h$;
  }

  static class Builder extends WeatherForecastResponse.Builder {
    private Map<WeatherRegion, WeatherForecasts> regions;
    Builder() {
    }
    @Override
    public WeatherForecastResponse.Builder regions(Map<WeatherRegion, WeatherForecasts> regions) {
      if (regions == null) {
        throw new NullPointerException("Null regions");
      }
      this.regions = regions;
      return this;
    }
    @Override
    public WeatherForecastResponse build() {
      String missing = "";
      // regions(...) already rejects null, so this only fires when the setter was never called,
      // and the exception then reads "Missing required properties: regions".
      if (this.regions == null) {
        missing += " regions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherForecastResponse(
          this.regions);
    }
  }

}
