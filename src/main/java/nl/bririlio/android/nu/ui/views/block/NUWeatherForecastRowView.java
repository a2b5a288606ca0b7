/*
 * Displays one day of a weather forecast as a table row: weekday, minimum and maximum temperature,
 * wind, and a weather icon. The child views are looked up once inflation finishes. setForecast
 * then formats a forecast model into them, so it must run after inflation.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUWeatherForecastModel;

public class NUWeatherForecastRowView extends TableRow {

    private TextView tvDay;
    private TextView tvMinTemperature;
    private TextView tvMaxTemperature;
    private TextView tvWindDirection;
    private ImageView ivWeatherIcon;

    /**
     * Kept from the constructor and used by setForecast for strings and resources;
     * getLocalizedWeekdayName uses getContext instead.
     */
    private Context context;

    public NUWeatherForecastRowView(Context context) {
        super(context);
        init(context);
    }

    public NUWeatherForecastRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor's preview the lookups are skipped and the fields stay null.
        if (!isInEditMode()) {
            this.tvDay = ButterKnife.findById(this, R.id.weather_forecast_row_day);
            this.tvMinTemperature = ButterKnife.findById(this, R.id.weather_forecast_row_min_temperature);
            this.tvMaxTemperature = ButterKnife.findById(this, R.id.weather_forecast_row_max_temperature);
            this.tvWindDirection = ButterKnife.findById(this, R.id.weather_forecast_row_wind);
            this.ivWeatherIcon = ButterKnife.findById(this, R.id.weather_forecast_row_icon);
        }
    }

    public void setForecast(NUWeatherForecastModel forecast) {
        if (context != null) {
            this.tvDay.setText(getLocalizedWeekdayName(forecast.getWeekday()));
            // Both temperatures use the same format string, filled with the Celsius value.
            this.tvMinTemperature.setText(context.getString(R.string.weather_forecast_row_temperature, forecast.getTemperatureMinimumC()));
            this.tvMaxTemperature.setText(context.getString(R.string.weather_forecast_row_temperature, forecast.getTemperatureMaximumC()));
            this.tvWindDirection.setText(context.getString(R.string.weather_forecast_row_wind, forecast.getWindDirection(), forecast.getWindBeaufort()));
            // The icon is found by resource name. The weather code is lower-cased with Locale.ROOT
            // so the device language cannot change the letters, e.g. code "AB" looks up drawable
            // ic_widget_weather_ab in this package.
            this.ivWeatherIcon.setImageResource(context.getResources().getIdentifier("ic_widget_weather_" + forecast.getWeatherCode().toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));
        }
    }

    private String getLocalizedWeekdayName(NUWeatherForecastModel.Weekday weekday) {

        String localizedDay = null;
        Context context = getContext();
        if (context != null) {
            // Monday is the fallback id when the weekday matches no case.
            int stringLocId = R.string.day_monday;

            switch (weekday) {
                case Monday:
                    stringLocId = R.string.day_monday;
                    break;
                case Tuesday:
                    stringLocId = R.string.day_tuesday;
                    break;
                case Wednesday:
                    stringLocId = R.string.day_wednesday;
                    break;
                case Thursday:
                    stringLocId = R.string.day_thursday;
                    break;
                case Friday:
                    stringLocId = R.string.day_friday;
                    break;
                case Saturday:
                    stringLocId = R.string.day_saturday;
                    break;
                case Sunday:
                    stringLocId = R.string.day_sunday;
                    break;
            }
            localizedDay = context.getString(stringLocId);
            // Only the first character is upper-cased, using the default locale, e.g. "monday"
            // becomes "Monday"; the rest stays as the resource has it.
            localizedDay = localizedDay.substring(0, 1).toUpperCase() + localizedDay.substring(1);
        }
        return localizedDay;
    }
}
