/*
 * Holds one day string for the weather_activities_days_row layout and creates bindings by
 * inflating that layout or binding an inflated view. setDay is abstract, so the concrete subclass
 * decides how the string reaches the view, and getDay returns the stored field. The overloads pass
 * R.layout.weather_activities_days_row to ViewDataBinding, supplying DataBindingUtil's default
 * component when none is given.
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

/**
 * Binding for weather_activities_days_row: one day label, the root TextView.
 */
public abstract class WeatherActivitiesDaysRowBinding extends ViewDataBinding {
  /**
   * Stays null until setDay stores a value.
   */
  @Bindable
  protected String mDay;

  protected WeatherActivitiesDaysRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    // Returns the field as it stands, including null before any setDay call.
    return mDay;
  }

  @NonNull
  public static WeatherActivitiesDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherActivitiesDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays unattached.
    return ViewDataBinding.<WeatherActivitiesDaysRowBinding>inflateInternal(inflater, R.layout.weather_activities_days_row, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherActivitiesDaysRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherActivitiesDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<WeatherActivitiesDaysRowBinding>inflateInternal(inflater, R.layout.weather_activities_days_row, null, false, component);
  }

  public static WeatherActivitiesDaysRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherActivitiesDaysRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from weather_activities_days_row.
    return (WeatherActivitiesDaysRowBinding)bind(component, view, R.layout.weather_activities_days_row);
  }
}
