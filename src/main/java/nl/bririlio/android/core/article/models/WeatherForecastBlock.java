/*
 * Immutable, parcelable block for a weather forecast with an id, header, inline value and
 * click-out text, typed BLOCK_TYPE. It satisfies BlockWithId by returning id() from getId, and its
 * canApplyPadding answer lets side margins apply only on tablets.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.BlockWithId;

@AutoValue
public abstract class WeatherForecastBlock implements BlockWithId, Parcelable {

  public static final String BLOCK_TYPE = "weather-forecast-block";

  public abstract String id();

  @Override
  public abstract String type();

  @Override
  public String getId() {
    return id();
  }

  @Override
  public boolean canApplyPadding(boolean isPhone) {
    // Inverts the flag: isPhone true gives false, so HorizontalArticleBlockMarginItemDecoration
    // adds no left or right offset on phones; on a tablet both offsets apply.
    return !isPhone;
  }

  public abstract String header();

  public abstract Integer inline();

  public abstract String clickoutText();

  public static TypeAdapter<WeatherForecastBlock> typeAdapter(Gson gson) {
    return new AutoValue_WeatherForecastBlock.GsonTypeAdapter(gson);
  }

  public static WeatherForecastBlock.Builder builder() {
    return new AutoValue_WeatherForecastBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract WeatherForecastBlock.Builder id(String id);

    public abstract WeatherForecastBlock.Builder inline(Integer inline);

    public abstract WeatherForecastBlock.Builder clickoutText(String s);

    public abstract WeatherForecastBlock.Builder header(String header);

    protected abstract WeatherForecastBlock.Builder type(String type);

    public abstract WeatherForecastBlock build();
  }
}
