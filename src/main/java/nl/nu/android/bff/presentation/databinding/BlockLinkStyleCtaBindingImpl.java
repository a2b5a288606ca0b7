/*
 * Drives the CTA link layout from three values: clickWrapper (dirty bit 0x2), ctaStyleText (0x4)
 * and chevronColor (0x1), with 0x8 meaning full invalidation. Setters store a value, set their bit
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * each view only when its own bit or 0x8 is set.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkStyleCtaBindingImpl extends BlockLinkStyleCtaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two label containers have no expressions, so they are located by id into slots 2 and
        // 3. Slot 1, the action text, is found by its tag.
        sViewsWithIds.put(R.id.cta_style_header_label_container, 2);
        sViewsWithIds.put(R.id.cta_description_label_container, 3);
    }
    private long mDirtyFlags = -1L;

    public BlockLinkStyleCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the action text and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[2]
            );
        // Clears the tags on the two views that carry binding expressions.
        this.ctaBackgroundContainer.setTag(null);
        this.ctaStyleActionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards single-variable bits, since every mask in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.clickWrapper == variableId) {
            setClickWrapper((nl.nu.android.ui.view.ClickWrapper) variable);
        }
        else if (BR.ctaStyleText == variableId) {
            setCtaStyleText((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else if (BR.chevronColor == variableId) {
            // The Integer is auto-unboxed into setChevronColor(int), so a null value throws
            // NullPointerException instead of resetting the color.
            setChevronColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickWrapper(@Nullable nl.nu.android.ui.view.ClickWrapper ClickWrapper) {
        this.mClickWrapper = ClickWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickWrapper);
        super.requestRebind();
    }
    @Override
    public void setCtaStyleText(@Nullable nl.nu.performance.api.client.objects.StyledText CtaStyleText) {
        this.mCtaStyleText = CtaStyleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctaStyleText);
        super.requestRebind();
    }
    @Override
    public void setChevronColor(int ChevronColor) {
        this.mChevronColor = ChevronColor;
        synchronized(this) {
            // The color owns bit 0x1, unlike the class's field order, so the masks below must stay
            // matched to these setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chevronColor);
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
            // Snapshot-and-clear under the lock, so a setter racing this pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chevronColor = mChevronColor;
        nl.nu.performance.api.client.objects.StyledText ctaStyleText = mCtaStyleText;
        nl.nu.android.ui.view.ClickWrapper clickWrapper = mClickWrapper;

        // 0xa is 0x2 or 0x8. ClickWrapper is passed as the OnClickListener, and a null wrapper
        // clears the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ctaBackgroundContainer.setOnClickListener(clickWrapper);
        }
        // 0x9 is 0x1 or 0x8. On the first full pass without setChevronColor, the tint color is 0.
        if ((dirtyFlags & 0x9L) != 0) {

            nl.nu.android.ui.adapter.CompoundDrawableBindingAdapter.tintCompoundDrawable(this.ctaStyleActionText, chevronColor);
        }
        // 0xc is 0x4 or 0x8. ctaStyleText goes only to hideIfNull; no text is written into the
        // view in this method.
        if ((dirtyFlags & 0xcL) != 0) {

            nl.nu.android.utility.extensions.ViewKt.hideIfNull(this.ctaStyleActionText, ctaStyleText);
        }
    }
}
