/*
 * Binds a weather-map forecast block layout by turning six variables (a dark-mode flag, the block
 * model, the forecast response, a click handler, a location helper and a map URL) into label
 * texts, a title, a tinted read-more link, a map image and a click listener. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and only recomputes the views whose mask matches. Bit 0x40 stands for a
 * full refresh and is part of every mask. Clicks on the read-more container come back through
 * _internalCallbackOnClick, which reads the handler and data at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

/**
 * Implementing the callback Listener lets the single OnClickListener built in the constructor
 * route clicks back here, tagged with its source id.
 */
public class WeatherMapsForecastBlockBindingImpl extends WeatherMapsForecastBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, mapped to slots 9 and 10 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forecast_map, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mapImage;
    @NonNull
    private final android.widget.LinearLayout readMoreContainer;
    @NonNull
    private final android.widget.TextView readMoreText;
    @NonNull
    private final android.view.View.OnClickListener onClickCallback;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WeatherMapsForecastBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slot indexes 0 through 10 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WeatherMapsForecastBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // always return false; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            );
        // Tags are cleared after mapBindings has used them to find each view, leaving the views'
        // tag slots empty.
        this.field0.setTag(null);
        this.field1.setTag(null);
        this.field2.setTag(null);
        this.field3.setTag(null);
        this.locationName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapImage = (android.widget.ImageView) bindings[2];
        this.mapImage.setTag(null);
        this.readMoreContainer = (android.widget.LinearLayout) bindings[7];
        this.readMoreContainer.setTag(null);
        this.readMoreText = (android.widget.TextView) bindings[8];
        this.readMoreText.setTag(null);
        // Ties the root view to this binding so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        onClickCallback = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 is contained in every mask used in
                // executeBindings, so any earlier bits are redundant after a full invalidation.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-refresh bit, means executeBindings has not
            // consumed a change yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id that this layout does not declare, so callers can tell
        // that nothing was stored.
        boolean variableSet = true;
        if (BR.darkmode == variableId) {
            setDarkmode((java.lang.Boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock) variable);
        }
        else if (BR.data == variableId) {
            setData((nl.bririlio.android.nu.weather.service.data.MapForecastResponse) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((nl.bririlio.android.nu.weather.viewholders.LocationHelper) variable);
        }
        else if (BR.weather_map_url == variableId) {
            setWeatherMapUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, set its own bit (darkmode 0x1, block 0x2,
     * data 0x4, handler 0x8, helper 0x10, URL 0x20) under the lock, notify observers, then
     * schedule a rebind.
     */
    public void setDarkmode(@Nullable java.lang.Boolean Darkmode) {
        this.mDarkmode = Darkmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.darkmode);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setData(@Nullable nl.bririlio.android.nu.weather.service.data.MapForecastResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so changing the handler rebinds no view;
            // the click callback reads mHandler directly when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setWeatherMapUrl(@Nullable java.lang.String WeatherMapUrl) {
        this.mWeatherMapUrl = WeatherMapUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.weather_map_url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs while views are updating
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkmode = mDarkmode;
        nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock block = mBlock;
        nl.bririlio.android.nu.weather.service.data.MapForecastResponse data = mData;
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        nl.bririlio.android.nu.weather.viewholders.LocationHelper helper = mHelper;
        java.lang.String weatherMapUrl = mWeatherMapUrl;

        boolean androidxDatabindingViewDataBindingSafeUnboxDarkmode = false;
        java.lang.String blockClickoutText = null;
        boolean darkmode1 = false;
        java.util.List<nl.bririlio.android.nu.weather.service.data.DayPartsMap> dataDayParts = null;
        boolean blockHeaderEmpty = false;
        nl.bririlio.android.nu.weather.service.data.DayPartsMap getFromListDataDayParts3 = null;
        int androidxDatabindingViewDataBindingSafeUnboxDarkmodeTextViewAndroidColorDarkmodeGeneralTextColorGeneralTextColor = 0;
        nl.bririlio.android.nu.weather.service.data.DayPartsMap getFromListDataDayParts1 = null;
        java.lang.String dataLocationName = null;
        boolean blockClickoutTextNull = false;
        java.lang.String blockHeader = null;
        java.lang.String readMoreTextResourcesGetStringRStringWeatherMapForecastLinkKt = null;
        java.lang.String helperReplaceTemplatesBlockHeaderDataLocationName = null;
        java.lang.String locationNameResourcesGetStringRStringWeatherMapForecastTitleKt = null;
        nl.bririlio.android.nu.weather.service.data.DayPartsMap getFromListDataDayParts = null;
        nl.bririlio.android.nu.weather.service.data.DayPartsMap getFromListDataDayParts2 = null;
        java.lang.String getFromListDataDayParts3Label = null;
        java.lang.String getFromListDataDayPartsLabel = null;
        java.lang.String getFromListDataDayPartsLabel0 = null;
        java.lang.String getFromListDataDayParts2Label = null;

        // 0x41 means darkmode changed or a full refresh is pending.
        if ((dirtyFlags & 0x41L) != 0) {
                if (darkmode != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(darkmode)
                    darkmode1 = androidx.databinding.ViewDataBinding.safeUnbox(darkmode);
                }
            // These derived bits record which branch was taken and live only in the local copy.
            if((dirtyFlags & 0x41L) != 0) {
                if(darkmode1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(darkmode)
                androidxDatabindingViewDataBindingSafeUnboxDarkmode = androidx.databinding.ViewDataBinding.safeUnbox(darkmode);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(darkmode)) ? (@color/dark_mode_general_text_color) : (@color/general_text_color)
            androidxDatabindingViewDataBindingSafeUnboxDarkmodeTextViewAndroidColorDarkmodeGeneralTextColorGeneralTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDarkmode) ? (getColorFromResource(readMoreText, R.color.dark_mode_general_text_color)) : (getColorFromResource(readMoreText, R.color.general_text_color)));
        }
        // 0x56 combines block, data, helper and full refresh, because the title depends on all
        // three variables.
        if ((dirtyFlags & 0x56L) != 0) {
                if (block != null) {
                    // read block.header()
                    blockHeader = block.header();
                }


                // read TextUtils.isEmpty(block.header())
                blockHeaderEmpty = android.text.TextUtils.isEmpty(blockHeader);
            // 0x800 marks a non-empty header and gates the replaceTemplates step further down, so
            // the helper is only called when there is a header to fill in.
            if((dirtyFlags & 0x56L) != 0) {
                if(blockHeaderEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (block != null) {
                    // read block.clickoutText()
                    blockClickoutText = block.clickoutText();
                }


                // read (block.clickoutText()) == (null)
                blockClickoutTextNull = (blockClickoutText) == (null);
            // A null clickout text sets 0x400 and later selects the default link string; an empty
            // but non-null text still replaces the default.
            if((dirtyFlags & 0x42L) != 0) {
                if(blockClickoutTextNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (data != null) {
                    // read data.getDayParts()
                    dataDayParts = data.getDayParts();
                }

                // getFromList returns null for an index past the list's end, so a two-entry list
                // leaves the labels for indexes 2 and 3 null.
                if (dataDayParts != null) {
                    // read getFromList(data.getDayParts(), 2)
                    getFromListDataDayParts3 = getFromList(dataDayParts, 2);
                    // read getFromList(data.getDayParts(), 0)
                    getFromListDataDayParts1 = getFromList(dataDayParts, 0);
                    // read getFromList(data.getDayParts(), 3)
                    getFromListDataDayParts = getFromList(dataDayParts, 3);
                    // read getFromList(data.getDayParts(), 1)
                    getFromListDataDayParts2 = getFromList(dataDayParts, 1);
                }

                if (getFromListDataDayParts3 != null) {
                    // read getFromList(data.getDayParts(), 2).getLabel()
                    getFromListDataDayParts3Label = getFromListDataDayParts3.getLabel();
                }
                if (getFromListDataDayParts1 != null) {
                    // read getFromList(data.getDayParts(), 0).getLabel()
                    getFromListDataDayPartsLabel = getFromListDataDayParts1.getLabel();
                }
                if (getFromListDataDayParts != null) {
                    // read getFromList(data.getDayParts(), 3).getLabel()
                    getFromListDataDayPartsLabel0 = getFromListDataDayParts.getLabel();
                }
                if (getFromListDataDayParts2 != null) {
                    // read getFromList(data.getDayParts(), 1).getLabel()
                    getFromListDataDayParts2Label = getFromListDataDayParts2.getLabel();
                }
        }
        // Example: block.clickoutText() null gives the weather_map_forecast_link resource; "More"
        // gives "More".
        if ((dirtyFlags & 0x42L) != 0) {
                // read (block.clickoutText()) == (null)
                if(blockClickoutTextNull) {
                    // read @string/weather_map_forecast_link
                    readMoreTextResourcesGetStringRStringWeatherMapForecastLinkKt = readMoreText.getResources().getString(R.string.weather_map_forecast_link);
                }
                else {
                    readMoreTextResourcesGetStringRStringWeatherMapForecastLinkKt = blockClickoutText;
                }
        }
        // Only reached when the header is non-empty; with a null helper the title stays null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.getLocationName()
                    dataLocationName = data.getLocationName();
                }

                if (helper != null) {
                    // read helper.replaceTemplates(block.header(), data.getLocationName())
                    helperReplaceTemplatesBlockHeaderDataLocationName = helper.replaceTemplates(blockHeader, dataLocationName);
                }
        }
        // Example: header "" shows the weather_map_forecast_title resource; header "Rain in X"
        // with a non-null helper shows helper.replaceTemplates(header, data.getLocationName()).
        if ((dirtyFlags & 0x56L) != 0) {
                // read TextUtils.isEmpty(block.header())
                if(blockHeaderEmpty) {
                    // read @string/weather_map_forecast_title
                    locationNameResourcesGetStringRStringWeatherMapForecastTitleKt = locationName.getResources().getString(R.string.weather_map_forecast_title);
                }
                else {
                    locationNameResourcesGetStringRStringWeatherMapForecastTitleKt = helperReplaceTemplatesBlockHeaderDataLocationName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // field0 through field3 show the labels of day parts 0, 1, 2 and 3 in that order; a
            // null label is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field0, getFromListDataDayPartsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field1, getFromListDataDayParts2Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field2, getFromListDataDayParts3Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field3, getFromListDataDayPartsLabel0);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, locationNameResourcesGetStringRStringWeatherMapForecastTitleKt);
        }
        // 0x60 means the map URL changed or a full refresh is pending.
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the URL is supplied; every other sizing and option argument is zero, null or
            // false, and no Picasso callback is attached.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.mapImage, 0.0f, 0.0f, 0, (java.lang.String) null, (java.lang.String) null, weatherMapUrl, 0, 0, 0.0f, false, false, 0.0f, false, false, (com.squareup.picasso.Callback) null);
        }
        // The listener is attached only on a full refresh, because it never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.readMoreContainer.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreText, readMoreTextResourcesGetStringRStringWeatherMapForecastLinkKt);
        }
        // The tint color was resolved in the 0x41 block against readMoreText's resources.
        if ((dirtyFlags & 0x41L) != 0) {

            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintReadMore(this.readMoreText, androidxDatabindingViewDataBindingSafeUnboxDarkmodeTextViewAndroidColorDarkmodeGeneralTextColorGeneralTextColor);
        }
    }
    /**
     * sourceId is not inspected because id 1 is the only callback source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        nl.bririlio.android.nu.weather.service.data.MapForecastResponse data = mData;
        // data.getClickout()
        nl.bririlio.android.nu.weather.service.data.MapForecastClickout dataClickout = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;



        // Both the handler and the data must be set; otherwise the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (handlerJavaLangObjectNull&&dataJavaLangObjectNull) {



            if(data != null) {
                // read data.getClickout()
                dataClickout = data.getClickout();
            }
            // read (data.getClickout()) != (null)
            boolean dataClickoutJavaLangObjectNull = (dataClickout) != (null);
            // A response without a clickout also ignores the click; otherwise the handler receives
            // the clicked view, a fixed "rain-forecast" label and the clickout's forecast value.
            if(dataClickoutJavaLangObjectNull) {


                // read handler.onExitLinkClicked(android.view.View, String, String) -> data.getClickout().getForecast()
                handler.onExitLinkClicked(callbackArg_0, "rain-forecast", dataClickout.getForecast());
            }
        }
    }
}
