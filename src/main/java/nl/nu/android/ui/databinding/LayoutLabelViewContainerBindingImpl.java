/*
 * Binds a LabelViewData and an HTML interaction handler onto a single LabelView. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads the data's fields
 * and pushes them to the view. Bit 0x1 marks new data, 0x2 a new handler and 0x4 a full
 * invalidation; executeBindings adds bits 0x8 to 0x40 to its local copy to pick each side's
 * horizontal padding. Padding, line spacing and single-line mode are applied only when data
 * changed or all was invalidated, while bindData runs on any change.
 */
package nl.nu.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.BR;

public class LayoutLabelViewContainerBindingImpl extends LayoutLabelViewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Every
     * read and write of this field is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutLabelViewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects one bound view from the roots, which the private constructor
        // receives as labelView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLabelViewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (nl.nu.android.ui.view.label.LabelView) bindings[0]
            );
        // Clears the tag that mapping used to locate the view.
        this.labelView.setTag(null);
        setRootTag(roots);
        // Sets bit 0x4 so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every branch in executeBindings tests a mask that
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, means the view has not yet caught up
            // with its variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((nl.nu.android.ui.view.label.LabelViewData) variable);
        }
        else if (BR.htmlInteractionHandler == variableId) {
            setHtmlInteractionHandler((nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable nl.nu.android.ui.view.label.LabelViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls in both the padding mask 0x5 and the bindData mask 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHtmlInteractionHandler(@Nullable nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler HtmlInteractionHandler) {
        this.mHtmlInteractionHandler = HtmlInteractionHandler;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a new handler alone reruns only bindData and leaves
            // padding, spacing and single-line mode as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.htmlInteractionHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs after this point
            // sets fresh bits and requests another rebind rather than being absorbed into this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.ui.view.label.LabelViewData mData = this.mData;
        nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler mHtmlInteractionHandler = this.mHtmlInteractionHandler;
        // These defaults stand when data or a nested object is null: zero padding, margins and
        // spacing, null texts and icons, single-line off.
        int dataContainerMarginStartPx = 0;
        java.lang.Integer dataFallbackFontRes = null;
        java.util.List<nl.nu.performance.api.client.objects.StyledText> dataTexts = null;
        float dataContainerPaddingPaddingVertical = 0;
        int dataContainerMarginEndPx = 0;
        java.lang.Integer dataMaxLines = null;
        float dataContainerPaddingPaddingHorizontalWithIcon = 0;
        nl.nu.android.ui.widget.background.BackgroundStyleData dataBackgroundStyle = null;
        nl.nu.android.ui.view.label.ContainerMargin dataContainerMargin = null;
        nl.nu.android.ui.view.label.IconInfo dataPrefixIcon = null;
        nl.nu.android.ui.view.label.LabelAlignment dataAlignment = null;
        nl.nu.android.ui.view.label.IconInfo dataSuffixIcon = null;
        boolean dataIsAccessibilityHeading = false;
        float dataContainerPaddingPaddingHorizontalNoIcon = 0;
        java.lang.String dataAccessibilityTitle = null;
        float dataExtraLineSpacingInPx = 0;
        boolean dataSingleLine = false;
        nl.nu.android.ui.view.label.ContainerPadding dataContainerPadding = null;
        boolean dataPrefixIconIsNull = false;
        boolean dataSuffixIconIsNull = false;
        float paddingStart = 0;
        float paddingEnd = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read data
                if (mData != null) {
                    // read data.fallbackFontRes
                    dataFallbackFontRes = mData.getFallbackFontRes();
                    // read data.prefixIcon
                    dataPrefixIcon = mData.getPrefixIcon();
                    // read data.isAccessibilityHeading
                    dataIsAccessibilityHeading = mData.isAccessibilityHeading();
                    // read data.containerMargin
                    dataContainerMargin = mData.getContainerMargin();
                    // read data.accessibilityTitle
                    dataAccessibilityTitle = mData.getAccessibilityTitle();
                    // read data.backgroundStyle
                    dataBackgroundStyle = mData.getBackgroundStyle();
                    // read data.texts
                    dataTexts = mData.getTexts();
                    // read data.maxLines
                    dataMaxLines = mData.getMaxLines();
                    // read data.alignment
                    dataAlignment = mData.getAlignment();
                    // read data.suffixIcon
                    dataSuffixIcon = mData.getSuffixIcon();
                }

            // Icon null checks are recomputed only when data changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x5L) != 0) {
                        // read data.prefixIcon == null
                        dataPrefixIconIsNull = (dataPrefixIcon) == (null);
                        // read data.suffixIcon == null
                        dataSuffixIconIsNull = (dataSuffixIcon) == (null);

                if((dirtyFlags & 0x5L) != 0) {
                        // A missing prefix icon sets 0x40 and a present one 0x20; the suffix uses
                        // 0x10 and 0x8 the same way. These bits live only in the local copy.
                        if(dataPrefixIconIsNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x5L) != 0) {
                        if(dataSuffixIconIsNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
            }

                // read data.containerMargin
                if (dataContainerMargin != null) {
                    // read data.containerMargin.startPx
                    dataContainerMarginStartPx = dataContainerMargin.getStartPx();
                    // read data.containerMargin.endPx
                    dataContainerMarginEndPx = dataContainerMargin.getEndPx();
                }
            // Container padding, line spacing and single-line mode feed only the padding block
            // below, so a handler-only change skips reading them.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (mData != null) {
                        // read data.containerPadding
                        dataContainerPadding = mData.getContainerPadding();
                        // read data.extraLineSpacingInPx
                        dataExtraLineSpacingInPx = mData.getExtraLineSpacingInPx();
                        // read data.singleLine
                        dataSingleLine = mData.isSingleLine();
                    }
                    if (dataContainerPadding != null) {
                        // read data.containerPadding.paddingVertical
                        dataContainerPaddingPaddingVertical = dataContainerPadding.getPaddingVertical();
                    }
            }

            // Mask 0x28 means prefix-with-icon or suffix-with-icon, so the with-icon padding is
            // read only if some side shows an icon.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (dataContainerPadding != null) {
                        // read data.containerPadding.paddingHorizontalWithIcon
                        dataContainerPaddingPaddingHorizontalWithIcon = dataContainerPadding.getPaddingHorizontalWithIcon();
                    }
            }
            // Mask 0x50 means either side lacks an icon, so only then is the no-icon padding read.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (dataContainerPadding != null) {
                        // read data.containerPadding.paddingHorizontalNoIcon
                        dataContainerPaddingPaddingHorizontalNoIcon = dataContainerPadding.getPaddingHorizontalNoIcon();
                    }
            }
        }
        // Example: a prefix icon and no suffix icon set 0x20 and 0x10, so paddingStart takes the
        // with-icon value and paddingEnd the no-icon value. With null data both icons count as
        // missing and both sides get 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // a side without an icon uses the no-icon horizontal padding
                paddingEnd = ((dataSuffixIconIsNull) ? (dataContainerPaddingPaddingHorizontalNoIcon) : (dataContainerPaddingPaddingHorizontalWithIcon));
                paddingStart = ((dataPrefixIconIsNull) ? (dataContainerPaddingPaddingHorizontalNoIcon) : (dataContainerPaddingPaddingHorizontalWithIcon));
        }
        // The single vertical padding value is applied to both top and bottom.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.labelView, paddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.labelView, dataContainerPaddingPaddingVertical);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.labelView, paddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.labelView, dataContainerPaddingPaddingVertical);
            this.labelView.setExtraLineSpacing(dataExtraLineSpacingInPx);
            this.labelView.setIsSingleLine(dataSingleLine);
        }
        // bindData takes icons, texts, style, font, handler, margins, alignment, accessibility
        // values and max lines together, so it reruns on any dirty bit, including a handler-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            nl.nu.android.ui.view.label.LabelViewKt.bindData(this.labelView, dataPrefixIcon, dataTexts, dataSuffixIcon, dataBackgroundStyle, dataFallbackFontRes, mHtmlInteractionHandler, dataContainerMarginStartPx, dataContainerMarginEndPx, dataAlignment, dataAccessibilityTitle, dataIsAccessibilityHeading, dataMaxLines);
        }
    }

}
