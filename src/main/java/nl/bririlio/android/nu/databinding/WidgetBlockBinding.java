/*
 * Abstract binding for the widget_block layout. It keeps final references to six LinearLayout
 * bars, five TintableTextView buttons and a weather ImageView, plus the bindable WidgetsResponse
 * and NUBlockClickInterface variables, whose setters a subclass supplies. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.api.responses.WidgetsResponse;
import nl.bririlio.android.core.block.views.TintableTextView;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.redesign.NUBlockClickInterface;

public abstract class WidgetBlockBinding extends ViewDataBinding {

  public final LinearLayout widgetBar;

  public final LinearLayout widgetBarScoreboard;

  public final LinearLayout widgetBarStockMarket;

  public final LinearLayout widgetBarTraffic;

  public final LinearLayout widgetBarTvguide;

  public final LinearLayout widgetBarWeather;

  public final TintableTextView widgetButtonScoreboard;

  public final TintableTextView widgetButtonStockMarket;

  public final TintableTextView widgetButtonTraffic;

  public final TintableTextView widgetButtonTvguide;

  public final TintableTextView widgetButtonWeather;

  public final ImageView widgetIconWeather;

  /**
   * Read by getResponse. It is assigned only through the abstract setResponse, so it stays null
   * until a subclass sets it.
   */
  @Bindable
  protected WidgetsResponse mResponse;

  /**
   * Read by getHandler, and likewise null until the subclass's setHandler stores it.
   */
  @Bindable
  protected NUBlockClickInterface mHandler;

  /**
   * Receives the views already located in the inflated layout and stores them in the final fields.
   * _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected WidgetBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout widgetBar, LinearLayout widgetBarScoreboard, LinearLayout widgetBarStockMarket, LinearLayout widgetBarTraffic, LinearLayout widgetBarTvguide, LinearLayout widgetBarWeather, TintableTextView widgetButtonScoreboard, TintableTextView widgetButtonStockMarket, TintableTextView widgetButtonTraffic, TintableTextView widgetButtonTvguide, TintableTextView widgetButtonWeather, ImageView widgetIconWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetBar = widgetBar;
    this.widgetBarScoreboard = widgetBarScoreboard;
    this.widgetBarStockMarket = widgetBarStockMarket;
    this.widgetBarTraffic = widgetBarTraffic;
    this.widgetBarTvguide = widgetBarTvguide;
    this.widgetBarWeather = widgetBarWeather;
    this.widgetButtonScoreboard = widgetButtonScoreboard;
    this.widgetButtonStockMarket = widgetButtonStockMarket;
    this.widgetButtonTraffic = widgetButtonTraffic;
    this.widgetButtonTvguide = widgetButtonTvguide;
    this.widgetButtonWeather = widgetButtonWeather;
    this.widgetIconWeather = widgetIconWeather;
  }

  /**
   * Subclasses store the response and mark their own dirty state, so the views update on the next
   * binding pass.
   */
  public abstract void setResponse(WidgetsResponse response);

  public WidgetsResponse getResponse() {
    return mResponse;
  }

  public abstract void setHandler(NUBlockClickInterface handler);

  public NUBlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * Uses R.layout.widget_block. When attachToRoot is true, the inflated view is added to root.
   */
  public static WidgetBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component.
   */
  @Deprecated
  public static WidgetBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<WidgetBlockBinding>inflateInternal(inflater, R.layout.widget_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  public static WidgetBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBlockBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<WidgetBlockBinding>inflateInternal(inflater, R.layout.widget_block, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from widget_block instead of inflating
   * a new one.
   */
  public static WidgetBlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the superclass's bind, which checks the view against
   * R.layout.widget_block.
   */
  @Deprecated
  public static WidgetBlockBinding bind(View view, Object component) {
    return (WidgetBlockBinding)bind(component, view, R.layout.widget_block);
  }
}
