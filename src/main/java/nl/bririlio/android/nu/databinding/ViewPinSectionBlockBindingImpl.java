/*
 * Copies a Section's name, popup text and media partner logo into the pin-section views, and
 * routes the two button clicks to the PinSectionDialog handler. Each setter stores its variable,
 * marks a dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the object lock and updates only the views tied to the bits that were set. Clicks go through two
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which reads the current
 * section and handler at click time instead of caching them.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.R;

public class ViewPinSectionBlockBindingImpl extends ViewPinSectionBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 means the section changed, 0x2 the handler changed, and 0x4 a full refresh
     * from invalidateAll. The field starts with every bit set, but the constructor's invalidateAll
     * call replaces that with 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPinSectionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array by their position in it, and
        // the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPinSectionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 for the root LinearLayout, 1 the logo, 2 the title, 3 the popup text,
        // 4 the pin button and 5 the not-interested button; they are passed in the base
        // constructor's parameter order, which differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings calls getImageLoadingBindingAdapter on the binding component, so this
        // checks up front that a component able to supply that adapter is present instead of
        // failing at the first bind.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaPartnerLogo.setTag(null);
        this.notInterestedButton.setTag(null);
        this.pinSectionButton.setTag(null);
        this.pinText.setTag(null);
        this.pinTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 belongs to the pin
        // button and 2 to the not-interested button, as wired in executeBindings.
        mCallback1 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first bind also attaches the click listeners, which no
        // other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already triggers every view update in
                // executeBindings.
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
        // Variable id 42 selects the section and 22 the handler; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not recognised.
        if (42 == variableId) {
            setSection((nl.bririlio.android.core.block.models.Section) variable);
        }
        else if (22 == variableId) {
            setHandler((nl.bririlio.android.nu.ui.PinSectionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable nl.bririlio.android.core.block.models.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marking the bit only schedules work; the views change when executeBindings runs after
        // the rebind request.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.nu.ui.PinSectionDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The 0x2 bit is never tested in executeBindings because the handler is only read when
            // a button is clicked, but setting it still schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this bind re-marks
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.core.block.models.Section section = mSection;
        nl.bririlio.android.nu.ui.PinSectionDialog handler = mHandler;
        java.lang.String pinTitlePinSectionSectionName = null;
        java.lang.String sectionPinningDataPopupText = null;
        nl.bririlio.android.core.block.models.PinningData sectionPinningData = null;
        boolean sectionPinningUrlEmptySectionGetMediaPartnerIdEmpty = false;
        int sectionPinningUrlEmptySectionGetMediaPartnerIdEmptyViewGONEViewVISIBLE = 0;
        java.lang.String sectionGetMediaPartnerId = null;
        java.lang.String sectionName = null;

        // 0x5 means the section changed or a full refresh was requested, so a handler-only change
        // skips every view update. With a null section every derived value stays null: the logo is
        // hidden, the popup text is cleared and the title is formatted with a null name argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (section != null) {
                    // read section.pinningData
                    sectionPinningData = section.pinningData();
                    // read section.getMediaPartnerId()
                    sectionGetMediaPartnerId = section.getMediaPartnerId();
                    // read section.name()
                    sectionName = section.name();
                }


                if (sectionPinningData != null) {
                    // read section.pinningData.popupText
                    sectionPinningDataPopupText = sectionPinningData.popupText();
                }
                // read TextUtils.isEmpty(section.getMediaPartnerId())
                sectionPinningUrlEmptySectionGetMediaPartnerIdEmpty = android.text.TextUtils.isEmpty(sectionGetMediaPartnerId);

                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionPinningUrlEmptySectionGetMediaPartnerIdEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read TextUtils.isEmpty(section.getMediaPartnerId()) ? View.GONE : View.VISIBLE
                        sectionPinningUrlEmptySectionGetMediaPartnerIdEmptyViewGONEViewVISIBLE = ((sectionPinningUrlEmptySectionGetMediaPartnerIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/article_pin_section_popup_title
                pinTitlePinSectionSectionName = pinTitle.getResources().getString(R.string.article_pin_section_popup_title, sectionName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mediaPartnerLogo.setVisibility(sectionPinningUrlEmptySectionGetMediaPartnerIdEmptyViewGONEViewVISIBLE);
            // The media partner id is the only section value passed to the image loader; the other
            // arguments are fixed for every section.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mediaPartnerLogo, null, null, null, sectionGetMediaPartnerId, "wd", null, null, null, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinText, sectionPinningDataPopupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinTitle, pinTitlePinSectionSectionName);
        }
        // The listeners hold no section data, so they are attached only on a full refresh, and
        // later section changes still reach clicks because the callback reads mSection when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notInterestedButton.setOnClickListener(mCallback2);
            this.pinSectionButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mSection and mHandler at the moment of the click, so a click while either is null does
     * nothing. Both cases pass section.name() and section.id(), with the id serving as the
     * handler's slug argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // section
                nl.bririlio.android.core.block.models.Section section = mSection;
                // handler
                nl.bririlio.android.nu.ui.PinSectionDialog handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && section != null) {




                    handler.onAddPinnedSectionClicked(section.name(), section.id());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // section
                nl.bririlio.android.core.block.models.Section section = mSection;
                // handler
                nl.bririlio.android.nu.ui.PinSectionDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && section != null) {


                    handler.pinnedSectionNotInterestedButtonClicked(section.name(), section.id());
                }
                break;
            }
        }
    }
}
