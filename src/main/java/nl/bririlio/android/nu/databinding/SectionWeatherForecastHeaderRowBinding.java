/*
 * Declares the typed binding for the forecast header row layout, holding a day count, forecast
 * data, a block and a location helper. The abstract setters are implemented by a subclass that
 * turns these values into the header text. The getters return the stored fields. The static
 * inflate and bind methods create or attach the binding for section_weather_forecast_header_row,
 * using DataBindingUtil's default component when none is given.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.models.WeatherForecastBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.service.data.ForecastResult;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

public abstract class SectionWeatherForecastHeaderRowBinding extends ViewDataBinding {
  /**
   * A primitive int, so getDays returns 0 until setDays is called and can never be null.
   */
  @Bindable
  protected int mDays;

  @Bindable
  protected ForecastResult mData;

  @Bindable
  protected WeatherForecastBlock mBlock;

  @Bindable
  protected LocationHelper mHelper;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected SectionWeatherForecastHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a primitive, so callers must unbox before calling.
   */
  public abstract void setDays(int days);

  public abstract void setData(@Nullable ForecastResult data);

  public abstract void setBlock(@Nullable WeatherForecastBlock block);

  public abstract void setHelper(@Nullable LocationHelper helper);

  public int getDays() {
    return mDays;
  }

  @Nullable
  public ForecastResult getData() {
    return mData;
  }

  @Nullable
  public WeatherForecastBlock getBlock() {
    return mBlock;
  }

  @Nullable
  public LocationHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static SectionWeatherForecastHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the header row layout into root, attaching it there only when attachToRoot is true.
    return ViewDataBinding.<SectionWeatherForecastHeaderRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWeatherForecastHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<SectionWeatherForecastHeaderRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_header_row, null, false, component);
  }

  @NonNull
  public static SectionWeatherForecastHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastHeaderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from the header row layout; the result is cast to this type.
    return (SectionWeatherForecastHeaderRowBinding)bind(component, view, R.layout.section_weather_forecast_header_row);
  }
}
