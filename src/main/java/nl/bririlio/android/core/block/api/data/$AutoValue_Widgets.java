/*
 * Bundles up to four optional widget payloads, weather, live matches, traffic and stock, each of
 * which may be null. Stock is read from and written to the JSON name stocks. The Builder's setters
 * and build are package-private, and build never fails because no property is required; unset ones
 * stay null.
 */
package nl.bririlio.android.core.block.api.data;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Widgets extends Widgets {

  private final Weather weather;

  private final LiveMatches liveMatches;

  private final Traffic traffic;

  private final Stock stock;

  /**
   * Parameter order is liveMatches, traffic, weather, stock, not the field order, so build passes
   * its values in this order; null is accepted for every one.
   */
  $AutoValue_Widgets(
      @Nullable LiveMatches liveMatches,
      @Nullable Traffic traffic,
      @Nullable Weather weather,
      @Nullable Stock stock) {
    this.weather = weather;
    this.liveMatches = liveMatches;
    this.traffic = traffic;
    this.stock = stock;
  }

  @SerializedName("weather")
  @Nullable
  @Override
  public Weather weather() {
    return weather;
  }

  @SerializedName("live_matches")
  @Nullable
  @Override
  public LiveMatches liveMatches() {
    return liveMatches;
  }

  @SerializedName("traffic")
  @Nullable
  @Override
  public Traffic traffic() {
    return traffic;
  }

  @SerializedName("stocks")
  @Nullable
  @Override
  public Stock stock() {
    return stock;
  }

  @Override
  public String toString() {
    return "Widgets{"
        + "weather=" + weather + ", "
        + "liveMatches=" + liveMatches + ", "
        + "traffic=" + traffic + ", "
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
      // Each field is compared null-aware: two nulls are equal, and a null on only one side makes
      // the objects differ.
      return (this.weather == null ? that.weather() == null : this.weather.equals(that.weather()))
          && (this.liveMatches == null ? that.liveMatches() == null : this.liveMatches.equals(that.liveMatches()))
          && (this.traffic == null ? that.traffic() == null : this.traffic.equals(that.traffic()))
          && (this.stock == null ? that.stock() == null : this.stock.equals(that.stock()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 to the XOR, matching equals treating two nulls as equal.
    h$ ^= (weather == null) ? 0 : weather.hashCode();
    h$ *= 1000003;
    h$ ^= (liveMatches == null) ? 0 : liveMatches.hashCode();
    h$ *= 1000003;
    h$ ^= (traffic == null) ? 0 : traffic.hashCode();
    h$ *= 1000003;
    h$ ^= (stock == null) ? 0 : stock.hashCode();
    return h$;
  }

  static class Builder extends Widgets.Builder {
    private Weather weather;
    private LiveMatches liveMatches;
    private Traffic traffic;
    private Stock stock;
    Builder() {
    }
    @Override
    Widgets.Builder weather(Weather weather) {
      this.weather = weather;
      return this;
    }
    @Override
    Widgets.Builder liveMatches(LiveMatches liveMatches) {
      this.liveMatches = liveMatches;
      return this;
    }
    @Override
    Widgets.Builder traffic(Traffic traffic) {
      this.traffic = traffic;
      return this;
    }
    @Override
    Widgets.Builder stock(Stock stock) {
      this.stock = stock;
      return this;
    }
    @Override
    Widgets build() {
      return new AutoValue_Widgets(
          this.liveMatches,
          this.traffic,
          this.weather,
          this.stock);
    }
  }

}
