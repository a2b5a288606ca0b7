/*
 * Sets the text of a single header TextView inside a LinearLayout. When the block's header is
 * empty, the text comes from a plural resource keyed on the day count. Otherwise the location
 * helper's replaceTemplates is given the header and the forecast's location name. The setters set
 * bits 0x1 (helper), 0x2 (days), 0x4 (block) and 0x8 (data), and invalidateAll sets 0x10.
 * executeBindings also raises 0x20 or 0x40 in its local copy to choose which branch's value it
 * computes.
 */
package nl.bririlio.android.nu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

public class SectionWeatherForecastHeaderRowBindingImpl extends SectionWeatherForecastHeaderRowBinding {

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
    @NonNull
    private final android.widget.TextView headerView;

    private long mDirtyFlags = -1L;

    public SectionWeatherForecastHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a count of 2 for the root LinearLayout at index 0 and the header TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionWeatherForecastHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.headerView = (android.widget.TextView) bindings[1];
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it belongs to no setter and falls inside the 0x1f
                // mask.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((nl.bririlio.android.nu.weather.viewholders.LocationHelper) variable);
        }
        else if (BR.days == variableId) {
            // The Object is cast to Integer and unboxed, so null throws NullPointerException and
            // any non-Integer throws ClassCastException.
            setDays((int) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.WeatherForecastBlock) variable);
        }
        else if (BR.data == variableId) {
            setData((nl.bririlio.android.nu.weather.service.data.ForecastResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    @Override
    public void setDays(int Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.days);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.WeatherForecastBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable nl.bririlio.android.nu.weather.service.data.ForecastResult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so any setter that runs while binding is
            // in progress is left for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.nu.weather.viewholders.LocationHelper helper = mHelper;
        int days = mDays;
        nl.bririlio.android.core.article.models.WeatherForecastBlock block = mBlock;
        nl.bririlio.android.nu.weather.service.data.ForecastResult data = mData;
        java.lang.String blockHeader = null;
        java.lang.String dataLocationName = null;
        boolean headerEmpty = false;
        java.lang.String quantityHeader = null;
        java.lang.String replacedHeader = null;

        // 0x1f covers all five bits; since the text depends on every input, any change recomputes
        // the whole header.
        if ((dirtyFlags & 0x1fL) != 0) {
                // A null block leaves blockHeader null, and TextUtils.isEmpty counts null as
                // empty, so the plural branch is taken.
                if (block != null) {
                    // read block.header()
                    blockHeader = block.header();
                }
            // read TextUtils.isEmpty(block.header())
            headerEmpty = TextUtils.isEmpty(blockHeader);
            if((dirtyFlags & 0x1fL) != 0) {
                if(headerEmpty) {
                        // 0x40 and 0x20 live only in the local copy and never reach mDirtyFlags.
                        // For example, an empty header sets 0x40 and the text comes from the
                        // plural resource, while a non-empty header sets 0x20 and the text comes
                        // from replaceTemplates.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    // A null data object leaves dataLocationName null, and that null is passed on
                    // to replaceTemplates.
                    if(data != null) {
                        // read data.getLocationName()
                        dataLocationName = data.getLocationName();
                    }
                    // A null helper leaves replacedHeader null, so a non-empty header then
                    // produces null text.
                    if(helper != null) {
                        // read helper.replaceTemplates(block.header(), data.getLocationName())
                        replacedHeader = helper.replaceTemplates(blockHeader, dataLocationName);
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {
                        // read @plurals/weather_forecast_header
                        quantityHeader = headerView.getResources().getQuantityString(R.plurals.weather_forecast_header,days,days);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Only one of the two strings was computed in this pass; headerEmpty picks that one,
            // and the other stays null.
            TextViewBindingAdapter.setText(this.headerView, headerEmpty ? quantityHeader : replacedHeader);
        }
    }
}
