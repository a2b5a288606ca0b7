/*
 * Declares the binding for the weather_daily_block layout. It holds six views as public final
 * fields and two bindable variables, block and localized. Their setters are abstract and left to a
 * concrete subclass, and the getters return the stored value without recomputing anything.
 * Instances come from the same inflate and bind factory pattern as the other layout bindings, and
 * the forms without a component argument use DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.models.WeatherDailyBlock;

public abstract class WeatherDailyBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView data;

  @NonNull
  public final RecyclerView localizedData;

  @NonNull
  public final RelativeLayout localizedWeatherCard;

  @NonNull
  public final TextView localizedWeatherDailyTitle;

  @NonNull
  public final LinearLayout weatherCard;

  @NonNull
  public final TextView weatherDailyTitle;

  /**
   * Holds the last value given to setBlock and is null until then.
   */
  @Bindable
  protected WeatherDailyBlock mBlock;

  /**
   * Being a primitive, it reads false until setLocalized is called.
   */
  @Bindable
  protected boolean mLocalized;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in this order.
   */
  protected WeatherDailyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView data, RecyclerView localizedData, RelativeLayout localizedWeatherCard,
      TextView localizedWeatherDailyTitle, LinearLayout weatherCard, TextView weatherDailyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.localizedData = localizedData;
    this.localizedWeatherCard = localizedWeatherCard;
    this.localizedWeatherDailyTitle = localizedWeatherDailyTitle;
    this.weatherCard = weatherCard;
    this.weatherDailyTitle = weatherDailyTitle;
  }

  public abstract void setBlock(@Nullable WeatherDailyBlock Block);

  @Nullable
  public WeatherDailyBlock getBlock() {
    return mBlock;
  }

  public abstract void setLocalized(boolean Localized);

  public boolean getLocalized() {
    return mLocalized;
  }

  @NonNull
  public static WeatherDailyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDailyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherDailyBlockBinding>inflateInternal(inflater, R.layout.weather_daily_block, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDailyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDailyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<WeatherDailyBlockBinding>inflateInternal(inflater, R.layout.weather_daily_block, null, false, component);
  }

  public static WeatherDailyBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDailyBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (WeatherDailyBlockBinding)bind(component, view, R.layout.weather_daily_block);
  }
}
