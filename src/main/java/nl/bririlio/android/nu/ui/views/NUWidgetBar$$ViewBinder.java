/*
 * Fills the five TextView fields of an NUWidgetBar with the views found under their resource ids
 * in the given source, and sets them back to null on unbind.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUWidgetBar$$ViewBinder<T extends NUWidgetBar> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is handled in two steps: the view is looked up as required, then cast to the
   * field's type. The quoted text names the field so that any failure points to the right field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.widget_button_weather, "field 'txtWeather'");
    target.txtWeather = finder.castView(view, R.id.widget_button_weather, "field 'txtWeather'");
    view = finder.findRequiredView(source, R.id.widget_button_traffic, "field 'txtTraffic'");
    target.txtTraffic = finder.castView(view, R.id.widget_button_traffic, "field 'txtTraffic'");
    view = finder.findRequiredView(source, R.id.widget_button_soccer, "field 'txtSoccer'");
    target.txtSoccer = finder.castView(view, R.id.widget_button_soccer, "field 'txtSoccer'");
    view = finder.findRequiredView(source, R.id.widget_button_tvguide, "field 'txtTvGuide'");
    target.txtTvGuide = finder.castView(view, R.id.widget_button_tvguide, "field 'txtTvGuide'");
    view = finder.findRequiredView(source, R.id.widget_button_exchange, "field 'txtExchange'");
    target.txtExchange = finder.castView(view, R.id.widget_button_exchange, "field 'txtExchange'");
  }

  /**
   * After this runs, the null checks in NUWidgetBar's setters skip their updates instead of
   * writing to released views.
   */
  @Override public void unbind(T target) {
    target.txtWeather = null;
    target.txtTraffic = null;
    target.txtSoccer = null;
    target.txtTvGuide = null;
    target.txtExchange = null;
  }
}
