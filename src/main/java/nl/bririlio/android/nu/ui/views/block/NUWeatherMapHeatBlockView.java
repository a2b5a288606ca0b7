/*
 * Shows a weather heat map image under an optional title. init inflates the layout and finds the
 * two views. update fills them only once a model has been set, so the view stays empty until
 * setHeatMapModel is called.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.articleblock.NUBlockWeatherMapHeatModel;

public class NUWeatherMapHeatBlockView extends LinearLayout {

    private TextView titleView;
    private ImageView heatMapView;

    /**
     * Null until setHeatMapModel receives a non-null model; update does nothing while it is null.
     */
    private NUBlockWeatherMapHeatModel heatMapModel;

    public NUWeatherMapHeatBlockView(Context context) {
        super(context);
        this.init(context);
    }

    public NUWeatherMapHeatBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    @TargetApi(11)
    public NUWeatherMapHeatBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    /**
     * Initializes the view.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_block_weather_map_heat, this, true);

        this.titleView = ButterKnife.findById(this, R.id.block_weather_map_heat_title);
        this.heatMapView = ButterKnife.findById(this, R.id.block_weather_heat_map);
        update();
    }

    /**
     * Updates the view.
     */
    private void update() {
        if (this.heatMapModel != null && this.titleView != null && this.heatMapView != null) {
            // An empty or null title hides the title view rather than showing blank text.
            if (!TextUtils.isEmpty(this.heatMapModel.getTitle())) {
                this.titleView.setText(this.heatMapModel.getTitle());
                this.titleView.setVisibility(VISIBLE);
            } else {
                this.titleView.setVisibility(GONE);
            }
            // The image comes from a fixed URL, not from the model, so only the title depends on
            // the model.
            ImageLoader.getInstance().displayImage("http://www.news-site.example/vendor/weerplaza/gdata/10min/GMT_TTTT_latest.png", this.heatMapView);
        }
    }

    public void setHeatMapModel(NUBlockWeatherMapHeatModel heatMapModel) {
        // A null model, or one equal to the current model, is ignored, so repeated calls with the
        // same data do not reload the image.
        if (heatMapModel != null && !heatMapModel.equals(this.heatMapModel)) {
            this.heatMapModel = heatMapModel;
            update();
        }
    }
}
