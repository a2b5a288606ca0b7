/*
 * Shows a rain-radar block: a title taken from the model, and an animated GIF downloaded from a
 * fixed address. The constructors inflate the layout and find both child views, and
 * setRainMapModel feeds the model in. update then shows or hides the title and starts a background
 * download. The download's listener decodes the saved file into a GifDrawable and puts it on the
 * image view. The model decides only the title, not which image is fetched.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.io.IOException;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.service.NUImageDownloader;
import nl.bririlio.android.nu.models.articleblock.NUBlockWeatherMapRainModel;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NUWeatherMapRainBlockView extends LinearLayout {

    private NUBlockWeatherMapRainModel rainMapModel;

    private TextView titleView;
    private GifImageView rainMapView;

    public NUWeatherMapRainBlockView(Context context) {
        super(context);
        init(context);
    }

    public NUWeatherMapRainBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NUWeatherMapRainBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_block_weather_map_rain, this, true);

        titleView = (TextView) ButterKnife.findById(this, R.id.block_weather_map_rain_title);
        rainMapView = (GifImageView) ButterKnife.findById(this, R.id.block_weather_rain_map);

        // The model is still null at this point, so this call changes nothing; the first real
        // update comes from setRainMapModel.
        update();
    }

    private void update() {
        // Does nothing until a model is set and both child views were found.
        if (rainMapModel != null && titleView != null && rainMapView != null) {

            if (!TextUtils.isEmpty(rainMapModel.getTitle())) {
                titleView.setText(rainMapModel.getTitle());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            Context context = getContext();
            if (context != null) {
                // Each call starts a new download of the same image; the listener receives the
                // path of the saved file.
                NUImageDownloader imageDownloader = new NUImageDownloader(context, "http://www.news.example/vendor/weather/rain_radar.gif", new NUImageDownloader.OnImageDownloadListener() {

                    @Override
                    public void onImageDownloaded(String pathToFile) {
                        try {
                            if (rainMapView != null) {
                                GifDrawable gifDrawable = new GifDrawable(pathToFile);
                                rainMapView.setImageDrawable(gifDrawable);
                            }
                        } catch (IOException e) {
                            // An unreadable file leaves the map empty
                        }
                    }
                });

                // When the downloader is an AsyncTask it is launched through the New Relic
                // instrumentation wrapper so the task is tracked, otherwise through its own
                // execute; both get an empty parameter array.
                Void[] params = new Void[0];
                if (!(imageDownloader instanceof AsyncTask)) {
                    imageDownloader.execute(params);
                } else {
                    AsyncTaskInstrumentation.execute((AsyncTask) imageDownloader, params);
                }
            }
        }
    }

    public void setRainMapModel(NUBlockWeatherMapRainModel rainMapModel) {
        // Null models are ignored and a model equal to the current one is skipped, so the image is
        // not fetched again for the same data.
        if (rainMapModel != null && !rainMapModel.equals(this.rainMapModel)) {
            this.rainMapModel = rainMapModel;
            update();
        }
    }
}
