/*
 * Declares the typed binding for one forecast row layout, with a single bindable ForecastWeekday.
 * A subclass implements setForecast to push the day's values into the row's views, and getForecast
 * returns the stored field. The static inflate and bind methods create or attach the binding for
 * section_weather_forecast_row, using DataBindingUtil's default component when none is passed.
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

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.service.data.ForecastWeekday;

public abstract class SectionWeatherForecastRowBinding extends ViewDataBinding {
  /**
   * The only variable in this layout; a subclass's setter writes it directly.
   */
  @Bindable
  protected ForecastWeekday mForecast;

  /**
   * The local field count is passed on unchanged as the number of observable fields.
   */
  protected SectionWeatherForecastRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setForecast(@Nullable ForecastWeekday forecast);

  @Nullable
  public ForecastWeekday getForecast() {
    return mForecast;
  }

  @NonNull
  public static SectionWeatherForecastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout into root, attaching it there only when attachToRoot is true.
    return ViewDataBinding.<SectionWeatherForecastRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_row, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWeatherForecastRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row view comes back detached.
    return ViewDataBinding.<SectionWeatherForecastRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_row, null, false, component);
  }

  @NonNull
  public static SectionWeatherForecastRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the row layout and casts the result.
    return (SectionWeatherForecastRowBinding)bind(component, view, R.layout.section_weather_forecast_row);
  }
}
