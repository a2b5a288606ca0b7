/*
 * Applies a StyledText title style to the title TextView of the right-icon link layout; the two
 * icons are located by id but have nothing bound. setTitleStyle stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then clears the flags under lock and re-applies the
 * style when either that bit or the initial invalidate bit 0x2 is set.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkStyleRightIconBindingImpl extends BlockLinkStyleRightIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icons have no bound expression, so they are found by id and placed at slots 2 and 3,
        // after the root (0) and title (1), giving mapBindings a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startIcon, 2);
        sViewsWithIds.put(R.id.endIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlockLinkStyleRightIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleRightIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order is end icon, start icon, title, so slot 3 goes first and slot 2
        // second.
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
                // 0x2 is the invalidate bit; it is part of the 0x3 mask, so the first pass applies
                // the title style even if none has been set, passing null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStyle);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;

        // Example: after setTitleStyle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the style
        // is re-applied; a null style is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
