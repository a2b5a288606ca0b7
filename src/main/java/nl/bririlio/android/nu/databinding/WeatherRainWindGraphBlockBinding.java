/*
 * Gives the rain-and-wind graph layout a typed handle made of three view references, five bindable
 * variables with getters, and static inflate and bind entry points. The setters are abstract, so a
 * subclass must store each value and schedule the rebind. The getters here only return the stored
 * field.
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

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.models.WeatherRainWindGraphBlock;
import nl.bririlio.android.nu.weather.raingraph.WeatherRainGraphView;
import nl.bririlio.android.nu.weather.service.data.RainWindResult;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

/**
 * Callers get an instance from inflate or bind and then set the variables through the abstract
 * setters. The fields are protected so that the concrete subclass can read them while binding.
 */
public abstract class WeatherRainWindGraphBlockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final WeatherRainGraphView graph;
    @NonNull
    public final android.widget.TextView weatherGraphCtaText;
    @NonNull
    public final android.widget.TextView weatherGraphCtaTitle;
    // variables
    @Bindable
    protected WeatherRainWindGraphBlock mBlock;
    @Bindable
    protected RainWindResult mData;
    @Bindable
    protected BlockBaseClickHandler mHandler;
    @Bindable
    protected LocationHelper mHelper;
    /**
     * Boxed, so it may be null, unlike the primitive mLocationEnabled in WeatherTodayBlockBinding.
     */
    @Bindable
    protected Boolean mLocationEnabled;

    /**
     * Stores the three views located for this layout and passes _localFieldCount on to the base
     * class unchanged.
     */
    protected WeatherRainWindGraphBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, WeatherRainGraphView graph, android.widget.TextView weatherGraphCtaText, android.widget.TextView weatherGraphCtaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graph = graph;
        this.weatherGraphCtaText = weatherGraphCtaText;
        this.weatherGraphCtaTitle = weatherGraphCtaTitle;
    }
    public abstract void setBlock(@Nullable WeatherRainWindGraphBlock Block);
    /**
     * Returns mBlock as stored, which is null until a subclass assigns it. The other getters
     * follow the same pattern.
     */
    @Nullable
    public WeatherRainWindGraphBlock getBlock() {
        return mBlock;
    }
    public abstract void setData(@Nullable RainWindResult Data);
    @Nullable
    public RainWindResult getData() {
        return mData;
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
    public abstract void setLocationEnabled(@Nullable Boolean LocationEnabled);
    @Nullable
    public Boolean getLocationEnabled() {
        return mLocationEnabled;
    }
    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static WeatherRainWindGraphBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherRainWindGraphBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the weather_rain_wind_graph_block layout by its resource id and returns the
        // binding created for it.
        return ViewDataBinding.<WeatherRainWindGraphBlockBinding>inflateInternal(inflater, R.layout.weather_rain_wind_graph_block, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new root is not attached to any view group.
     */
    @NonNull
    public static WeatherRainWindGraphBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherRainWindGraphBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WeatherRainWindGraphBlockBinding>inflateInternal(inflater, R.layout.weather_rain_wind_graph_block, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static WeatherRainWindGraphBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherRainWindGraphBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeatherRainWindGraphBlockBinding)bind(component, view, R.layout.weather_rain_wind_graph_block);
    }
}
