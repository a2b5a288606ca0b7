/*
 * Abstract binding for a single daily forecast item layout, holding its time and degree text views
 * and the item model; a concrete subclass supplies setItem. Every static inflate and bind method
 * resolves to the weather_daily_item_block layout, and the shorter overloads pass the default
 * binding component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock;

public abstract class WeatherDailyItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView weatherDailyItemDegree;

  @NonNull
  public final TextView weatherDailyItemTime;

  /**
   * Written only through the subclass's setItem, which also schedules the rebind; getItem simply
   * returns this field.
   */
  @Bindable
  protected WeatherDailyItemBlock mItem;

  protected WeatherDailyItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weatherDailyItemDegree, TextView weatherDailyItemTime) {
    // The views are assigned once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherDailyItemDegree = weatherDailyItemDegree;
    this.weatherDailyItemTime = weatherDailyItemTime;
  }

  public abstract void setItem(@Nullable WeatherDailyItemBlock item);

  @Nullable
  public WeatherDailyItemBlock getItem() {
    return mItem;
  }

  @NonNull
  public static WeatherDailyItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDailyItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherDailyItemBlockBinding>inflateInternal(inflater, R.layout.weather_daily_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDailyItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDailyItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root element are not resolved
    // against a container.
    return ViewDataBinding.<WeatherDailyItemBlockBinding>inflateInternal(inflater, R.layout.weather_daily_item_block, null, false, component);
  }

  public static WeatherDailyItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDailyItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a weather_daily_item_block layout for the cast to
    // hold.
    return (WeatherDailyItemBlockBinding)bind(component, view, R.layout.weather_daily_item_block);
  }
}
