/*
 * Holds three inputs for the weather_activities_block layout: the activities block, a location
 * helper and forecast data. Setters are abstract, so a concrete subclass applies new values to the
 * views, while getters return the protected fields as last stored. Bindings come from the inflate
 * overloads or from bind on an already inflated view. Each hands R.layout.weather_activities_block
 * to ViewDataBinding, with DataBindingUtil's default component where none is passed.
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
import nl.bririlio.android.nu.weather.models.ForecastData;
import nl.bririlio.android.nu.weather.models.WeatherActivitiesBlock;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

/**
 * Base binding for R.layout.weather_activities_block. Its only bound view is the root, so it exposes no
 * views, just the three bindable inputs.
 */
public abstract class WeatherActivitiesBlockBinding extends ViewDataBinding {
  /**
   * All three fields are null until their setters run, and the getters return them as they are.
   */
  @Bindable
  protected WeatherActivitiesBlock mBlock;

  @Bindable
  protected LocationHelper mHelper;

  @Bindable
  protected ForecastData mData;

  /**
   * Nothing beyond the component, root and field count is needed, because no child views are held.
   */
  protected WeatherActivitiesBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable WeatherActivitiesBlock Block);

  @Nullable
  public WeatherActivitiesBlock getBlock() {
    return mBlock;
  }

  public abstract void setHelper(@Nullable LocationHelper Helper);

  @Nullable
  public LocationHelper getHelper() {
    return mHelper;
  }

  public abstract void setData(@Nullable ForecastData Data);

  @Nullable
  public ForecastData getData() {
    return mData;
  }

  @NonNull
  public static WeatherActivitiesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherActivitiesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root only lend layout parameters.
    return ViewDataBinding.<WeatherActivitiesBlockBinding>inflateInternal(inflater, R.layout.weather_activities_block, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherActivitiesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherActivitiesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() in a container.
    return ViewDataBinding.<WeatherActivitiesBlockBinding>inflateInternal(inflater, R.layout.weather_activities_block, null, false, component);
  }

  public static WeatherActivitiesBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherActivitiesBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding ViewDataBinding finds or creates for this view and layout, cast to this
    // type.
    return (WeatherActivitiesBlockBinding)bind(component, view, R.layout.weather_activities_block);
  }
}
