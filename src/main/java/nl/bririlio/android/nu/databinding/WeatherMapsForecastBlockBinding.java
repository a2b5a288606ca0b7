/*
 * Abstract binding for a forecast-map block layout: it holds four indexed text views, a card for
 * the map, a location name view and a seek bar. It also holds six bindable inputs: a click
 * handler, a map forecast response, the block model, a location helper, a map URL and a dark-mode
 * flag. Each input has a getter here, and its setter is left to a concrete subclass, which must
 * store the field and schedule a rebind. Every inflate and bind factory targets the
 * weather_maps_forecast_block layout, and the shorter overloads pass the default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock;
import nl.bririlio.android.nu.weather.service.data.MapForecastResponse;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

public abstract class WeatherMapsForecastBlockBinding extends ViewDataBinding {
  /**
   * The views are final public fields, set once by the constructor from the views the subclass
   * passes in, in the listed order.
   */
  @NonNull
  public final TextView field0;

  @NonNull
  public final TextView field1;

  @NonNull
  public final TextView field2;

  @NonNull
  public final TextView field3;

  @NonNull
  public final CardView forecastMap;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Protected so that the subclass setters can write these inputs directly; the public getters
   * here only read them.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  @Bindable
  protected MapForecastResponse mData;

  @Bindable
  protected WeatherMapsForecastBlock mBlock;

  @Bindable
  protected LocationHelper mHelper;

  /**
   * May be null, because the setter accepts a nullable string.
   */
  @Bindable
  protected String mWeatherMapUrl;

  /**
   * Boxed, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean mDarkmode;

  protected WeatherMapsForecastBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView field0, TextView field1, TextView field2, TextView field3,
      CardView forecastMap, TextView locationName, IndicatorSeekBar seekBar) {
    // The local field count tells the base class how many observable fields the subclass may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.field0 = field0;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.forecastMap = forecastMap;
    this.locationName = locationName;
    this.seekBar = seekBar;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Like the other setters, this is left abstract so the subclass can decide which dirty bits the
   * new value sets.
   */
  public abstract void setData(@Nullable MapForecastResponse data);

  @Nullable
  public MapForecastResponse getData() {
    return mData;
  }

  public abstract void setBlock(@Nullable WeatherMapsForecastBlock block);

  @Nullable
  public WeatherMapsForecastBlock getBlock() {
    return mBlock;
  }

  public abstract void setHelper(@Nullable LocationHelper helper);

  @Nullable
  public LocationHelper getHelper() {
    return mHelper;
  }

  public abstract void setWeatherMapUrl(@Nullable String weatherMapUrl);

  @Nullable
  public String getWeatherMapUrl() {
    return mWeatherMapUrl;
  }

  public abstract void setDarkmode(@Nullable Boolean darkmode);

  @Nullable
  public Boolean getDarkmode() {
    return mDarkmode;
  }

  @NonNull
  public static WeatherMapsForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherMapsForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherMapsForecastBlockBinding>inflateInternal(inflater, R.layout.weather_maps_forecast_block, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherMapsForecastBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherMapsForecastBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so root layout parameters are not resolved.
    return ViewDataBinding.<WeatherMapsForecastBlockBinding>inflateInternal(inflater, R.layout.weather_maps_forecast_block, null, false, component);
  }

  public static WeatherMapsForecastBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherMapsForecastBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a weather_maps_forecast_block layout for the cast to
    // hold.
    return (WeatherMapsForecastBlockBinding)bind(component, view, R.layout.weather_maps_forecast_block);
  }
}
