/*
 * Binds a widgets response and a click handler onto a row of widget bars for weather, live soccer,
 * traffic, stock and TV guide. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, walks the response's nested
 * widgets with null checks, builds the button texts and weather info, and writes them into the
 * views. Clicks on the bars go through five numbered listener objects to _internalCallbackOnClick,
 * which reads the handler only when a click happens, so changing the handler needs no rebind. Bit
 * 0x4 forces a full pass, which also attaches the listeners.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.api.data.LiveMatches;
import nl.bririlio.android.core.block.api.data.Stock;
import nl.bririlio.android.core.block.api.data.Traffic;
import nl.bririlio.android.core.block.api.data.Weather;
import nl.bririlio.android.core.block.api.data.Widgets;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.generated.callback.OnClickListener;

public class WidgetBlockBindingImpl extends WidgetBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The TV guide button has an id but no binding expression, so it is located by id and
        // given slot 11. Every other bound view is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget_button_tvguide, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WidgetBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, slots 0 to 11, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WidgetBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[6]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[10]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[8]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[11]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views' own tags start
        // out empty.
        this.widgetBar.setTag(null);
        this.widgetBarScoreboard.setTag(null);
        this.widgetBarStockMarket.setTag(null);
        this.widgetBarTraffic.setTag(null);
        this.widgetBarTvguide.setTag(null);
        this.widgetBarWeather.setTag(null);
        this.widgetButtonScoreboard.setTag(null);
        this.widgetButtonStockMarket.setTag(null);
        this.widgetButtonTraffic.setTag(null);
        this.widgetButtonWeather.setTag(null);
        this.widgetIconWeather.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        // The ids passed here are what _internalCallbackOnClick switches on: 1 weather, 2 TV
        // guide, 3 soccer, 4 traffic, 5 stock.
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the texts and listeners are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes every 0x5 test and the
                // listener test, so no other pending bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bare handler bit 0x2
            // that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the variable ids declared by the layout. Any other id leaves state untouched and
        // returns false.
        if (BR.response == variableId) {
            setResponse((nl.bririlio.android.core.block.api.responses.WidgetsResponse) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.nu.redesign.NUBlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable nl.bririlio.android.core.block.api.responses.WidgetsResponse Response) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also sees
        // the new response.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.redesign.NUBlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x2. A new handler therefore changes no
            // view and only takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A setter that runs during this pass
        // raises its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent response and handler for the whole pass even if a
        // setter runs meanwhile.
        nl.bririlio.android.core.block.api.responses.WidgetsResponse response = mResponse;
        nl.bririlio.android.nu.redesign.NUBlockClickInterface handler = mHandler;
        boolean responseNonNull = false;
        Widgets responseWidgets = null;
        Weather responseWidgetsWeather = null;
        boolean responseWidgetsNonNull = false;
        LiveMatches responseWidgetsLiveMatches = null;
        boolean responseWidgetsLiveMatchesNonNull = false;
        Traffic responseWidgetsTraffic = null;
        boolean responseWidgetsTrafficNonNull = false;
        Stock responseWidgetsStock = null;
        boolean responseWidgetsStockNonNull = false;
        boolean responseWidgetsStockSymbolNonNull = false;
        java.lang.String soccerText = null;
        java.lang.String trafficText = null;
        java.lang.String stockLastText = null;
        java.lang.String stockText = null;

        // Records which branch later blocks need: 0x10 (read weather) and 0x4000 (test widgets)
        // when response exists, 0x8 and 0x2000 otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            // read response != null
            responseNonNull = (response != null);
            if((dirtyFlags & 0x5L) != 0) {
                if(responseNonNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x4010 combines the two bits that are set only when response is non-null, so widgets()
        // is never called on a null response.
        if ((dirtyFlags & 0x4010L) != 0) {

                if (response != null) {
                    // read response.widgets
                    responseWidgets = response.widgets();
                }
            if((dirtyFlags & 0x10L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.weather
                        responseWidgetsWeather = responseWidgets.weather();
                    }
            }
            if((dirtyFlags & 0x4000L) != 0) {

                    // read response.widgets != null
                    responseWidgetsNonNull = (responseWidgets != null);
            }
        }
        // A null response forces weather to null and widgets to absent, so every later step falls
        // back to its default text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!responseNonNull) {
                    responseWidgetsWeather = null;
                    responseWidgetsNonNull = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Present widgets request the traffic (0x100), stock (0x1000) and live-match
                // (0x40000) reads. Absent widgets set the matching skip bits instead.
                if(responseWidgetsNonNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            responseWidgetsNonNull = false;
            responseWidgetsWeather = null;
        }
        // 0x41100 is the union of those three read requests, so widgets() is fetched again only if
        // at least one is needed.
        if ((dirtyFlags & 0x41100L) != 0) {

                if (response != null) {
                    // read response.widgets
                    responseWidgets = response.widgets();
                }
            if((dirtyFlags & 0x40000L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.liveMatches
                        responseWidgetsLiveMatches = responseWidgets.liveMatches();
                    }

                    // read response.widgets.liveMatches != null
                    responseWidgetsLiveMatchesNonNull = (responseWidgetsLiveMatches) != (null);
            }
            if((dirtyFlags & 0x100L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.traffic
                        responseWidgetsTraffic = responseWidgets.traffic();
                    }

                    // read response.widgets.traffic != null
                    responseWidgetsTrafficNonNull = (responseWidgetsTraffic) != (null);
            }
            if((dirtyFlags & 0x1000L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.stock
                        responseWidgetsStock = responseWidgets.stock();
                    }

                    // read response.widgets.stock != null
                    responseWidgetsStockNonNull = (responseWidgetsStock) != (null);
            }
        }
        // Missing widgets clear all three presence flags. Each presence flag then picks a value
        // bit: traffic 0x40, stock 0x100000, live matches 0x10000.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!responseWidgetsNonNull) {
                    responseWidgetsTrafficNonNull = false;
                    responseWidgetsStockNonNull = false;
                    responseWidgetsLiveMatchesNonNull = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseWidgetsTrafficNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseWidgetsStockNonNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseWidgetsLiveMatchesNonNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            responseWidgetsLiveMatchesNonNull = false;
            responseWidgetsTrafficNonNull = false;
            responseWidgetsStockNonNull = false;
        }
        // 0x110040 is the union of the three value bits, so the text reads below run only for
        // sub-objects known to exist.
        if ((dirtyFlags & 0x110040L) != 0) {

                if (response != null) {
                    // read response.widgets
                    responseWidgets = response.widgets();
                }
            if((dirtyFlags & 0x10000L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.liveMatches
                        responseWidgetsLiveMatches = responseWidgets.liveMatches();
                    }

                    // read response.widgets.liveMatches.football
                    int football = responseWidgetsLiveMatches != null ? responseWidgetsLiveMatches.football() : 0;
                    // The football count fills the live-soccer string. For example, 3 gives
                    // row_widget_soccer_live formatted with 3.
                    soccerText = this.widgetButtonScoreboard.getResources().getString(R.string.row_widget_soccer_live, Integer.valueOf(football));
            }
            if((dirtyFlags & 0x40L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.traffic
                        responseWidgetsTraffic = responseWidgets.traffic();
                    }

                    // read response.widgets.traffic.totalLengthKm
                    int totalLengthKm = responseWidgetsTraffic != null ? responseWidgetsTraffic.totalLengthKm() : 0;
                    // The text is the traffic data string filled with the total length in
                    // kilometres, for example 12.
                    trafficText = this.widgetButtonTraffic.getResources().getString(R.string.row_widget_traffic_data, Integer.valueOf(totalLengthKm));
            }
            if((dirtyFlags & 0x100000L) != 0) {

                    if (responseWidgets != null) {
                        // read response.widgets.stock
                        responseWidgetsStock = responseWidgets.stock();
                    }

                    // read response.widgets.stock.symbol != null
                    responseWidgetsStockSymbolNonNull = (responseWidgetsStock != null ? responseWidgetsStock.symbol() : null) != (null);
            }
        }
        // Each missing sub-object gets its fixed resource text. For example, a null traffic gives
        // row_widget_traffic_no_data instead of a kilometre count.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!responseWidgetsTrafficNonNull) {
                    trafficText = this.widgetButtonTraffic.getResources().getString(R.string.row_widget_traffic_no_data);
                }
                if (!responseWidgetsLiveMatchesNonNull) {
                    soccerText = this.widgetButtonScoreboard.getResources().getString(R.string.row_widget_soccer);
                }
                if (!responseWidgetsStockNonNull) {
                    responseWidgetsStockSymbolNonNull = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseWidgetsStockSymbolNonNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // Without a 0x5 bit the texts stay null, but the setText block below is skipped then
            // too, so no view is cleared.
            soccerText = null;
            trafficText = null;
            responseWidgetsStockSymbolNonNull = false;
        }
        // 0x400 is set only when a stock symbol exists, so the price is formatted only then.
        if ((dirtyFlags & 0x400L) != 0) {

                // The %1.2f format rounds to two decimals using the default locale. For example,
                // last 3.456 gives 3.46 under a locale that uses a dot as the decimal separator.
                if (response != null) {
                    // read response.widgets
                    responseWidgets = response.widgets();
                }
                if (responseWidgets != null) {
                    // read response.widgets.stock
                    responseWidgetsStock = responseWidgets.stock();
                }

                // read String.format("%1.2f", response.widgets.stock.last)
                stockLastText = java.lang.String.format("%1.2f", Float.valueOf(responseWidgetsStock != null ? responseWidgetsStock.last() : 0.0F));
        }
        // With a null response the chain ends at 0x200, so stockText becomes the
        // row_widget_exchange label rather than stockLastText.
        if ((dirtyFlags & 0x5L) != 0) {
                // show the stock price when a symbol is known, otherwise the default label
                stockText = ((responseWidgetsStockSymbolNonNull) ? (stockLastText) : (this.widgetButtonStockMarket.getResources().getString(R.string.row_widget_exchange)));
        }

        // The listeners are final objects that look up the handler on each click, so attaching
        // them once per full pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.widgetBarScoreboard.setOnClickListener(mCallback9);
            this.widgetBarStockMarket.setOnClickListener(mCallback11);
            this.widgetBarTraffic.setOnClickListener(mCallback10);
            this.widgetBarTvguide.setOnClickListener(mCallback8);
            this.widgetBarWeather.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These views are updated only on a response change or a full pass. Both weather views
            // receive the same Weather value, which is null when the response or its widgets are
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetButtonScoreboard, soccerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetButtonStockMarket, stockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetButtonTraffic, trafficText);
            nl.bririlio.android.nu.widget.WidgetBindingAdapter.setWeatherInfo(this.widgetButtonWeather, responseWidgetsWeather);
            nl.bririlio.android.nu.widget.WidgetBindingAdapter.setWeatherInfo(this.widgetIconWeather, responseWidgetsWeather);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.nu.redesign.NUBlockClickInterface handler = mHandler;



        // With no handler set, a click on any bar does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The source id comes from the listener the bar holds. For example, the scoreboard bar
            // holds mCallback9, built with id 3, so its click reaches onWidgetSoccerClicked.
            switch(sourceId) {
                case 1: {
                    handler.onWidgetWeatherClicked(callbackArg_0);
                    break;
                }
                case 2: {
                    handler.onWidgetTvGuideClicked(callbackArg_0);
                    break;
                }
                case 3: {
                    handler.onWidgetSoccerClicked(callbackArg_0);
                    break;
                }
                case 4: {
                    handler.onWidgetTrafficClicked(callbackArg_0);
                    break;
                }
                case 5: {
                    // The stock bar's mCallback11 carries id 5. The clicked view is passed on
                    // unchanged to each handler method.
                    handler.onWidgetStockClicked(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
