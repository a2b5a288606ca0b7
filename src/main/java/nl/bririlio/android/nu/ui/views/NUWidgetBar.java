/*
 * Shows a bar of five tappable text buttons for weather, traffic, soccer, TV guide and exchange,
 * inflated from a layout resource. Construction resolves the layout, inflates and binds it, and
 * fills traffic and exchange with placeholder text. Each time the window becomes visible, the bar
 * requests widget data for the current location and a live football count, with itself as the
 * listener. The two callbacks then format the results into sized text spans on the buttons. Taps
 * open a widget screen for the matching type, or the football scoreboard.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class NUWidgetBar extends LinearLayout implements View.OnClickListener,
		WidgetsHelper.WidgetsListener, FootballGetLiveCountHelper.LiveCountListener {
	/**
	 * Type codes passed to NUWidgetActivity.newIntent to pick which widget screen opens.
	 */
	public static final int TYPE_UNKNOWN = 404;
	public static final int TYPE_WEATHER = 100;
	public static final int TYPE_SOCCER = 110;
	public static final int TYPE_TRAFFIC = 120;
	public static final int TYPE_EXCHANGE = 130;
	public static final int TYPE_TVGUIDE = 140;

	/**
	 * Layout resource to inflate, where 0 means unset. It must be resolved before init() runs,
	 * because init() inflates it.
	 */
	int layout = 0;
    /**
     * The same instance is handed to WidgetsHelper on every visibility change, so whatever it
     * records lasts for the life of this view.
     */
    final NULastModified lastModified = new NULastModified();

    @BindView(R.id.widget_button_weather)
    TextView txtWeather;
	@BindView(R.id.widget_button_traffic)
    TextView txtTraffic;
	@BindView(R.id.widget_button_soccer)
    TextView txtSoccer;
	@BindView(R.id.widget_button_tvguide)
    TextView txtTvGuide;
	@BindView(R.id.widget_button_exchange)
    TextView txtExchange;

	/**
	 * A bar created in code has no attributes, so it falls back to the top-row layout.
	 */
	public NUWidgetBar(Context context) {
		super(context);
		layout = R.layout.row_widgets_top;
		init();
	}

	public NUWidgetBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// readAttrs must come first, because init() inflates whatever it stores in layout.
		readAttrs(attrs);
		init();
	}

	@SuppressLint("NewApi")
	public NUWidgetBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		readAttrs(attrs);
		init();
	}

	/**
	 * Only attributes actually present in the XML are visited. Index 0 of the NUWidgetBar
	 * styleable is read as the layout resource, and every other index is ignored.
	 */
	private void readAttrs(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				R.styleable.NUWidgetBar);
		final int N = ta.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = ta.getIndex(i);

			switch (attr) {
			case 0: // layout
				layout = ta.getResourceId(attr, 0);
				break;

			default:
				break;
			}
		}
		// Returns the TypedArray after all reads, since it must not be used afterwards.
		ta.recycle();

		// An XML bar with no layout attribute fails here with an AssertionFailedError, before any
		// inflation happens.
		Assert.assertTrue("Expected attribute 'layout'", layout != 0);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);

		// only load widgets when we're visible
		if (visibility == VISIBLE) {
            Location location = NULocationManager.getInstance().getLocation(getContext());
			// Locale.US keeps the decimal point a dot, so the comma stays the only separator. For
			// example, latitude 52.37 and longitude 4.8952 give "52.370000,4.895200".
			String locationString = String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
            // This runs on every change to VISIBLE, so data is requested again each time the
            // window shows. The answers come back through onReceivedWidgets and
            // onReceivedLiveCount.
            WidgetsHelper.getInstance(this, null, lastModified).getWidgets(null, locationString);
			FootballGetLiveCountHelper.getInstance(this, null).getLiveCount();
		}
	}

	void init() {
		// Inflates straight into this bar, which must happen before binding so the button ids
		// exist.
		LayoutInflater.from(getContext()).inflate(layout, this);

        ButterKnife.bind(this, this);

		txtWeather.setOnClickListener(this);
		txtTraffic.setOnClickListener(this);
		// Placeholders: -1 and -1 show "- km" with the no-jams text, and "AEX" with -1 shows "AEX"
		// over "-".
		setTrafficData(-1, -1);
		txtSoccer.setOnClickListener(this);
		txtTvGuide.setOnClickListener(this);
		txtExchange.setOnClickListener(this);
		setExchangeData("AEX", -1);
	}

	@Override
	public void onClick(View v) {
		// On tablets the widget screen is asked to show as a dialog. Ids not listed below are
		// ignored.
		boolean showDialog = NUUtil.isTabletDevice(getContext());

		switch (v.getId()) {
		case R.id.widget_button_weather:
			getContext().startActivity(NUWidgetActivity.newIntent(getContext(), TYPE_WEATHER, showDialog));
			break;
		case R.id.widget_button_tvguide:
			getContext().startActivity(NUWidgetActivity.newIntent(getContext(), TYPE_TVGUIDE, showDialog));
			break;
		case R.id.widget_button_soccer:
            // Soccer skips the widget screen and its dialog flag, and opens the scoreboard
            // directly.
            getContext().startActivity(new Intent(getContext(), NUFootballScoreboardActivity.class));
			break;
		case R.id.widget_button_traffic:
			getContext().startActivity(NUWidgetActivity.newIntent(getContext(), TYPE_TRAFFIC, showDialog));
			break;
		case R.id.widget_button_exchange:
			getContext().startActivity(NUWidgetActivity.newIntent(getContext(), TYPE_EXCHANGE, showDialog));
			break;
		}
	}

	@Override
	public void onReceivedWidgets(NUWidgetsModel widgets) {
		// Traffic and exchange are always overwritten. Weather is updated only when a code is
		// present, and the code is lowercased to form a drawable name.
		setTrafficData(widgets.getTrafficTotalLengthKm(), widgets.getTrafficCount());
		setExchangeData(widgets.getStocksName(), widgets.getStocksLast());
		if (widgets.getWeatherCode() != null) setWeatherData(widgets.getWeatherTemperature(), widgets.getWeatherCode().toLowerCase());
	}

	/**
	 * The temperature is truncated by the int cast, so 7.8 becomes 7 and -0.5 becomes 0. The icon
	 * is looked up by name, so code "x" resolves to the ic_widget_weather_x drawable.
	 */
	private void setWeatherData(float temperature, String code) {
		if (txtWeather != null) {
			txtWeather.setText(getContext().getString(R.string.row_widget_weather_degree, (int) temperature));

			int resId = getResources().getIdentifier(String.format("ic_widget_weather_%s", code), "drawable", getContext().getPackageName());
			// getIdentifier returns 0 when no such drawable exists. In that case, and for
			// drawables that are not bitmaps, the current icon is left unchanged.
			if (resId != 0) {
				Drawable drawable = getResources().getDrawable(resId);
				if (drawable != null && drawable instanceof BitmapDrawable) {
					txtWeather.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
				}
			}
			// if we're not certain we have a icon to match the response, we don't show any
		}
	}

	/**
	 * Builds two lines: the index name in large text, then the value in small text formatted with
	 * Dutch conventions.
	 */
	private void setExchangeData(String name, float last) {
		if (txtExchange != null) {
			SpannableString nameSpan = new SpannableString(name);
			nameSpan.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.widget_text_large)), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			SpannableString lastSpan;
			// -1 is the placeholder value, and any value of -1 or lower shows "-" instead of a
			// number.
			if (last > -1) {
				String lastText = String.format(new Locale("nl", "NL"), getResources().getString(R.string.row_widget_exchange_index), last);
				lastSpan = new SpannableString(lastText);
				lastSpan.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.widget_text_small)), 0, lastText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			} else {
				lastSpan = new SpannableString("-");
				lastSpan.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.widget_text_small)), 0, lastSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}

			CharSequence text = TextUtils.concat(nameSpan, "\n", lastSpan);

			txtExchange.setText(text);
		}
	}

	/**
	 * For example, 42 and 3 give "42 km" in large text, then a new line with the plural jam text
	 * for 3 in small text. Negative values give "- km" and the no-jams string.
	 */
	private void setTrafficData(int lengthKm, int count) {
		if (txtTraffic != null) {
			String lengthText = lengthKm + " km\n";
			if (lengthKm < 0) {
				lengthText = "- km\n";
			}
			SpannableString lengthSpan = new SpannableString(lengthText);
			lengthSpan.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.widget_text_large)), 0, lengthText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			String text;
			// A count of 0 still goes through the plurals resource. Only a negative count uses the
			// no-jams string.
			if (count > -1) {
				text = getResources().getQuantityString(R.plurals.row_widget_traffic_jams, count, count);
			} else {
				text = getResources().getString(R.string.row_widget_traffic_jams_none);
			}
			SpannableString jamsSpan = new SpannableString(text);
			jamsSpan.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.widget_text_small)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			CharSequence combined = TextUtils.concat(lengthSpan, " ", jamsSpan);

			txtTraffic.setText(combined);
		}
	}

	@Override
	public void onReceivedLiveCount(int count) {
		if (txtSoccer != null) {
			// The live count is inserted into the soccer label string. The null check skips the
			// update once the view is unbound.
			txtSoccer.setText(getResources().getString(R.string.row_widget_soccer_live, count));
		}
	}
}
