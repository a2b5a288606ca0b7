/*
 * Fills a single daily forecast item: the item's top label goes to the time view, its bottom label
 * goes to the degree view, and its weather code goes to an image through the code adapter. setItem
 * sets bit 0x1 and requests a rebind. executeBindings then writes all three views whenever the
 * snapshot has either the item bit or the full-refresh bit 0x2.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.weather.WeatherDataBindingAdapterKt;

public class WeatherDailyItemBlockBindingImpl extends WeatherDailyItemBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all four views are found through layout binding tags: the root
        // is at slot 0, the time view at 1, the image at 2 and the degree view at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public WeatherDailyItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array to those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherDailyItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.weatherDailyItemDegree.setTag(null);
        this.weatherDailyItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own matches the 0x3 mask, so the first pass writes every view even
                // when no item has been set.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves this binding unchanged and makes the method return false.
        if (BR.item == variableId) {
            setItem((nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The snapshot is taken under the lock, so a setItem call during this pass sets bit
            // 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String weatherCodeJavaLangObjectNull = null;
        java.lang.String weatherCode = null;
        boolean weatherCodeJavaLangObjectNull1 = false;
        java.lang.String labelBottom = null;
        java.lang.String labelTop = null;
        nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all three values stay null: both labels get null text, and the code
            // is turned into "" below.
            if (Item != null) {
                // read Item.weatherCode()
                weatherCode = Item.weatherCode();
                // read Item.labelTop()
                labelTop = Item.labelTop();
                // read Item.labelBottom()
                labelBottom = Item.labelBottom();
            }


                // read Item.weatherCode() == null
                weatherCodeJavaLangObjectNull1 = (weatherCode) == (null);
            // Bits 0x4 and 0x8 only record the branch that was taken and are not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherCodeJavaLangObjectNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.weatherCode() == null ? "" : Item.weatherCode()
                weatherCodeJavaLangObjectNull = ((weatherCodeJavaLangObjectNull1) ? ("") : (weatherCode));
        }

        // The image adapter never receives null: for example, an item whose weatherCode is null
        // and whose labelTop is "12:00" passes "" to code and "12:00" to the time view.
        if ((dirtyFlags & 0x3L) != 0) {

            WeatherDataBindingAdapterKt.code(this.mboundView2, weatherCodeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDailyItemDegree, labelBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDailyItemTime, labelTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
