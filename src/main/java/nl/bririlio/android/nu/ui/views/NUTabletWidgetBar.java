/*
 * Horizontal bar of tappable tiles for weather, traffic, soccer, exchange and TV guide that
 * inflates a layout, binds its views and fills them from two asynchronous requests. A constructor
 * picks the layout resource, either a fixed default or the required 'layout' attribute, and then
 * init() inflates it, binds the fields, sets click listeners and shows placeholder texts. Each
 * time the window becomes visible, the bar requests widget data for the current location and the
 * live soccer match count, with itself as listener for both. The two callbacks write the results
 * into the views, and after widget data arrives resize() stretches the tiles to screen width when
 * the row is narrower than the screen. A tap starts an activity chosen by the id of the tapped
 * view.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import junit.framework.Assert;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity;
import nl.bririlio.android.nu.activity.NUWidgetActivity;
import nl.bririlio.android.nu.api.v2.helper.WidgetsHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetLiveCountHelper;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.models.NUWidgetsModel;
import nl.bririlio.android.nu.util.NUUtil;

public class NUTabletWidgetBar extends LinearLayout implements View.OnClickListener, WidgetsHelper.WidgetsListener,
                                                               FootballGetLiveCountHelper.LiveCountListener {
    /**
     * Widget type codes; onClick passes the weather, traffic, exchange and TV guide codes to
     * NUWidgetActivity.newIntent.
     */
    public static final int TYPE_WEATHER = 100;
    public static final int TYPE_SOCCER = 110;
    public static final int TYPE_TRAFFIC = 120;
    public static final int TYPE_EXCHANGE = 130;
    public static final int TYPE_TVGUIDE = 140;
    public static final int TYPE_UNKNOWN = 404;

    /**
     * Layout resource that init() inflates; 0 means not yet chosen, and readAttrs asserts that it
     * ends up non-zero.
     */
    int layout = 0;

    /**
     * Code-only constructor: with no attributes to read, it falls back to the top-row layout.
     */
    public NUTabletWidgetBar(Context context) {
        super(context);

        layout = R.layout.row_widgets_top;

        init();
    }

    /**
     * XML constructor: readAttrs must set layout before init(), because init() inflates whatever
     * id layout holds.
     */
    public NUTabletWidgetBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttrs(attrs);

        init();
    }

    @SuppressLint("NewApi")
    public NUTabletWidgetBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttrs(attrs);

        init();
    }

    /**
     * getIndexCount covers only the attributes actually set in XML. If 'layout' is absent, the
     * loop never assigns it and the assertion below fails.
     */
    private void readAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NUWidgetBar);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int attr = typedArray.getIndex(i);

            switch (attr) {
                // Index of the 'layout' attribute in the NUWidgetBar styleable
                case 0:
                    // The default of 0 keeps the unset marker when the value is not a resource
                    // reference.
                    layout = typedArray.getResourceId(attr, 0);
                    break;
            }
        }
        // Returns the TypedArray to the system, so it must not be read after this line.
        typedArray.recycle();

        // A bar declared in XML without the attribute throws an AssertionFailedError here during
        // construction, instead of trying to inflate id 0 in init().
        Assert.assertTrue("Expected attribute 'layout'", layout != 0);
    }

    /**
     * Runs on every show, not just once, so each time the window becomes visible both requests are
     * sent again.
     */
    @Override protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == VISIBLE) {
            // Get the location from the NULocationManager.
            Location geolocation = NULocationManager.getInstance().getLocation(getContext());

            // Locale.US fixes the decimal point regardless of device locale, so latitude 52.3702
            // and longitude 4.8952 become "52.370200,4.895200". A comma decimal separator would
            // make the comma-joined pair ambiguous.
            String geolocationAsString = String.format(Locale.US, "%.6f,%.6f", geolocation.getLatitude(),
                    geolocation.getLongitude());
            // Execute the widgets request
            WidgetsHelper.getInstance(this, null, lastModified).getWidgets(null, geolocationAsString);
            // Execute the soccer live count request
            FootballGetLiveCountHelper.getInstance(this, null).getLiveCount();
        }
    }

    /**
     * Set by ButterKnife.bind in init() and set back to null by the binder's unbind. The response
     * callbacks test txtTraffic, txtTrafficTrain and txtExchange for null before writing to them.
     */
    @BindView(R.id.widget_traffic)
    TextView txtTraffic;
    @BindView(R.id.widget_traffic_train)
    TextView txtTrafficTrain;
    @BindView(R.id.widget_button_tvguide)
    TextView txtTvGuide;
    @BindView(R.id.widget_exchange)
    TextView txtExchange;
    @BindView(R.id.widget_button_weather_container)
    LinearLayout weatherContainer;
    @BindView(R.id.widget_button_traffic_container)
    LinearLayout trafficContainer;
    @BindView(R.id.widget_button_soccer_container)
    LinearLayout soccerContainer;
    @BindView(R.id.widget_button_exchange_container)
    LinearLayout exchangeContainer;
    @BindView(R.id.widget_button_tvguide_container)
    LinearLayout tvGuideContainer;

    /**
     * Inflates layout with this bar as parent and attaches it, so the layout's root becomes a
     * child of the bar; only then can bind find the ids. The listener and text calls below need
     * bound fields, so their order after bind matters. For the TV guide, the listener goes on the
     * text view rather than its container, and onClick matches that id.
     */
    void init() {
        LayoutInflater.from(getContext()).inflate(layout, this);
        ButterKnife.bind(this, this);

        weatherContainer.setOnClickListener(this);
        trafficContainer.setOnClickListener(this);
        txtTraffic.setText(getResources().getString(R.string.row_widget_traffic_jams_km_none));
        txtTrafficTrain.setText(getResources().getString(R.string.row_widget_train_none));
        soccerContainer.setOnClickListener(this);
        txtTvGuide.setOnClickListener(this);
        exchangeContainer.setOnClickListener(this);
        // Two-line placeholder in the same shape as the value and change lines that
        // onReceivedWidgets writes.
        txtExchange.setText("-\n-");
    }

    @Override
    public void onClick(View v) {
        // Computed once per tap and passed to every NUWidgetActivity intent, so that activity can
        // adapt to tablets.
        boolean isTablet = NUUtil.isTabletDevice(getContext());
        switch (v.getId()) {
            case R.id.widget_button_weather_container:
                getContext().startActivity(
                        NUWidgetActivity.newIntent(getContext(), TYPE_WEATHER, isTablet));
                break;
            case R.id.widget_button_traffic_container:
                getContext().startActivity(
                        NUWidgetActivity.newIntent(getContext(), TYPE_TRAFFIC, isTablet));
                break;
            // Soccer opens the scoreboard activity directly instead of going through
            // NUWidgetActivity.
            case R.id.widget_button_soccer_container:
                getContext().startActivity(new Intent(getContext(), NUFootballScoreboardActivity.class));
                break;
            case R.id.widget_button_exchange_container:
                getContext().startActivity(
                        NUWidgetActivity.newIntent(getContext(), TYPE_EXCHANGE, isTablet));
                break;
            // Matches the TV guide text view, because init() registered txtTvGuide and not
            // tvGuideContainer.
            case R.id.widget_button_tvguide:
                getContext().startActivity(
                        NUWidgetActivity.newIntent(getContext(), TYPE_TVGUIDE, isTablet));
                break;
        }
    }

    // Last-modified state passed along with the widgets request
    final NULastModified lastModified = new NULastModified();

    // Layout listener most recently registered by resize()
    private ViewTreeObserver.OnGlobalLayoutListener resizeListener;

    /**
     * Called with each widgets response, and each block fills one tile. Views that are not held in
     * fields are looked up with findViewById and skipped if absent, so a layout may leave tiles
     * out.
     */
    @Override public void onReceivedWidgets(NUWidgetsModel widgets) {
        // Show traffic data
        if (txtTraffic != null) {
            // The traffic count is passed both to choose the plural form and as its format
            // argument. For example, a total length of 12 with 3 jams gives "12 km" on the first
            // line and the plural text for 3 on the second.
            txtTraffic.setText(widgets.getTrafficTotalLengthKm() + " km\n" + getResources().getQuantityString(
                    R.plurals.row_widget_traffic_jams, widgets.getTrafficCount(), widgets.getTrafficCount()));
        }

        if (txtTrafficTrain != null) {
            txtTrafficTrain
                    .setText(getResources().getString(R.string.row_widget_train, widgets.getIncidentsCount()));
        }

        // Show exchange data
        TextView tvExchangeName = (TextView) findViewById(R.id.widget_exchange_stock_name);
        if (txtExchange != null) {
            // The Dutch locale makes any decimal conversion in the two format strings use a comma
            // for the decimal point. The index value goes on the first line and the change on the
            // second.
            txtExchange.setText(String.format(new Locale("nl", "NL"),
                    getResources().getString(R.string.row_widget_exchange_index), widgets.getStocksLast())
                    + "\n" + String.format(new Locale("nl", "NL"),
                    getResources().getString(R.string.row_widget_exchange_change), widgets.getStocksChange()));
        }
        if (tvExchangeName != null) {
            tvExchangeName.setText(widgets.getStocksName());
        }

        // Show weather data
        TextView tvWeatherTemperature = (TextView) findViewById(R.id.widget_temperature);
        TextView tvWeatherType = (TextView) findViewById(R.id.widget_weather);
        if (tvWeatherTemperature != null) {
            // The int cast truncates toward zero, so 7.9 shows as 7 and -0.5 as 0.
            tvWeatherTemperature.setText(
                    getContext().getString(R.string.row_widget_weather_degree, (int) widgets.getWeatherTemperature()));
        }
        if (tvWeatherType != null) {
            // Find correct string name
            String stringName = String.format("weather_%s", widgets.getWeatherCode());
            int stringId = getResources().getIdentifier(stringName, "string", getContext().getPackageName());
            // getIdentifier returns 0 when no such resource exists, and then the text already
            // shown stays unchanged.
            if (stringId > 0) {
                tvWeatherType.setText(getResources().getString(stringId));
            }
        }

        // Called after every widgets response, and each call replaces the previous layout listener.
        resize();
    }

    /**
     * Returns early when either widget_container or widget_scroll_container is not in the layout.
     * Otherwise it registers a layout listener that fires once the row measures narrower than the
     * screen. The listener then sets the row and its scroll container to full screen width and
     * gives each tile width 0 with a weight.
     */
    private void resize() {
        final LinearLayout view = (LinearLayout) findViewById(R.id.widget_container);
        final HorizontalScrollView scrollContainer = (HorizontalScrollView) findViewById(R.id.widget_scroll_container);
        final DisplayMetrics metrics;

        if (view == null || scrollContainer == null) {
            return;
        }

        metrics = getContext().getResources().getDisplayMetrics();

        // Removes the listener from an earlier call first, so repeated responses leave at most one
        // pending listener; on the first call resizeListener is still null.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(resizeListener);
        view
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(resizeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // If the row is already at least screen width, nothing changes and the
                        // listener stays registered. It then runs on every later layout pass until
                        // a narrower width is seen or another resize() replaces it.
                        if (view.getWidth() < metrics.widthPixels) {
                            // Stretch the width of the layout to fill the screen
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            params.width = metrics.widthPixels;
                            view.setLayoutParams(params);

                            ViewGroup.LayoutParams scrollParams = scrollContainer.getLayoutParams();
                            scrollParams.width = metrics.widthPixels;
                            scrollContainer.setLayoutParams(scrollParams);

                            // Distribute the available width over the sub-elements by weight.
                            LinearLayout.LayoutParams weatherLayoutParams = (LayoutParams) weatherContainer
                                    .getLayoutParams();
                            // Weights 1, 0.7, 0.9, 1.5 and 0.8 add up to 4.9. On a 1280 px screen,
                            // ignoring margins, weather gets about 1280 / 4.9 ≈ 261 px and traffic
                            // about 392 px.
                            weatherLayoutParams.weight = 1f;
                            weatherLayoutParams.width = 0;
                            weatherContainer.setLayoutParams(weatherLayoutParams);

                            LinearLayout.LayoutParams tvguideLayoutParams = (LayoutParams) tvGuideContainer
                                    .getLayoutParams();
                            tvguideLayoutParams.weight = 0.7f;
                            tvguideLayoutParams.width = 0;
                            tvGuideContainer.setLayoutParams(tvguideLayoutParams);

                            LinearLayout.LayoutParams soccerLayoutParams = (LayoutParams) soccerContainer
                                    .getLayoutParams();
                            soccerLayoutParams.weight = 0.9f;
                            soccerLayoutParams.width = 0;
                            soccerContainer.setLayoutParams(soccerLayoutParams);

                            LinearLayout.LayoutParams trafficLayoutParams = (LayoutParams) trafficContainer
                                    .getLayoutParams();
                            trafficLayoutParams.weight = 1.5f;
                            trafficLayoutParams.width = 0;
                            trafficContainer.setLayoutParams(trafficLayoutParams);

                            LinearLayout.LayoutParams exchangeLayoutParams = (LayoutParams) exchangeContainer
                                    .getLayoutParams();
                            exchangeLayoutParams.weight = 0.8f;
                            exchangeLayoutParams.width = 0;
                            exchangeContainer.setLayoutParams(exchangeLayoutParams);

                            scrollContainer.requestLayout();
                            view.requestLayout();

                            // Removing itself makes the stretch run once per registration; the
                            // next widgets response registers a fresh listener through resize().
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    /**
     * Called with the live match count. The number and its plural label go into two separate
     * views, each skipped if absent from the layout.
     */
    @Override public void onReceivedLiveCount(int liveCount) {
        TextView soccerCount = (TextView) findViewById(R.id.widget_button_soccer_count);
        TextView soccerText = (TextView) findViewById(R.id.widget_button_soccer);
        if (soccerCount != null) {
            soccerCount.setText("" + liveCount);
        }
        if (soccerText != null) {
            // No format arguments are passed, so the chosen plural text is shown as-is while
            // soccerCount shows the number.
            soccerText.setText(
                    getResources().getQuantityString(R.plurals.row_widget_soccer_live_matches, liveCount));
        }
    }
}
