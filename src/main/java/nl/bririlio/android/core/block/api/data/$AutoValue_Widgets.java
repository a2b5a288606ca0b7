package nl.bririlio.android.core.block.api.data;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Widgets extends Widgets {

  private final LiveMatches liveMatches;

  private final Traffic traffic;

  private final Weather weather;

  private final Stock stock;

  $AutoValue_Widgets(
      @Nullable LiveMatches liveMatches,
      @Nullable Traffic traffic,
      @Nullable Weather weather,
      @Nullable Stock stock) {
    this.liveMatches = liveMatches;
    this.traffic = traffic;
    this.weather = weather;
    this.stock = stock;
  }

  @Nullable
  @Override
  public LiveMatches liveMatches() {
    return liveMatches;
  }

  @Nullable
  @Override
  public Traffic traffic() {
    return traffic;
  }

  @Nullable
  @Override
  public Weather weather() {
    return weather;
  }

  @Nullable
  @Override
  public Stock stock() {
    return stock;
  }

  @Override
  public String toString() {
    return "Widgets{"
        + "liveMatches=" + liveMatches + ", "
        + "traffic=" + traffic + ", "
        + "weather=" + weather + ", "
        + "stock=" + stock
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Widgets) {
      Widgets that = (Widgets) o;
      return ((this.liveMatches == null) ? (that.liveMatches() == null) : this.liveMatches.equals(that.liveMatches()))
          && ((this.traffic == null) ? (that.traffic() == null) : this.traffic.equals(that.traffic()))
          && ((this.weather == null) ? (that.weather() == null) : this.weather.equals(that.weather()))
          && ((this.stock == null) ? (that.stock() == null) : this.stock.equals(that.stock()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (liveMatches == null) ? 0 : liveMatches.hashCode();
    h$ *= 1000003;
    h$ ^= (traffic == null) ? 0 : traffic.hashCode();
    h$ *= 1000003;
    h$ ^= (weather == null) ? 0 : weather.hashCode();
    h$ *= 1000003;
    h$ ^= (stock == null) ? 0 : stock.hashCode();
    return h$;
  }

  static class Builder extends Widgets.Builder {
    private LiveMatches liveMatches;
    private Traffic traffic;
    private Weather weather;
    private Stock stock;
    Builder() {
    }
    @Override
    public Widgets.Builder weather(@Nullable Weather weather) {
      this.weather = weather;
      return this;
    }
    @Override
    public Widgets.Builder liveMatches(@Nullable LiveMatches liveMatches) {
      this.liveMatches = liveMatches;
      return this;
    }
    @Override
    public Widgets.Builder traffic(@Nullable Traffic traffic) {
      this.traffic = traffic;
      return this;
    }
    @Override
    public Widgets.Builder stock(@Nullable Stock stock) {
      this.stock = stock;
      return this;
    }
    @Override
    public Widgets build() {
      return new AutoValue_Widgets(
          this.liveMatches,
          this.traffic,
          this.weather,
          this.stock);
    }
  }
}
