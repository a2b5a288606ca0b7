/*
 * Keeps the rain-map card's views in step with six bindable variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. The header text comes from block,
 * data and helper, the link text and its tint come from block and darkmode, and the image comes
 * from the map url. A single click listener on the link row calls back into
 * _internalCallbackOnClick, which reads handler and data at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

/**
 * Implements the callback Listener so that the one listener built in the constructor can route
 * clicks back into this object.
 */
public class WeatherMapsRainBlockBindingImpl extends WeatherMapsRainBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rain_map is looked up by id, at slot 5. The constructor casts slots 0 to 5 by
        // index, so these indices and the count of 6 passed to mapBindings must agree.
        sViewsWithIds.put(R.id.rain_map, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final nl.bririlio.android.core.ui.RoundedCornersDraweeView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built once with source id 1 and attached to mboundView3 on a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public WeatherMapsRainBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeatherMapsRainBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange returns false. Slot 1 becomes locationName and slot 5 the CardView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // Clears each view's tag once it has been picked out of the bindings array. setRootTag
        // then records this binding on the root view.
        this.locationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (nl.bririlio.android.core.ui.RoundedCornersDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass so every view gets a value before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags rather than ORing into them. Each mask that guards a
                // view update includes 0x40, so the next pass refreshes all views and attaches the
                // click listener.
                mDirtyFlags = 0x40L;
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
        // An unknown variable id returns false, which tells the caller the variable is not part of
        // this layout. A value of the wrong type for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.darkmode == variableId) {
            setDarkmode((java.lang.Boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock) variable);
        }
        else if (BR.data == variableId) {
            setData((nl.bririlio.android.nu.weather.service.data.MapRainResponse) variable);
        }
        else if (BR.map_url == variableId) {
            setMapUrl((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((nl.bririlio.android.nu.weather.viewholders.LocationHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDarkmode(@Nullable java.lang.Boolean Darkmode) {
        // The value is stored before its bit is set under the lock, so a pass that sees the bit
        // also sees the new value. requestRebind then schedules executeBindings.
        this.mDarkmode = Darkmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.darkmode);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setData(@Nullable nl.bririlio.android.nu.weather.service.data.MapRainResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setMapUrl(@Nullable java.lang.String MapUrl) {
        this.mMapUrl = MapUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.map_url);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings, so setting the handler changes no view.
     * mHandler is read only when the link row is clicked.
     */
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.helper);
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
            // Snapshots and clears the flags under the lock. A setter that runs during the pass
            // sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkmode = mDarkmode;
        nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock block = mBlock;
        nl.bririlio.android.nu.weather.service.data.MapRainResponse data = mData;
        java.lang.String mapUrl = mMapUrl;
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        boolean dataHeaderBlockBlankLength = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDarkmode = false;
        int darkmodeGeneralTextColor = 0;
        java.lang.String dataHeaderBlock = null;
        boolean blockClickoutNull = false;
        nl.bririlio.android.nu.weather.viewholders.LocationHelper helper = mHelper;
        java.lang.String helperReplaceTemplates = null;
        java.lang.String dataLocationName = null;
        java.lang.String blockClickout = null;
        java.lang.String dataHeaderHelper = null;
        java.lang.String blockClickoutBlockClickoutEmptyBlockClickout = null;

        // Mask 0x41 means darkmode or invalidateAll. safeUnbox turns a null darkmode into false,
        // which selects the light text color below.
        if ((dirtyFlags & 0x41L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(darkmode)
                androidxDatabindingViewDataBindingSafeUnboxDarkmode = androidx.databinding.ViewDataBinding.safeUnbox(darkmode);
        }
        // Mask 0x66 covers block, data, helper and invalidateAll, the inputs of the header. A null
        // block leaves the header null, and isEmpty treats null and "" alike.
        if ((dirtyFlags & 0x66L) != 0) {

                if (block != null) {
                    // read block.header
                    dataHeaderBlock = block.header();
                }


                // read TextUtils.isEmpty(block.header)
                dataHeaderBlockBlankLength = android.text.TextUtils.isEmpty(dataHeaderBlock);
            // Bit 0x100 marks an empty header and bit 0x80 a non-empty one, and only 0x80 runs the
            // template lookup below. For example, a null block sets 0x100, and the title falls
            // back to the weather_map_rain_title string.
            if((dirtyFlags & 0x66L) != 0) {
                if(dataHeaderBlockBlankLength) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only a null clickoutText selects the default weather_map_rain_link string. An empty
        // clickoutText is shown as an empty label.
        if ((dirtyFlags & 0x42L) != 0) {

                if (block != null) {
                    // read block.clickoutText
                    blockClickout = block.clickoutText();
                }


                // read block.clickoutText == null
                blockClickoutNull = blockClickout == null;
            if((dirtyFlags & 0x42L) != 0) {
                if(blockClickoutNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only for a non-empty header. With header "X" and a locationName of "Y", the text
        // becomes helper.replaceTemplates("X", "Y"). A null data passes null as the location. A
        // null helper leaves the result null, and that null is what reaches locationName.
        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.locationName
                    dataLocationName = data.getLocationName();
                }
                if (helper != null) {
                    // read helper.replaceTemplates(block.header, data.locationName)
                    helperReplaceTemplates = helper.replaceTemplates(dataHeaderBlock, dataLocationName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0) {

                // read (TextUtils.isEmpty(block.header)) ? @string/weather_map_rain_title : helper.replaceTemplates(block.header, data.locationName)
                dataHeaderHelper = ((dataHeaderBlockBlankLength) ? (locationName.getResources().getString(R.string.weather_map_rain_title)) : (helperReplaceTemplates));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read (block.clickoutText == null) ? @string/weather_map_rain_link : block.clickoutText
                blockClickoutBlockClickoutEmptyBlockClickout = ((blockClickoutNull) ? (mboundView4.getResources().getString(R.string.weather_map_rain_link)) : (blockClickout));
        }
        // A true darkmode picks dark_mode_general_text_color. False or null picks
        // general_text_color. Both are read through mboundView4's resources.
        if ((dirtyFlags & 0x41L) != 0) {



                if ((androidxDatabindingViewDataBindingSafeUnboxDarkmode) ? (true) : (false)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // read ((androidxDatabindingViewDataBindingSafeUnboxDarkmode) ? (R.color.dark_mode_general_text_color) : (R.color.general_text_color))
                darkmodeGeneralTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDarkmode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.dark_mode_general_text_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.general_text_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0) {

                // Each update below runs only when one of its inputs is dirty. Changing darkmode
                // alone, bit 0x1, matches only mask 0x41, so only the link tint is reapplied.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, dataHeaderHelper);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadGifFresco(this.mboundView2, mapUrl, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Attached only on full passes, because mCallback50 is final and cannot change.
                this.mboundView3.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blockClickoutBlockClickoutEmptyBlockClickout);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintReadMore(this.mboundView4, darkmodeGeneralTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data_clickout != null
        boolean dataClickoutJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // data.clickout
        nl.bririlio.android.nu.weather.service.data.MapRainClickout dataClickout = null;
        // data
        nl.bririlio.android.nu.weather.service.data.MapRainResponse data = mData;
        // data.clickout.radar
        java.lang.String dataClickoutRadar = null;



        handlerJavaLangObjectNull = (handler) != (null);
        dataClickoutJavaLangObjectNull = (data) != (null);
        // Reports the click only when handler, data and data.clickout are all non-null. The radar
        // string may still be null and is passed as it is, together with the clicked view and the
        // fixed label "rain-card".
        if (handlerJavaLangObjectNull) {
            if (dataClickoutJavaLangObjectNull) {


                // read data.clickout
                dataClickout = data.getClickout();
            // read data.clickout != null
            dataClickoutJavaLangObjectNull = (dataClickout) != (null);
            if(dataClickoutJavaLangObjectNull) {


                // read data.clickout.radar
                dataClickoutRadar = dataClickout.getRadar();

                handler.onExitLinkClicked(callbackArg_0, "rain-card", dataClickoutRadar);
            }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): darkmode
        flag 1 (0x2L): block
        flag 2 (0x4L): data
        flag 3 (0x8L): map_url
        flag 4 (0x10L): handler
        flag 5 (0x20L): helper
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): TextUtils.isEmpty(block.header) == false
        flag 8 (0x100L): TextUtils.isEmpty(block.header) == true
        flag 9 (0x200L): block.clickoutText != null
        flag 10 (0x400L): block.clickoutText == null
        flag 11 (0x800L): safeUnbox(darkmode) == false
        flag 12 (0x1000L): safeUnbox(darkmode) == true
    flag mapping end*/
}
