/*
 * Keeps the current-weather header views in step with five variables: block, helper, handler,
 * current and locationEnabled. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, adds derived bits recording
 * which branch each conditional picks, and recomputes only the views whose inputs changed. The
 * location text comes from the block header filled in by the helper, or from a string resource
 * when the header is empty. Two click listeners forward taps on the call-to-action and the logo to
 * whatever handler is set at that moment.
 */
package nl.bririlio.android.nu.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.weather.WeatherDataBindingAdapterKt;
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock;
import nl.bririlio.android.nu.weather.service.data.Current;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;

public class WeatherCurrentBlockBindingImpl extends WeatherCurrentBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The degree symbol has no bound expression, so it is found by its id and placed at index
        // 8 of the bindings array.
        sViewsWithIds.put(R.id.weather_current_degree_symbol, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public WeatherCurrentBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are index 0 for the root ConstraintLayout, 1 through 7 for the tagged
        // views, and 8 for the degree symbol found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WeatherCurrentBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to the parent constructor's order: 7 is the logo, 6 the call-to-action, 8
        // the degree symbol, 3 the icon, 1 the location, 4 the min/max stats, 5 the summary and 2
        // the current temperature.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears binding tags once the views are captured. The degree symbol was found by id, so
        // it has no tag to clear.
        this.logoWeerplaza.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weatherCurrentCta.setTag(null);
        this.weatherCurrentIcon.setTag(null);
        this.weatherCurrentLocation.setTag(null);
        this.weatherCurrentMinmaxstats.setTag(null);
        this.weatherCurrentSummary.setTag(null);
        this.weatherCurrentTemperatureNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Source ids 1 (mCallback17, the call-to-action) and 2 (this one, the logo) are the values
        // _internalCallbackOnClick switches on.
        mCallback18 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        // This runs after both listeners exist because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask that executeBindings tests, so a full refresh
                // recomputes every view and re-attaches both listeners.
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
        // Dispatches by variable id; unknown ids return false. A null location_enabled value
        // throws when unboxed, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((WeatherHeaderBlock) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((LocationHelper) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((BlockBaseClickHandler) variable);
        }
        else if (BR.current == variableId) {
            setCurrent((Current) variable);
        }
        else if (BR.location_enabled == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable WeatherHeaderBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4, so this only requests a rebind. The
            // callbacks read mHandler at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Current Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.current);
        super.requestRebind();
    }
    @Override
    public void setLocationEnabled(boolean LocationEnabled) {
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.location_enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock means a setter running during the view
            // updates leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Copying the variables to locals once gives every view in this pass the same values, even
        // if a setter runs meanwhile.
        WeatherHeaderBlock block = mBlock;
        LocationHelper helper = mHelper;
        BlockBaseClickHandler handler = mHandler;
        Current current = mCurrent;
        boolean locationEnabled = mLocationEnabled;
        java.lang.String ctaText = null;
        boolean blockCtaTextNotNull = false;
        java.lang.String blockHeader = null;
        boolean blockHeaderIsEmpty = false;
        java.lang.String currentWeatherCode = null;
        boolean currentWeatherCodeNull = false;
        java.lang.String currentWeatherCodeOrEmpty = null;
        java.lang.String summary = null;
        java.lang.String temperatureNowText = null;
        java.lang.String minmaxstatsText = null;
        int weatherCurrentCtaVisibility = 0;
        java.lang.String locationName = null;
        java.lang.String headerWithTemplates = null;
        java.lang.String defaultLocationText = null;
        java.lang.String underlinedCtaText = null;
        java.lang.String locationText = null;
        Spanned ctaHtml = null;

        // 0x2b combines block, helper, current and full refresh, which are the inputs to the
        // location text. A change to only handler or locationEnabled skips this step.
        if ((dirtyFlags & 0x2bL) != 0) {
                // Only a block change (0x1) or a full refresh can change the call-to-action text.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (block != null) {
                        ctaText = block.ctaText();
                    }
                    blockCtaTextNotNull = (ctaText) != null;
                    if((dirtyFlags & 0x21L) != 0) {
                        if(blockCtaTextNotNull) {
                                // 0x2000 selects the underlined block text and 0x1000 the resource
                                // fallback. Later steps test these bits instead of checking for
                                // null again.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if (block != null) {
                    blockHeader = block.header();
                }
                // isEmpty treats null and "" alike, so both a null block and an empty header
                // select the default location text (0x200).
                blockHeaderIsEmpty = TextUtils.isEmpty(blockHeader);
                if((dirtyFlags & 0x2bL) != 0) {
                    if(blockHeaderIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // With current null, every number falls back to 0 and every string stays null.
        if ((dirtyFlags & 0x28L) != 0) {
                java.lang.Number windBeaufort = null;
                java.lang.Number temperatureCurrent = null;
                java.lang.Number temperatureMax = null;
                java.lang.Number temperatureMin = null;
                java.lang.String windDirection = null;

                if (current != null) {
                    windBeaufort = current.getWindBeaufort();
                    currentWeatherCode = current.getWeatherCode();
                    temperatureCurrent = current.getTemperatureCurrent();
                    summary = current.getSummary();
                    temperatureMax = current.getTemperatureMax();
                    temperatureMin = current.getTemperatureMin();
                    windDirection = current.getWindDirection();
                }

                int windBeaufortIntValue = (windBeaufort != null ? windBeaufort.intValue() : 0);

                currentWeatherCodeNull = (currentWeatherCode) == null;
                if((dirtyFlags & 0x28L) != 0) {
                    if(currentWeatherCodeNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                float temperatureCurrentFloatValue = (temperatureCurrent != null ? temperatureCurrent.floatValue() : 0.0F);
                float temperatureMaxFloatValue = (temperatureMax != null ? temperatureMax.floatValue() : 0.0F);
                float temperatureMinFloatValue = (temperatureMin != null ? temperatureMin.floatValue() : 0.0F);
                // Rounds to whole degrees in the default locale: 21.6 gives "22", and a missing
                // temperature gives "0".
                temperatureNowText = java.lang.String.format("%1.0f", temperatureCurrentFloatValue);
                // Passes maximum, minimum, wind direction and Beaufort number, in that order, as
                // the resource's format arguments.
                minmaxstatsText = weatherCurrentMinmaxstats.getResources().getString(R.string.weather_current_minmaxstats, temperatureMaxFloatValue, temperatureMinFloatValue, windDirection, windBeaufortIntValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                // Bits 0x80 and 0x40 only record the branch taken; the code below uses just the
                // visibility value.
                if(locationEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the location prompt is hidden once location is enabled
                weatherCurrentCtaVisibility = ((locationEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Gives the icon adapter "" instead of null when the weather code is missing.
                currentWeatherCodeOrEmpty = ((currentWeatherCodeNull) ? ("") : (currentWeatherCode));
        }
        // Either header bit is set whenever the 0x2b step ran. Both the template text and the
        // fallback text need the location name.
        if ((dirtyFlags & 0x300L) != 0) {
                if (current != null) {
                    locationName = current.getLocationName();
                }
                // If the header is non-empty but helper is null, headerWithTemplates stays null
                // and the location view receives null text.
                if ((dirtyFlags & 0x100L) != 0 && helper != null) {
                    headerWithTemplates = helper.replaceTemplates(blockHeader, locationName);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // When current is null, the name argument passed to the resource is null.
                    defaultLocationText = weatherCurrentLocation.getResources().getString(R.string.weather_current_location, locationName);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Only reached when ctaText is non-null. The underline tags are turned into
                // styling by Html.fromHtml below.
                underlinedCtaText = "<u>" + ctaText + "</u>";
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                // Chooses between the two texts computed above using the header-empty test; the
                // unused one stays null.
                locationText = ((blockHeaderIsEmpty) ? (defaultLocationText) : (headerWithTemplates));
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Both branches go through Html.fromHtml, so markup in the string resource takes
                // effect too.
                ctaHtml = Html.fromHtml((blockCtaTextNotNull) ? (underlinedCtaText) : (weatherCurrentCta.getResources().getString(R.string.weather_current_cta_text)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on a full refresh. Because they read mHandler and
            // mCurrent at tap time, later setter calls need no re-attachment.
            this.logoWeerplaza.setOnClickListener(mCallback18);
            this.weatherCurrentCta.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.weatherCurrentCta, ctaHtml);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.weatherCurrentCta.setVisibility(weatherCurrentCtaVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // These four views all depend on current alone, so they update together whenever
            // current or a full refresh is flagged.
            WeatherDataBindingAdapterKt.code(this.weatherCurrentIcon, currentWeatherCodeOrEmpty);
            TextViewBindingAdapter.setText(this.weatherCurrentMinmaxstats, minmaxstatsText);
            TextViewBindingAdapter.setText(this.weatherCurrentSummary, summary);
            TextViewBindingAdapter.setText(this.weatherCurrentTemperatureNow, temperatureNowText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.weatherCurrentLocation, locationText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        BlockBaseClickHandler handler = null;
        // current
        Current current = null;

        // A tap does nothing while handler is null. The logo tap also needs current, because it
        // passes current's click-out value.
        switch(sourceId) {
            case 1: {
                handler = mHandler;

                if ((handler) != (null)) {
                    // Passes the tapped view and the fixed source label "weather-header".
                    handler.onRequireLocationPermissionClicked(callbackArg_0, "weather-header");
                }
                break;
            }
            case 2: {
                handler = mHandler;
                current = mCurrent;

                if ((handler) != (null) && (current) != (null)) {
                    handler.onExitLinkClicked(callbackArg_0, "header", current.getClickout());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): helper
        flag 2 (0x4L): handler
        flag 3 (0x8L): current
        flag 4 (0x10L): location_enabled
        flag 5 (0x20L): null
        flag 6 (0x40L): location_enabled is false
        flag 7 (0x80L): location_enabled is true
        flag 8 (0x100L): block.header is not empty
        flag 9 (0x200L): block.header is empty
        flag 10 (0x400L): current.weatherCode is not null
        flag 11 (0x800L): current.weatherCode is null
        flag 12 (0x1000L): block.ctaText is null
        flag 13 (0x2000L): block.ctaText is not null
    flag mapping end*/
}
