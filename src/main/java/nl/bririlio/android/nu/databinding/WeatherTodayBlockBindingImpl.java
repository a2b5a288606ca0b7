/*
 * Binds a Today weather object, a WeatherTodayBlock and a LocationHelper onto four TextViews
 * inside a ConstraintLayout: a location title, a forecast line, and a warning title and body that
 * are shown only while the warning is active. Each of the three data setters stores its value,
 * sets one bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later
 * takes and clears those bits and recomputes only the views whose inputs changed. Bit 0x20 means
 * refresh everything and is set by invalidateAll from the constructor, so the first pass fills
 * every view. Higher bits are set only on the local copy during a pass, to pick a branch of each
 * conditional expression.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;

public class WeatherTodayBlockBindingImpl extends WeatherTodayBlockBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that are located only
     * by id; every bound view comes from the tag-based bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and returns an array of five views: index 0 is the
     * ConstraintLayout and 1 to 4 are the TextViews handed to the superclass.
     */
    public WeatherTodayBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherTodayBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold layout markers.
        this.mboundView0.setTag(null);
        this.weatherTodayLocation.setTag(null);
        this.weatherTodayText.setTag(null);
        this.weatherWarningText.setTag(null);
        this.weatherWarningTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit and schedules a pass, so every view gets its first values
        // even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20, which every guard mask in executeBindings (0x21, 0x27)
     * includes, forcing a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not declare. The location_enabled branch casts to Boolean and relies on unboxing to
     * reach setLocationEnabled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.today == variableId) {
            setToday((nl.bririlio.android.nu.weather.service.data.Today) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.nu.weather.models.WeatherTodayBlock) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((nl.bririlio.android.nu.weather.viewholders.LocationHelper) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.location_enabled == variableId) {
            setLocationEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives both the warning and forecast views (mask 0x21) and the title (mask 0x27).
     * notifyPropertyChanged informs observers of this binding before the rebind is queued.
     */
    public void setToday(@Nullable nl.bririlio.android.nu.weather.service.data.Today Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.today);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.nu.weather.models.WeatherTodayBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHelper(@Nullable nl.bririlio.android.nu.weather.viewholders.LocationHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    /**
     * Only stores the field. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read mHandler.
     */
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
    }
    /**
     * Like setHandler, this only stores the value without touching mDirtyFlags.
     */
    public void setLocationEnabled(boolean LocationEnabled) {
        this.mLocationEnabled = LocationEnabled;
    }

    /**
     * Returns false because no observable fields were registered, so no field change can dirty
     * this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes view values from local copies of the variables, guarded by bit masks so unchanged
     * groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass sets fresh bits that trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.weather.service.data.Today today = mToday;
        nl.bririlio.android.nu.weather.models.WeatherTodayBlock block = mBlock;
        nl.bririlio.android.nu.weather.viewholders.LocationHelper helper = mHelper;
        nl.bririlio.android.nu.weather.service.data.TodayWarning todayWarning = null;
        nl.bririlio.android.nu.weather.service.data.TodayForecast todayForecast = null;
        java.lang.String todayWarningText = null;
        java.lang.String todayWarningTitle = null;
        boolean todayWarningActive = false;
        java.lang.String todayForecastText = null;
        java.lang.String todayForecastTitle = null;
        boolean todayWarningTextIsNull = false;
        boolean todayWarningTitleIsNull = false;
        boolean todayForecastTextIsNull = false;
        boolean todayForecastTitleIsNull = false;
        int todayWarningActiveViewVisibleViewGone = 0;
        java.lang.String blockHeader = null;
        boolean blockHeaderEmpty = false;
        java.lang.String weatherWarningTextBody = null;
        android.text.Spanned weatherWarningTitleHtml = null;
        android.text.Spanned weatherTodayTextHtml = null;
        java.lang.String todayLocationName = null;
        boolean todayLocationNameIsNull = false;
        java.lang.String helperReplaceTemplatesBlockHeaderLocationName = null;
        java.lang.String stringWeatherTodayTitleLocationName = null;

        // Mask 0x21 is today-changed or full refresh. For example, after only setHelper the flags
        // are 0x4, so this whole block and the warning and forecast text updates are skipped.
        if ((dirtyFlags & 0x21L) != 0) {

                if (today != null) {
                    // read today.warning
                    todayWarning = today.getWarning();
                    // read today.forecast
                    todayForecast = today.getForecast();
                }

                if (todayWarning != null) {
                    // read today.warning.text
                    todayWarningText = todayWarning.getText();
                    // read today.warning.active
                    todayWarningActive = todayWarning.getActive();
                    // read today.warning.title
                    todayWarningTitle = todayWarning.getTitle();
                }
            // The 0x80000/0x40000 pair records which side of the visibility conditional was taken.
            // Later code in this method does not test them.
            if((dirtyFlags & 0x21L) != 0) {
                if(todayWarningActive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                if (todayForecast != null) {
                    // read today.forecast.text
                    todayForecastText = todayForecast.getText();
                    // read today.forecast.title
                    todayForecastTitle = todayForecast.getTitle();
                }

                // With a null today or warning, every text stays null and active stays false, so
                // the warning views become GONE and empty strings are used below.
                todayWarningTextIsNull = todayWarningText == null;
                // read today.warning.active ? View.VISIBLE : View.GONE
                todayWarningActiveViewVisibleViewGone = todayWarningActive ? View.VISIBLE : View.GONE;
                todayWarningTitleIsNull = todayWarningTitle == null;
                todayForecastTextIsNull = todayForecastText == null;
                todayForecastTitleIsNull = todayForecastTitle == null;
            // Each null-check result sets one of a pair of branch bits (0x80/0x40, 0x2000/0x1000,
            // 0x20000/0x10000, 0x800/0x400). These too are only recorded, not tested later.
            if((dirtyFlags & 0x21L) != 0) {
                if(todayWarningTextIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(todayWarningTitleIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(todayForecastTextIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(todayForecastTitleIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0x27 covers today, block, helper and full refresh, since the title depends on all
        // three variables.
        if ((dirtyFlags & 0x27L) != 0) {

                if (block != null) {
                    // read block.header()
                    blockHeader = block.header();
                }

                // read TextUtils.isEmpty(block.header())
                blockHeaderEmpty = android.text.TextUtils.isEmpty(blockHeader);
            // Exactly one of 0x8000 (header empty, so use the string resource) or 0x4000 (use the
            // helper's template result) is set whenever this block runs.
            if((dirtyFlags & 0x27L) != 0) {
                if(blockHeaderEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Null parts become empty strings inside the markup. For example, forecast title "Zon"
        // with a null text gives "<strong>Zon:</strong> ", and a null warning title gives an empty
        // bold span.
        if ((dirtyFlags & 0x21L) != 0) {

                // read today.warning.text == null ? "" : today.warning.text
                weatherWarningTextBody = todayWarningTextIsNull ? "" : todayWarningText;

                // read Html.fromHtml("<strong>" + today.warning.title + "</strong>")
                weatherWarningTitleHtml = android.text.Html.fromHtml("<strong>" + (todayWarningTitleIsNull ? "" : todayWarningTitle) + "</strong>");

                // read Html.fromHtml("<strong>" + today.forecast.title + ":</strong> " + today.forecast.text)
                weatherTodayTextHtml = android.text.Html.fromHtml("<strong>" + (todayForecastTitleIsNull ? "" : todayForecastTitle) + ":</strong> " + (todayForecastTextIsNull ? "" : todayForecastText));
        }
        // 0xc000 is true whenever the title block ran, since one of the two header branches was
        // chosen, so the location name is read for either title source.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (today != null) {
                    // read today.locationName
                    todayLocationName = today.getLocationName();
                }
            // The null check on the location name is only needed for the resource-string branch.
            // The helper branch passes the raw value, which may be null.
            if ((dirtyFlags & 0x8000L) != 0) {

                    todayLocationNameIsNull = todayLocationName == null;
                if((dirtyFlags & 0x8000L) != 0) {
                    if(todayLocationNameIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // With a non-empty header but a null helper, the template result stays null and the title
        // TextView is set to null.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (helper != null) {
                    // read helper.replaceTemplates(block.header(), today.locationName)
                    helperReplaceTemplatesBlockHeaderLocationName = helper.replaceTemplates(blockHeader, todayLocationName);
                }
        }
        // Formats the weather_today_title resource with the location name, or with "" when today
        // or its name is null.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read @string/weather_today_title with today.locationName
                stringWeatherTodayTitleLocationName = weatherTodayLocation.getResources().getString(R.string.weather_today_title, todayLocationNameIsNull ? "" : todayLocationName);
        }
        // Chooses the final title from whichever value the header check computed. When mask 0x27
        // is clear, nothing is computed, and the null from the else branch is never applied
        // because setText below has the same guard.
        if ((dirtyFlags & 0x27L) != 0) {

                // an empty header falls back to the default title
                stringWeatherTodayTitleLocationName = blockHeaderEmpty ? stringWeatherTodayTitleLocationName : helperReplaceTemplatesBlockHeaderLocationName;
        }
        else {
                stringWeatherTodayTitleLocationName = null;
        }
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTodayLocation, stringWeatherTodayTitleLocationName);
        }
        // The warning title and body share one visibility value, so both appear or disappear
        // together.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTodayText, weatherTodayTextHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWarningText, weatherWarningTextBody);
            this.weatherWarningText.setVisibility(todayWarningActiveViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWarningTitle, weatherWarningTitleHtml);
            this.weatherWarningTitle.setVisibility(todayWarningActiveViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): today
        flag 1 (0x2L): block
        flag 2 (0x4L): helper
        flag 5 (0x20L): null
        flag 6 (0x40L): today.warning.text == null ? "" : today.warning.text
        flag 7 (0x80L): today.warning.text == null ? "" : today.warning.text
        flag 8 (0x100L): today.locationName == null ? "" : today.locationName
        flag 9 (0x200L): today.locationName == null ? "" : today.locationName
        flag 10 (0x400L): today.forecast.title == null ? "" : today.forecast.title
        flag 11 (0x800L): today.forecast.title == null ? "" : today.forecast.title
        flag 12 (0x1000L): today.warning.title == null ? "" : today.warning.title
        flag 13 (0x2000L): today.warning.title == null ? "" : today.warning.title
        flag 14 (0x4000L): TextUtils.isEmpty(block.header()) ? @string/weather_today_title : helper.replaceTemplates(block.header(), today.locationName)
        flag 15 (0x8000L): TextUtils.isEmpty(block.header()) ? @string/weather_today_title : helper.replaceTemplates(block.header(), today.locationName)
        flag 16 (0x10000L): today.forecast.text == null ? "" : today.forecast.text
        flag 17 (0x20000L): today.forecast.text == null ? "" : today.forecast.text
        flag 18 (0x40000L): today.warning.active ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): today.warning.active ? View.VISIBLE : View.GONE
    flag mapping end*/
}
