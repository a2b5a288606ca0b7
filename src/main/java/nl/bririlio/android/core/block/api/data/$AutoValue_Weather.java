package nl.bririlio.android.core.block.api.data;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Weather extends Weather {

  private final float temperature;

  private final String code;

  private final String station;

  $AutoValue_Weather(
      float temperature,
      String code,
      String station) {
    this.temperature = temperature;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (station == null) {
      throw new NullPointerException("Null station");
    }
    this.station = station;
  }

  @Override
  public float temperature() {
    return temperature;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String station() {
    return station;
  }

  @Override
  public String toString() {
    return "Weather{"
        + "temperature=" + temperature + ", "
        + "code=" + code + ", "
        + "station=" + station
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Weather) {
      Weather that = (Weather) o;
      return (Float.floatToIntBits(this.temperature) == Float.floatToIntBits(that.temperature()))
          && (this.code.equals(that.code()))
          && (this.station.equals(that.station()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(temperature);
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= station.hashCode();
    return h$;
  }

  static class Builder extends Weather.Builder {
    private Float temperature;
    private String code;
    private String station;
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
      String missing = "";
      if (this.temperature == null) {
        missing += " temperature";
      }
      if (this.code == null) {
        missing += " code";
      }
      if (this.station == null) {
        missing += " station";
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
