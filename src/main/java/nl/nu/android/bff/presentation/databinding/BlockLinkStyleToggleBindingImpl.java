/*
 * Binds two StyledText values, a title style and a subtitle style, onto a layout with a container,
 * two text views, an animated icon and a switch. Each setter stores its value, raises one bit in a
 * shared dirty mask under the object lock and schedules a rebind. executeBindings later copies and
 * clears that mask and reapplies only the text views whose bits were set. The icon and switch are
 * found by id and receive no bound values here.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.adapter.StyledTextBindingAdapter;

public class BlockLinkStyleToggleBindingImpl extends BlockLinkStyleToggleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id: icon goes to slot 3
        // and toggle to slot 4 of the bindings array. Slots 0 to 2 are filled from the root and
        // the two text views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.toggle, 4);
    }

    public BlockLinkStyleToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views frees them. setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full bind.
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for a full refresh; it intersects both masks tested in
                // executeBindings, so title and subtitle are both reapplied.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else if (BR.subtitleStyle == variableId) {
            setSubtitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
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
    public void setSubtitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText SubtitleStyle) {
        this.mSubtitleStyle = SubtitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleStyle);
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
            // Copying and clearing the mask under the lock means that a setter called during
            // binding raises a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;
        nl.nu.performance.api.client.objects.StyledText subtitleStyle = mSubtitleStyle;
        // Example: after only setTitleStyle the mask is 0x1. Then 0x1 & 0x6 is 0, so the subtitle
        // is skipped, and 0x1 & 0x5 is 1, so only the title is restyled.
        if ((dirtyFlags & 0x6L) != 0) {
            nl.nu.android.utility.extensions.ViewKt.hideIfNull(this.subtitle, subtitleStyle);
            StyledTextBindingAdapter.applyStyledText(this.subtitle, subtitleStyle, false, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStyle
        flag 1 (0x2L): subtitleStyle
        flag 2 (0x4L): null
    flag mapping end*/
}
