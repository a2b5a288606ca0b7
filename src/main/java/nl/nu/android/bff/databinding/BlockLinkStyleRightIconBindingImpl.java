/*
 * Binds the right-icon link block: it locates the ConstraintLayout root, the title and two icons,
 * and binds one variable, titleStyle, into the title through applyStyledText. setTitleStyle sets
 * bit 0x1 and invalidateAll sets 0x2, and executeBindings restyles the title when either bit is
 * set. The icons are exposed as fields, but no binding here writes to them.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;

public class BlockLinkStyleRightIconBindingImpl extends BlockLinkStyleRightIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two icons carry no bound expression, so they are found by id into slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.nu.android.bff.R.id.startIcon, 2);
        sViewsWithIds.put(nl.nu.android.bff.R.id.endIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlockLinkStyleRightIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 start icon, 3 end icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleRightIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the base constructor takes the end icon before the start icon.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the title is
                // restyled on the first pass even while titleStyle is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // titleStyle is the only variable this layout accepts; any other id returns false.
        if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to restyle the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setter called during the pass queue another
            // rebind.
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null titleStyle is passed through as it is to applyStyledText.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
