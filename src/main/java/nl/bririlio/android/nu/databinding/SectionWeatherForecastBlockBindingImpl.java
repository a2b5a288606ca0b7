/*
 * Binds one LinearLayout to the weather forecast block and rebuilds its whole contents through a
 * single adapter call. Each setter stores its variable in a field of the superclass, sets its own
 * bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings takes and clears
 * the pending bits under the lock. If any relevant bit is set, it passes the root view, three row
 * layout ids, the forecast, the handler, the helper and the block to
 * WeatherDataBindingAdapterKt.forecast. The construction order matters: the constructor maps views
 * and sets tags first, then invalidateAll schedules the first full bind.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

public class SectionWeatherForecastBlockBindingImpl extends SectionWeatherForecastBlockBinding {

    /**
     * Both stay null because the layout has no included layouts and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * Holds one bit per variable: handler 0x1, helper 0x2, block 0x8, forecast 0x10, plus 0x20 for
     * a full rebind. The constructor's invalidateAll call replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SectionWeatherForecastBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a count of 1 because the root LinearLayout is the only bound view, so bindings[0]
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SectionWeatherForecastBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Once the view has been mapped, the binding tag that the layout put on it is no longer
        // needed.
        this.root.setTag(null);
        // Attaches this binding to the root so later lookups on that view find it, then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to no setter and falls inside the 0x3b mask in executeBindings,
                // so a full invalidate always re-runs the adapter.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare, so the caller can tell the id was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((nl.bririlio.android.nu.weather.viewholders.LocationHelper) variable);
        }
        else if (BR.card_visible == variableId) {
            // The Boolean is auto-unboxed into setCardVisible(boolean), so a null value here
            // throws NullPointerException.
            setCardVisible((java.lang.Boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.WeatherForecastBlock) variable);
        }
        else if (BR.forecast == variableId) {
            setForecast((nl.bririlio.android.nu.weather.service.data.ForecastResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    @Override
    public void setCardVisible(boolean CardVisible) {
        // Only stores the value: it sets no dirty bit, sends no notification, requests no rebind,
        // and executeBindings does not read mCardVisible.
        this.mCardVisible = CardVisible;
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.WeatherForecastBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setForecast(@Nullable nl.bririlio.android.nu.weather.service.data.ForecastResult Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forecast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        nl.bririlio.android.nu.weather.viewholders.LocationHelper helper = mHelper;
        nl.bririlio.android.core.article.models.WeatherForecastBlock block = mBlock;
        nl.bririlio.android.nu.weather.service.data.ForecastResult forecast = mForecast;

        // 0x3b is 0x20|0x10|0x8|0x2|0x1. For example, setForecast sets 0x10, and 0x10 & 0x3b is
        // non-zero, so the adapter runs.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Every variable is passed even when null; the three layout ids give the adapter the
            // row, header and footer layouts it should inflate into the root.
            nl.bririlio.android.nu.weather.WeatherDataBindingAdapterKt.forecast(this.root, forecast, R.layout.section_weather_forecast_row, R.layout.section_weather_forecast_header_row, R.layout.section_weather_forecast_footer_row, handler, helper, block);
        }
    }
}
