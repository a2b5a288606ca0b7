/*
 * Binds one carousel item: the root and both text views are found by tag, and the poster by id.
 * Setting title or duration stores the value, ORs its dirty bit, notifies listeners and schedules
 * a rebind. executeBindings then reapplies only the texts whose bit, or the full-invalidate bit,
 * is set. The poster is never written here.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.adapter.StyledTextBindingAdapter;

/**
 * Binding for one item of the vertical video carousel. The poster is bound by the holder; the
 * title and duration texts follow their variables.
 */
public class BlockCarouselLinkVerticalVideoItemBindingImpl extends BlockCarouselLinkVerticalVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The poster is found by its id at slot 3. The root (slot 0), title (slot 1) and duration
        // (slot 2) are found by their binding tags.
        sViewsWithIds.put(R.id.poster, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BlockCarouselLinkVerticalVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 duration and 3 poster.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockCarouselLinkVerticalVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The poster goes to the base class, where it becomes the public poster field.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view's binding tag is cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both texts are applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both texts, so assigning it drops any separate title or duration
                // bits.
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
        // Dispatches by BR id; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable nl.nu.performance.api.client.objects.StyledText Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps the other pending bit: setting duration and then title before a pass gives
            // 0x3, so both texts rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the title property react before the views update.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable nl.nu.performance.api.client.objects.StyledText Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setTitle, with bit 0x2.
        notifyPropertyChanged(BR.duration);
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
            // Snapshot and clear under the lock; a setter running after this point sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText title = mTitle;
        nl.nu.performance.api.client.objects.StyledText duration = mDuration;
        // 0x5 is the title bit (0x1) plus the full-invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: dirty 0x2 (duration only) gives 0x2 & 0x5 = 0, so the title is skipped.
            StyledTextBindingAdapter.applyStyledText(this.mboundView1, title, false, null, null);
        }
        // 0x6 is the duration bit (0x2) plus the full-invalidate bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // For the same dirty 0x2, 0x2 & 0x6 = 0x2, so only the duration text is reapplied.
            StyledTextBindingAdapter.applyStyledText(this.mboundView2, duration, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): duration
        flag 2 (0x4L): null
    flag mapping end*/
}
