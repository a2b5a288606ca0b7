/*
 * Fills one forecast row from a ForecastWeekday: the formatted date, a weather icon, the maximum
 * and minimum temperatures, and the wind direction followed by its Beaufort number. setForecast
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes and sets all five views
 * whenever either bit is pending. Null Numbers from the forecast become 0 before formatting.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

public class SectionWeatherForecastRowBindingImpl extends SectionWeatherForecastRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.ImageView weatherIcon;
    @NonNull
    private final android.widget.TextView maxTemperatureView;
    @NonNull
    private final android.widget.TextView minTemperatureView;
    @NonNull
    private final android.widget.TextView windView;

    private long mDirtyFlags = -1L;

    public SectionWeatherForecastRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a count of 6 for the root, date, icon, maximum, minimum and wind views, in that
        // index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SectionWeatherForecastRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The constructor reads the bindings array by index 0 to 5, and each cast depends on that
        // order: index 2 must be an ImageView and the others TextViews or the LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[2];
        this.weatherIcon.setTag(null);
        this.maxTemperatureView = (android.widget.TextView) bindings[3];
        this.maxTemperatureView.setTag(null);
        this.minTemperatureView = (android.widget.TextView) bindings[4];
        this.minTemperatureView.setTag(null);
        this.windView = (android.widget.TextView) bindings[5];
        this.windView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and belongs to no setter; the 0x3 mask includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // forecast is the only variable id this row accepts; any other id returns false.
        if (BR.forecast == variableId) {
            setForecast((nl.bririlio.android.nu.weather.service.data.ForecastWeekday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecast(@Nullable nl.bririlio.android.nu.weather.service.data.ForecastWeekday Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forecast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so a setForecast call during binding
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.nu.weather.service.data.ForecastWeekday forecast = mForecast;
        int windBeaufort = 0;
        java.lang.String weatherCode = null;
        java.lang.String forecastDate = null;
        // This date may be null when the forecast or its getDate returns null; it is passed to
        // WeatherDateUtil.formatForecast as is.
        java.util.Date forecastDateDate = null;
        java.lang.String windDirection = null;
        java.lang.String forecastWindDirection = null;
        java.lang.String maxTemperatureViewAndroidStringWeatherTemperature = null;
        java.lang.Number windBeaufortNumber = null;
        // temperatureMax, temperatureMin and windBeaufort become 0 when the forecast or its getter
        // returns null. For a Double, intValue truncates, so 7.8 becomes 7.
        int temperatureMax = 0;
        int temperatureMin = 0;
        java.lang.Number temperatureMaxNumber = null;
        java.lang.Number temperatureMinNumber = null;
        java.lang.String minTemperatureViewAndroidStringWeatherTemperature = null;

        // Either a new forecast (0x1) or a full invalidate (0x2) recomputes every value, since all
        // the views come from the same object.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null forecast leaves every raw value null, which then shows as 0 temperatures
                // and 0 Beaufort.
                if (forecast != null) {
                    // read forecast.getWindBeaufort()
                    windBeaufortNumber = forecast.getWindBeaufort();
                    // read forecast.getWeatherCode()
                    weatherCode = forecast.getWeatherCode();
                    // read forecast.getTemperatureMax()
                    temperatureMaxNumber = forecast.getTemperatureMax();
                    // read forecast.getDate()
                    forecastDateDate = forecast.getDate();
                    // read forecast.getTemperatureMin()
                    temperatureMinNumber = forecast.getTemperatureMin();
                    // read forecast.getWindDirection()
                    windDirection = forecast.getWindDirection();
                }

                // read forecast.getWindBeaufort() != null ? forecast.getWindBeaufort() : 0
                windBeaufort = ((windBeaufortNumber != null) ? (windBeaufortNumber.intValue()) : (0));
                // read forecast.getTemperatureMax() != null ? forecast.getTemperatureMax() : 0
                temperatureMax = ((temperatureMaxNumber != null) ? (temperatureMaxNumber.intValue()) : (0));
                // read WeatherDateUtil.formatForecast(forecast.getDate())
                forecastDate = nl.bririlio.android.nu.weather.WeatherDateUtil.formatForecast(forecastDateDate);
                // read forecast.getTemperatureMin() != null ? forecast.getTemperatureMin() : 0
                temperatureMin = ((temperatureMinNumber != null) ? (temperatureMinNumber.intValue()) : (0));
                // read @string/article_weather_temperature
                maxTemperatureViewAndroidStringWeatherTemperature = maxTemperatureView.getResources().getString(R.string.article_weather_temperature, temperatureMax);
                // read forecast.getWindDirection() + " "
                forecastWindDirection = windDirection + " ";
                // read @string/article_weather_temperature
                minTemperatureViewAndroidStringWeatherTemperature = minTemperatureView.getResources().getString(R.string.article_weather_temperature, temperatureMin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText writes the date string exactly as formatForecast returns it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, forecastDate);
            // The icon adapter receives the weather code string, which is null when no forecast is
            // bound.
            nl.bririlio.android.nu.weather.WeatherDataBindingAdapterKt.code(this.weatherIcon, weatherCode);
            // Maximum and minimum use the same article_weather_temperature format with an int
            // argument; for example, temperatureMax 12 is formatted with 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTemperatureView, maxTemperatureViewAndroidStringWeatherTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTemperatureView, minTemperatureViewAndroidStringWeatherTemperature);
            // Java string concatenation joins direction and Beaufort; for example, "ZW" and 4 give
            // "ZW 4", and a null direction gives "null 4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windView, forecastWindDirection + windBeaufort);
        }
    }
}
