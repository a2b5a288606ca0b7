/*
 * Looks up nine views in a NUTabletWidgetBar by resource id and stores each in the matching
 * package-visible field, and clears the same nine fields again on unbind. bind has to run before
 * any of those fields is read. findRequiredView takes a description naming the field, which the
 * finder uses in its error when the id is not found. castView turns the found View into the
 * field's declared LinearLayout or TextView type. After unbind every field is null, so later code
 * that reads them has to allow for that.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUTabletWidgetBar$$ViewBinder<T extends NUTabletWidgetBar> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for the ids, and each pair of calls first finds a view and
   * then casts and stores it. An id absent from the inflated layout therefore fails here, during
   * bind, instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.widget_button_weather_container, "field 'weatherContainer'");
    target.weatherContainer = finder.castView(view, R.id.widget_button_weather_container, "field 'weatherContainer'");
    view = finder.findRequiredView(source, R.id.widget_button_traffic_container, "field 'trafficContainer'");
    target.trafficContainer = finder.castView(view, R.id.widget_button_traffic_container, "field 'trafficContainer'");
    view = finder.findRequiredView(source, R.id.widget_traffic, "field 'txtTraffic'");
    target.txtTraffic = finder.castView(view, R.id.widget_traffic, "field 'txtTraffic'");
    view = finder.findRequiredView(source, R.id.widget_traffic_train, "field 'txtTrafficTrain'");
    target.txtTrafficTrain = finder.castView(view, R.id.widget_traffic_train, "field 'txtTrafficTrain'");
    view = finder.findRequiredView(source, R.id.widget_button_soccer_container, "field 'soccerContainer'");
    target.soccerContainer = finder.castView(view, R.id.widget_button_soccer_container, "field 'soccerContainer'");
    view = finder.findRequiredView(source, R.id.widget_button_tvguide, "field 'txtTvGuide'");
    target.txtTvGuide = finder.castView(view, R.id.widget_button_tvguide, "field 'txtTvGuide'");
    view = finder.findRequiredView(source, R.id.widget_button_exchange_container, "field 'exchangeContainer'");
    target.exchangeContainer = finder.castView(view, R.id.widget_button_exchange_container, "field 'exchangeContainer'");
    view = finder.findRequiredView(source, R.id.widget_exchange, "field 'txtExchange'");
    target.txtExchange = finder.castView(view, R.id.widget_exchange, "field 'txtExchange'");
    view = finder.findRequiredView(source, R.id.widget_button_tvguide_container, "field 'tvGuideContainer'");
    target.tvGuideContainer = finder.castView(view, R.id.widget_button_tvguide_container, "field 'tvGuideContainer'");
  }

  /**
   * Only the target's references are dropped; the views themselves and the listeners set on them
   * are left as they are.
   */
  @Override public void unbind(T target) {
    target.weatherContainer = null;
    target.trafficContainer = null;
    target.txtTraffic = null;
    target.txtTrafficTrain = null;
    target.soccerContainer = null;
    target.txtTvGuide = null;
    target.exchangeContainer = null;
    target.txtExchange = null;
    target.tvGuideContainer = null;
  }
}
