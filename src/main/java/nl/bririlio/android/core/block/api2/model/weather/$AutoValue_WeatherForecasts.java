/*
 * Immutable wrapper around a required list of WeatherForecast entries, tied to the "forecast" JSON
 * key. It is created by the constructor or by a Builder that checks the list was set.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $AutoValue_WeatherForecasts extends WeatherForecasts {

  private final List<WeatherForecast> forecast;

  $AutoValue_WeatherForecasts(
      List<WeatherForecast> forecast) {
    if (forecast == null) {
      throw new NullPointerException("Null forecast");
    }
    // The list is kept by reference, so changes made through the caller's list appear in
    // forecast(), equals and hashCode.
    this.forecast = forecast;
  }

  @SerializedName("forecast")
  @Override
  public List<WeatherForecast> forecast() {
    return forecast;
  }

  @Override
  public String toString() {
    return "WeatherForecasts{"
        + "forecast=" + forecast
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherForecasts) {
      WeatherForecasts that = (WeatherForecasts) o;
      // List equality depends on order: the same forecasts in a different order are unequal, while
      // two empty lists compare equal.
      return this.forecast.equals(that.forecast());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= forecast.hashCode();
    return h$;
  }

  static class Builder extends WeatherForecasts.Builder {
    private List<WeatherForecast> forecast;
    Builder() {
    }
    @Override
    public WeatherForecasts.Builder forecast(List<WeatherForecast> forecast) {
      if (forecast == null) {
        throw new NullPointerException("Null forecast");
      }
      this.forecast = forecast;
      return this;
    }
    @Override
    public WeatherForecasts build() {
      String missing = "";
      // The setter refuses null, so this check only catches a builder whose forecast(...) was
      // never called.
      if (this.forecast == null) {
        missing += " forecast";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherForecasts(
          this.forecast);
    }
  }

}
