/*
 * Gives the today-weather layout a typed handle made of four TextView references, five bindable
 * variables with getters, and static inflate and bind entry points for weather_today_block. The
 * setters are abstract, so storing a value and scheduling a rebind is left to a subclass. The
 * protected fields are what that subclass reads when it binds.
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
import nl.bririlio.android.nu.weather.models.WeatherTodayBlock;
import nl.bririlio.android.nu.weather.service.data.Today;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

/**
 * Callers obtain an instance through inflate or bind and then supply block, handler, helper,
 * locationEnabled and today through the setters.
 */
public abstract class WeatherTodayBlockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView weatherTodayLocation;
    @NonNull
    public final android.widget.TextView weatherTodayText;
    @NonNull
    public final android.widget.TextView weatherWarningText;
    @NonNull
    public final android.widget.TextView weatherWarningTitle;
    // variables
    @Bindable
    protected WeatherTodayBlock mBlock;
    @Bindable
    protected BlockBaseClickHandler mHandler;
    @Bindable
    protected LocationHelper mHelper;
    @Bindable
    protected boolean mLocationEnabled;
    @Bindable
    protected Today mToday;

    protected WeatherTodayBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView weatherTodayLocation, android.widget.TextView weatherTodayText, android.widget.TextView weatherWarningText, android.widget.TextView weatherWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherTodayLocation = weatherTodayLocation;
        this.weatherTodayText = weatherTodayText;
        this.weatherWarningText = weatherWarningText;
        this.weatherWarningTitle = weatherWarningTitle;
    }
    public abstract void setBlock(@Nullable WeatherTodayBlock Block);
    @Nullable
    public WeatherTodayBlock getBlock() {
        return mBlock;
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
    /**
     * Takes a primitive, so a caller that passes a null Boolean object fails with
     * NullPointerException during unboxing, before the setter runs.
     */
    public abstract void setLocationEnabled(boolean LocationEnabled);
    public boolean getLocationEnabled() {
        return mLocationEnabled;
    }
    public abstract void setToday(@Nullable Today Today);
    @Nullable
    public Today getToday() {
        return mToday;
    }
    /**
     * Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static WeatherTodayBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherTodayBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the weather_today_block layout by its resource id and returns the binding
        // created for it.
        return ViewDataBinding.<WeatherTodayBlockBinding>inflateInternal(inflater, R.layout.weather_today_block, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new root is not attached to any view group.
     */
    @NonNull
    public static WeatherTodayBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherTodayBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WeatherTodayBlockBinding>inflateInternal(inflater, R.layout.weather_today_block, null, false, component);
    }
    /**
     * Wraps a view already inflated from weather_today_block instead of inflating a new one, using
     * the default component.
     */
    @NonNull
    public static WeatherTodayBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherTodayBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeatherTodayBlockBinding)bind(component, view, R.layout.weather_today_block);
    }
}
