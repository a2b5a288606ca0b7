/*
 * Holds the inputs for the section_weather_forecast_block layout: a click handler, a location
 * helper, a card-visibility flag, the forecast block and a forecast result. Each input has an
 * abstract setter, so the concrete subclass decides how a new value reaches the views, while each
 * getter reads back the protected field. Instances come from the inflate and bind overloads, which
 * pass R.layout.section_weather_forecast_block to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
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

/**
 * Base binding for R.layout.section_weather_forecast_block. Its only bound view is the root, so it
 * exposes no views, just the five bindable inputs.
 */
public abstract class SectionWeatherForecastBlockBinding extends ViewDataBinding {
  /**
   * Like the other reference inputs, this stays null until its setter runs, and the getter returns
   * that null unchanged.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  @Bindable
  protected LocationHelper mHelper;

  /**
   * Being a primitive, it starts false rather than null until setCardVisible is called.
   */
  @Bindable
  protected boolean mCardVisible;

  @Bindable
  protected WeatherForecastBlock mBlock;

  @Bindable
  protected ForecastResult mForecast;

  /**
   * Passes only the component, root and local field count on; the bindable fields start at their
   * Java defaults.
   */
  protected SectionWeatherForecastBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler Handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setHelper(@Nullable LocationHelper Helper);

  @Nullable
  public LocationHelper getHelper() {
    return mHelper;
  }

  public abstract void setCardVisible(boolean CardVisible);

  public boolean getCardVisible() {
    // Returns the stored flag, not the current visibility of any view.
    return mCardVisible;
  }

  public abstract void setBlock(@Nullable WeatherForecastBlock Block);

  @Nullable
  public WeatherForecastBlock getBlock() {
    return mBlock;
  }

  public abstract void setForecast(@Nullable ForecastResult Forecast);

  @Nullable
  public ForecastResult getForecast() {
    return mForecast;
  }

  @NonNull
  public static SectionWeatherForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<SectionWeatherForecastBlockBinding>inflateInternal(inflater, R.layout.section_weather_forecast_block, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWeatherForecastBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWeatherForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<SectionWeatherForecastBlockBinding>inflateInternal(inflater, R.layout.section_weather_forecast_block, null, false, component);
  }

  public static SectionWeatherForecastBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWeatherForecastBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from section_weather_forecast_block; a view from another
    // layout does not produce this type.
    return (SectionWeatherForecastBlockBinding)bind(component, view, R.layout.section_weather_forecast_block);
  }
}
