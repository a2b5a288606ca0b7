/*
 * Binds a carousel link item whose constraint-layout root holds an image view and a text view, and
 * only the text is driven by data. Setting the styledText variable sets a dirty bit and schedules
 * a rebind. executeBindings then reads and clears the bits under the object's lock and hands the
 * current StyledText to StyledTextBindingAdapter.applyStyledText for the text view. The image view
 * is only exposed as a field and gets no bound value here.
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

public class BlockCarouselContinuousLinkItemBindingImpl extends BlockCarouselContinuousLinkItemBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is mapped by id into slot 2.
        // The root (slot 0) and the text view (slot 1) are found through their layout tags
        // instead.
        sViewsWithIds.put(R.id.block_link_carousel_item_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlockCarouselContinuousLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: root at 0, text at 1 and image at 2. The private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockCarouselContinuousLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to find this view during mapping, so it no longer carries a binding
        // marker.
        this.blockLinkCarouselItemText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass apply the text even if styledText is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any earlier bits rather than adding to
                // them. executeBindings tests 0x3, so this bit alone forces the text update.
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
        // styledText is the only variable recognised here. Any other id returns false, so the
        // caller learns that the variable does not belong to this layout.
        if (BR.styledText == variableId) {
            setStyledText((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyledText(@Nullable nl.nu.performance.api.client.objects.StyledText StyledText) {
        this.mStyledText = StyledText;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.styledText);
        // The rebind is scheduled rather than run now, so several setter calls in a row can end in
        // a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText styledText = mStyledText;
        // 0x3 covers both bits. Flags 0x1 after setStyledText or 0x2 after invalidateAll each give
        // a non-zero result and reapply the text; 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            StyledTextBindingAdapter.applyStyledText(this.blockLinkCarouselItemText, styledText, false, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styledText
        flag 1 (0x2L): null
    flag mapping end*/
}
