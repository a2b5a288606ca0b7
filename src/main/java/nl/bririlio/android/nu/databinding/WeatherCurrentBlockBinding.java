/*
 * Declares the binding for the weather_current_block layout: eight views held as public final
 * fields, and five bindable variables. The setters are abstract; the concrete subclass stores each
 * value, marks it dirty and requests a rebind, while the getters here only return the last stored
 * value. Callers get an instance from inflate, which builds the view tree from the layout, or from
 * bind, which attaches to an existing view. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock;
import nl.bririlio.android.nu.weather.service.data.Current;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

public abstract class WeatherCurrentBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoWeerplaza;

  @NonNull
  public final TextView weatherCurrentCta;

  @NonNull
  public final TextView weatherCurrentDegreeSymbol;

  @NonNull
  public final ImageView weatherCurrentIcon;

  @NonNull
  public final TextView weatherCurrentLocation;

  @NonNull
  public final TextView weatherCurrentMinmaxstats;

  @NonNull
  public final TextView weatherCurrentSummary;

  @NonNull
  public final TextView weatherCurrentTemperatureNow;

  /**
   * The subclass's click callbacks read this when a tap happens, so a handler set after binding
   * still receives clicks.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  @Bindable
  protected WeatherHeaderBlock mBlock;

  @Bindable
  protected Current mCurrent;

  @Bindable
  protected LocationHelper mHelper;

  /**
   * Being a primitive, it is false until set, which leaves the call-to-action visible in the
   * subclass.
   */
  @Bindable
  protected boolean mLocationEnabled;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes them from its
   * mapped bindings array, so the argument order must match these parameters.
   */
  protected WeatherCurrentBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoWeerplaza, TextView weatherCurrentCta, TextView weatherCurrentDegreeSymbol,
      ImageView weatherCurrentIcon, TextView weatherCurrentLocation,
      TextView weatherCurrentMinmaxstats, TextView weatherCurrentSummary,
      TextView weatherCurrentTemperatureNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoWeerplaza = logoWeerplaza;
    this.weatherCurrentCta = weatherCurrentCta;
    this.weatherCurrentDegreeSymbol = weatherCurrentDegreeSymbol;
    this.weatherCurrentIcon = weatherCurrentIcon;
    this.weatherCurrentLocation = weatherCurrentLocation;
    this.weatherCurrentMinmaxstats = weatherCurrentMinmaxstats;
    this.weatherCurrentSummary = weatherCurrentSummary;
    this.weatherCurrentTemperatureNow = weatherCurrentTemperatureNow;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler Handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable WeatherHeaderBlock Block);

  @Nullable
  public WeatherHeaderBlock getBlock() {
    return mBlock;
  }

  public abstract void setCurrent(@Nullable Current Current);

  @Nullable
  public Current getCurrent() {
    return mCurrent;
  }

  public abstract void setHelper(@Nullable LocationHelper Helper);

  @Nullable
  public LocationHelper getHelper() {
    return mHelper;
  }

  public abstract void setLocationEnabled(boolean LocationEnabled);

  public boolean getLocationEnabled() {
    return mLocationEnabled;
  }

  @NonNull
  public static WeatherCurrentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherCurrentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherCurrentBlockBinding>inflateInternal(inflater, R.layout.weather_current_block, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherCurrentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherCurrentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherCurrentBlockBinding>inflateInternal(inflater, R.layout.weather_current_block, null, false, component);
  }

  public static WeatherCurrentBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherCurrentBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // then cast to this type.
    return (WeatherCurrentBlockBinding)bind(component, view, R.layout.weather_current_block);
  }
}
