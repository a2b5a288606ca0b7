/*
 * Declares the typed binding for the forecast footer row layout, holding six bindable values:
 * click handler, url, dark mode flag, forecast data, block and location helper. Concrete
 * subclasses implement the abstract setters, which decide how each value reaches the views; the
 * getters return the stored fields. The static inflate methods create a new view from
 * section_weather_forecast_footer_row along with its binding, and the bind methods attach a
 * binding to a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one.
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
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.service.data.ForecastResult;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

public abstract class SectionWeatherForecastFooterRowBinding extends ViewDataBinding {
  /**
   * The fields are protected so a subclass's setters can write them directly; reading them through
   * the getters never triggers a rebind.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  @Bindable
  protected String mUrl;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mDarkmode;

  @Bindable
  protected ForecastResult mData;

  @Bindable
  protected WeatherForecastBlock mBlock;

  @Bindable
  protected LocationHelper mHelper;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected SectionWeatherForecastFooterRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass chooses the dirty bit, notification and rebind that each value
   * triggers.
   */
  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  public abstract void setUrl(@Nullable String url);

  public abstract void setDarkmode(@Nullable Boolean darkmode);

  public abstract void setData(@Nullable ForecastResult data);

  public abstract void setBlock(@Nullable WeatherForecastBlock block);

  public abstract void setHelper(@Nullable LocationHelper helper);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @Nullable
  public Boolean getDarkmode() {
    return mDarkmode;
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
  public static SectionWeatherForecastFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the footer layout into the given parent and returns its binding;
    // with attachToRoot true, the new view is also added to that parent.
    return ViewDataBinding.<SectionWeatherForecastFooterRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_footer_row, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWeatherForecastFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is returned unattached and the
    // inflater applies no layout params from a parent.
    return ViewDataBinding.<SectionWeatherForecastFooterRowBinding>inflateInternal(inflater, R.layout.section_weather_forecast_footer_row, null, false, component);
  }

  @NonNull
  public static SectionWeatherForecastFooterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastFooterRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the footer layout; the result of bind is cast to this binding
    // type.
    return (SectionWeatherForecastFooterRowBinding)bind(component, view, R.layout.section_weather_forecast_footer_row);
  }
}
