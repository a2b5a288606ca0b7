/*
 * Shows a multi-day weather forecast as a table, under a header line that reads loading, the
 * number of days, or an error. Construction inflates the layout and asks the weather helper for
 * the long-term forecast, passing this view as both result and error listener. A result, an error
 * or an ignored request all end in onReceivedWeatherLongTerm. That method either adds one divider
 * and one row per forecast day or shows the error text. During measuring, the wind column is
 * collapsed when the first row is too wide.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.WeatherForecastHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUWeatherForecastModel;

public class NUWeatherForecastView extends TableLayout implements WeatherForecastHelper.WeatherLongTermListener, NUContentServiceBase.ErrorListener {

    /**
     * Zero-based index of the wind column in the forecast rows; onMeasure collapses it.
     */
    private final static int COLUMN_INDEX_WIND = 3;

    private TableLayout container;
    private TextView tvUpcomingDays;

    /**
     * Passed to the helper with the request; init sends the request only when this reports being
     * undefined.
     */
    private final NULastModified lastModified = new NULastModified();
    private final ArrayList<NUWeatherForecastModel> weatherForecastModels = new ArrayList<>();


    public NUWeatherForecastView(Context context) {
        super(context);
        init(context);
    }

    public NUWeatherForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_block_weather_forecast, this, true);
        container = ButterKnife.findById(this, R.id.weather_forecast_tablelayout);
        tvUpcomingDays = ButterKnife.findById(this, R.id.weather_forecast_upcoming_days);
        // This text is replaced by the error text if the request fails or is ignored.
        tvUpcomingDays.setText(context.getString(R.string.weather_forecast_block_loading));

        //Weather forecast get from webservice
        if (lastModified.isUndefined()) {
            WeatherForecastHelper.getInstance(this, this, lastModified).getWeatherLongTerm(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The widths summed are the measured widths of the first child's cells, so this check only
        // works after super.onMeasure has measured them.
        int parentWidth = container.getMeasuredWidth();
        int totalChildWidth = 0;
        int childCount = container.getChildCount();
        if (childCount != 0) {
            View child = container.getChildAt(0);
            if (child instanceof TableRow) {
                for (int i = 0; i < ((TableRow) child).getChildCount(); i++) {
                    totalChildWidth += ((TableRow) child).getChildAt(i).getMeasuredWidth();
                }
                // Once collapsed, the column is not restored here, even if later measurements fit.
                if (totalChildWidth > parentWidth) {
                    container.setColumnCollapsed(COLUMN_INDEX_WIND, true);
                }
            }
        }
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable exception, String message) {
        // Errors and ignored requests are treated as an empty result, which shows the error text.
        onReceivedWeatherLongTerm(null);
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int reason) {
        onReceivedWeatherLongTerm(null);
    }

    @Override
    public void onReceivedWeatherLongTerm(List<NUWeatherForecastModel> forecast) {
        Context context = getContext();
        if (context != null) {
            // The model list is replaced with each result; a null or empty list leads to the error
            // text.
            this.weatherForecastModels.clear();
            if (forecast != null && forecast.size() != 0) {
                this.weatherForecastModels.addAll(forecast);

                tvUpcomingDays.setText(context.getString(R.string.weather_forecast_block_upcoming_days, this.weatherForecastModels.size()));

                final int colorLine = context.getResources().getColor(R.color.weather_forecast_block_border_color);
                for (NUWeatherForecastModel w : weatherForecastModels) {

                    //Divider
                    View dividerRow = new View(context);
                    // Each day is preceded by a one-pixel line in the border color, using the
                    // container's layout params.
                    dividerRow.setLayoutParams(container.getLayoutParams());
                    dividerRow.setMinimumHeight(1);
                    dividerRow.setBackgroundColor(colorLine);
                    container.addView(dividerRow);

                    // Rows are inflated with attachToRoot false and added explicitly, so each day
                    // adds two children to the container, e.g. five days add ten.
                    NUWeatherForecastRowView rowView = (NUWeatherForecastRowView) LayoutInflater.from(context).inflate(R.layout.view_block_weather_forecast_row, container, false);
                    rowView.setForecast(w);
                    container.addView(rowView, container.getLayoutParams());
                }
            } else {
                tvUpcomingDays.setText(context.getString(R.string.weather_forecast_block_error));
            }

        }
    }
}
