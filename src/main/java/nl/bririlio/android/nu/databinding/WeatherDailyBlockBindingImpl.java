/*
 * Binds a daily-weather block layout to a block model and a localized flag, setting the header
 * text, the header visibility and which of two containers is shown. Each setter stores its value,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and writes only the view properties whose inputs changed. Bit
 * 0x1 tracks the block, 0x2 tracks the localized flag and 0x4 marks a full refresh, so each
 * input's mask also includes 0x4.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

public class WeatherDailyBlockBindingImpl extends WeatherDailyBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 5 to 7 of the bindings
        // array, and the other views are found through layout tags; the count of 8 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.localized_weather_card, 6);
        sViewsWithIds.put(R.id.localized_data, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView3;

    public WeatherDailyBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeatherDailyBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; slots 1, 2 and 4 hold the bound card and the two
        // title views.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.localizedWeatherDailyTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.HorizontalScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.weatherCard.setTag(null);
        this.weatherDailyTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound property, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 on its own matches both the block mask 0x5 and the
                // localized mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through and return false, so a caller can tell that the variable does
        // not belong to this layout.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.nu.weather.models.WeatherDailyBlock) variable);
        }
        else if (BR.localized == variableId) {
            setLocalized((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.nu.weather.models.WeatherDailyBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        // Bits from several setter calls build up, so they are handled together in the next pass.
        super.requestRebind();
    }
    @Override
    public void setLocalized(boolean Localized) {
        this.mLocalized = Localized;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localized);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockHeader = null;
        boolean blockIsVisibleJavaLangObjectNull = false;
        boolean localized = mLocalized;
        nl.bririlio.android.nu.weather.models.WeatherDailyBlock Block = mBlock;
        // View.GONE
        int localizedLocalizedViewGONEWeatherCardViewVISIBLEInt2localizedViewGONEInt8 = 8;
        int blockIsVisibleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int localizedLocalizedViewGONEWeatherCardViewVISIBLEInt8 = 0;
        int localizedLocalizedViewGONEWeatherCardViewVISIBLEInt0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null block the header stays null, and TextUtils.isEmpty treats null as
                // empty, so both titles get GONE.
                if (Block != null) {
                    // read Block.header()
                    blockHeader = Block.header();
                }


                // read android.text.TextUtils.isEmpty(Block.header())
                blockIsVisibleJavaLangObjectNull = android.text.TextUtils.isEmpty(blockHeader);
            // Bits 0x8 and 0x10 only record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockIsVisibleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(Block.header()) ? View.GONE : View.VISIBLE
                blockIsVisibleJavaLangObjectNullViewGONEViewVISIBLE = ((blockIsVisibleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: localized true gives 8 (GONE) for the weather card and 0 (VISIBLE) for the
        // scroll view; false swaps them, with the default 8 used for the scroll view.
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(localized) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (localized) ? View.GONE : View.VISIBLE
                localizedLocalizedViewGONEWeatherCardViewVISIBLEInt8 = ((localized) ? (8) : (0));
                // read localized ? View.VISIBLE : View.GONE
                localizedLocalizedViewGONEWeatherCardViewVISIBLEInt0 = ((localized) ? (0) : (localizedLocalizedViewGONEWeatherCardViewVISIBLEInt2localizedViewGONEInt8));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Both titles always get the same text and visibility, so a header of "" hides both of
            // them together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localizedWeatherDailyTitle, blockHeader);
            this.localizedWeatherDailyTitle.setVisibility(blockIsVisibleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDailyTitle, blockHeader);
            this.weatherDailyTitle.setVisibility(blockIsVisibleJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The scroll view and the weather card are always shown in opposite states.
            this.mboundView3.setVisibility(localizedLocalizedViewGONEWeatherCardViewVISIBLEInt0);
            this.weatherCard.setVisibility(localizedLocalizedViewGONEWeatherCardViewVISIBLEInt8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
