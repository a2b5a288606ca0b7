/*
 * Declares the binding type for the rain-map block layout: two views (a location name text and a
 * rain map card) plus six bindable variables for the handler, rain response, block model, location
 * helper, map URL and dark-mode flag. Getters return whatever was last stored, and each setter is
 * abstract so subclasses can record the change and schedule a rebind. The static inflate and bind
 * helpers all resolve to the weather_maps_rain_block layout.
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

public abstract class WeatherMapsRainBlockBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView locationName;

  @NonNull
  public final androidx.cardview.widget.CardView rainMap;

  @Bindable
  protected nl.bririlio.android.core.block.BlockBaseClickHandler mHandler;

  @Bindable
  protected nl.bririlio.android.nu.weather.service.data.MapRainResponse mData;

  @Bindable
  protected nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock mBlock;

  @Bindable
  protected nl.bririlio.android.nu.weather.viewholders.LocationHelper mHelper;

  @Bindable
  protected String mMapUrl;

  @Bindable
  protected java.lang.Boolean mDarkmode;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is handed to the base
   * class unchanged.
   */
  protected WeatherMapsRainBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView locationName, androidx.cardview.widget.CardView rainMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationName = locationName;
    this.rainMap = rainMap;
  }

  /**
   * Setters are left to subclasses, which own the dirty-flag bookkeeping that turns a stored value
   * into a rebind.
   */
  public abstract void setBlock(@Nullable nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock block);

  @Nullable
  public nl.bririlio.android.core.block.BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable nl.bririlio.android.nu.weather.service.data.MapRainResponse data);

  public abstract void setDarkmode(@Nullable java.lang.Boolean darkmode);

  @Nullable
  public nl.bririlio.android.nu.weather.service.data.MapRainResponse getData() {
    return mData;
  }

  public abstract void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper helper);

  public abstract void setMapUrl(@Nullable String mapUrl);

  @Nullable
  public nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock getBlock() {
    return mBlock;
  }

  @Nullable
  public nl.bririlio.android.nu.weather.viewholders.LocationHelper getHelper() {
    return mHelper;
  }

  @Nullable
  public String getMapUrl() {
    return mMapUrl;
  }

  public abstract void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler handler);

  @Nullable
  public java.lang.Boolean getDarkmode() {
    return mDarkmode;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static WeatherMapsRainBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the explicit component on with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static WeatherMapsRainBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherMapsRainBlockBinding>inflateInternal(inflater, R.layout.weather_maps_rain_block, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static WeatherMapsRainBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WeatherMapsRainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherMapsRainBlockBinding>inflateInternal(inflater, R.layout.weather_maps_rain_block, null, false, component);
  }
  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  @NonNull
  public static WeatherMapsRainBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WeatherMapsRainBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from weather_maps_rain_block; the layout id tells the base
    // class which binding to build.
    return (WeatherMapsRainBlockBinding)bind(component, view, R.layout.weather_maps_rain_block);
  }
}
