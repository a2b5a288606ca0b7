/*
 * Implements the dark theme settings binding. It reflects the chosen option into three radio
 * buttons and forwards taps on three rows to the handler. Setters and invalidateAll record what
 * changed as bits in mDirtyFlags under the object's lock, then request a rebind. executeBindings
 * later takes and clears that mask and updates only the views whose inputs changed. Three click
 * listeners, each built with its own number, all call _internalCallbackOnClick. That method maps
 * the number to SYSTEM, MANUAL_LIGHT or MANUAL_DARK and passes it to the current handler, if one
 * is set.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.generated.callback.OnClickListener;

public class FragmentDarkThemeSettingsBindingImpl extends FragmentDarkThemeSettingsBinding implements OnClickListener.Listener {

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
    private final android.widget.RadioButton mboundView2;
    /**
     * Row whose tap reports MANUAL_LIGHT, through the listener numbered 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Row whose tap reports MANUAL_DARK, through the listener numbered 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries the number it was built with, and _internalCallbackOnClick switches on
     * that number. 1 is attached to systemMode, 2 to mboundView3 and 3 to mboundView5.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // all bindings start dirty
    private long mDirtyFlags = -1;

    /**
     * mapBindings collects an array of 7 views from the tree under root, and the private
     * constructor picks views out of it by index.
     */
    public FragmentDarkThemeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDarkThemeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are tracked. Indices 0, 6, 4 and 1 supply the public views. Indices 2,
        // 3 and 5 fill the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Every mapped view has its tag reset to null, and setRootTag then associates this binding
        // with root.
        this.mainContainer.setTag(null);
        this.manualDarkMode.setTag(null);
        this.manualLightMode.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.systemMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x4. The first executeBindings therefore both sets the
        // radio buttons and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. That loses
            // nothing, because 0x4 alone passes both the 0x6 and 0x4 checks and every view is
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read uses the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 18 and 12 are recognised. These are the ids setHandler and setDarkThemeOption
        // pass to notifyPropertyChanged. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setHandler((nl.bririlio.android.nu.darktheme.DarkThemeHandler) variable);
        }
        else if (12 == variableId) {
            setDarkThemeOption((nl.bririlio.android.nu.darktheme.DarkThemeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.nu.darktheme.DarkThemeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. No branch of executeBindings acts on 0x1 by itself,
            // because the click callbacks read mHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDarkThemeOption(@Nullable nl.bririlio.android.nu.darktheme.DarkThemeOption DarkThemeOption) {
        this.mDarkThemeOption = DarkThemeOption;
        synchronized(this) {
            // Bit 0x2 marks the option. The 0x6 check picks it up and updates the radio buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter that runs afterwards sets fresh
        // bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.darktheme.DarkThemeHandler handler = mHandler;
        nl.bririlio.android.nu.darktheme.DarkThemeOption darkThemeOption = mDarkThemeOption;
        boolean darkThemeOptionMANUALDARKDarkThemeOptionMANUALLIGHTDarkThemeOptionSYSTEMDarkThemeOptionMANUALDARK = false;
        boolean darkThemeOptionMANUALLIGHT = false;
        boolean darkThemeOptionSYSTEM = false;
        boolean darkThemeOptionMANUALDARK1 = false;

        // 0x6 covers a changed option or a full invalidation. For example, after
        // setDarkThemeOption(MANUAL_LIGHT) the mask is 0x2: only darkThemeOptionMANUALLIGHT
        // becomes true, and the 0x4 listener branch is skipped. With a null option, all three
        // flags stay false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (darkThemeOption != null) {
                    // read darkThemeOption.MANUAL_DARK
                    darkThemeOptionMANUALDARKDarkThemeOptionMANUALLIGHTDarkThemeOptionSYSTEMDarkThemeOptionMANUALDARK = (darkThemeOption) == (nl.bririlio.android.nu.darktheme.DarkThemeOption.MANUAL_DARK);
                    // read darkThemeOption.MANUAL_LIGHT
                    darkThemeOptionMANUALLIGHT = (darkThemeOption) == (nl.bririlio.android.nu.darktheme.DarkThemeOption.MANUAL_LIGHT);
                    // read darkThemeOption.SYSTEM
                    darkThemeOptionSYSTEM = (darkThemeOption) == (nl.bririlio.android.nu.darktheme.DarkThemeOption.SYSTEM);
                }
            // Copies the MANUAL_DARK comparison into darkThemeOptionMANUALDARK1, the value
            // manualDarkMode receives. Both stay false unless the option is MANUAL_DARK.
            if((dirtyFlags & 0x6L) != 0) {
                if(darkThemeOptionMANUALDARKDarkThemeOptionMANUALLIGHTDarkThemeOptionSYSTEMDarkThemeOptionMANUALDARK) {
                        darkThemeOptionMANUALDARK1 = true;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three comparisons are mutually exclusive, so at most one button ends up checked,
            // and none when the option is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualDarkMode, darkThemeOptionMANUALDARK1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualLightMode, darkThemeOptionMANUALLIGHT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, darkThemeOptionSYSTEM);
        }
        // The listeners are fixed objects, so they are attached only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.systemMode.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the OnClickListener was built with. Any number other than 1, 2 or
        // 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mHandler is read at tap time, so a tap before setHandler, or after it is set to
                // null, is ignored. The tapped view is passed on as the first argument.
                nl.bririlio.android.nu.darktheme.DarkThemeHandler darkThemeHandler = mHandler;


                // darkThemeHandler != null
                boolean darkThemeHandlerJavaLangObjectNull = false;

                darkThemeHandlerJavaLangObjectNull = (darkThemeHandler) != (null);
                if (darkThemeHandlerJavaLangObjectNull) {
                    // darkThemeHandler::darkThemeOptionSelected
                    darkThemeHandler.darkThemeOptionSelected(callbackArg_0, nl.bririlio.android.nu.darktheme.DarkThemeOption.SYSTEM);
                }
                break;
            }
            case 2: {
                // The tap only reports MANUAL_LIGHT. The radio buttons move only once
                // setDarkThemeOption receives the new value.
                nl.bririlio.android.nu.darktheme.DarkThemeHandler darkThemeHandler1 = mHandler;


                // darkThemeHandler != null
                boolean darkThemeHandlerJavaLangObjectNull1 = false;

                darkThemeHandlerJavaLangObjectNull1 = (darkThemeHandler1) != (null);
                if (darkThemeHandlerJavaLangObjectNull1) {
                    // darkThemeHandler::darkThemeOptionSelected
                    darkThemeHandler1.darkThemeOptionSelected(callbackArg_0, nl.bririlio.android.nu.darktheme.DarkThemeOption.MANUAL_LIGHT);
                }
                break;
            }
            case 3: {
                // Same null-checked call as the other two cases, but reporting MANUAL_DARK for a
                // tap on mboundView5.
                nl.bririlio.android.nu.darktheme.DarkThemeHandler darkThemeHandler2 = mHandler;


                // darkThemeHandler != null
                boolean darkThemeHandlerJavaLangObjectNull2 = false;

                darkThemeHandlerJavaLangObjectNull2 = (darkThemeHandler2) != (null);
                if (darkThemeHandlerJavaLangObjectNull2) {
                    // darkThemeHandler::darkThemeOptionSelected
                    darkThemeHandler2.darkThemeOptionSelected(callbackArg_0, nl.bririlio.android.nu.darktheme.DarkThemeOption.MANUAL_DARK);
                }
                break;
            }
        }
    }
}
