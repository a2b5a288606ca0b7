/*
 * Fills the header row from a header block: a label text view, a title text view and a header
 * image, all redrawn when the block changes or everything is invalidated. setBlock stores the
 * block, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask, reads
 * the label, text and image URL, and picks each visibility from whether its string is empty. The
 * image goes through an image-loading adapter taken from the binding component, which the
 * constructor requires up front. The handler is only stored and takes no part in binding.
 */
package nl.bririlio.android.nu.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimelineRowBlockNuHeaderImageBindingImpl extends TimelineRowBlockNuHeaderImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The gradient is found by id and placed in slot 4. Slots 0 to 3 hold the root, image,
        // label and title, as the constructor casts them.
        sViewsWithIds.put(nl.bririlio.android.nu.R.id.timeline_gradient, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TimelineRowBlockNuHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the indices 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , null
            );
        // The component is checked here because executeBindings later calls
        // getImageLoadingBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        this.timelineHeaderTitle.setTag(null);
        setRootTag(root);
        // The mask 0x4 passes the 0x5 test, so the first pass sets the texts, visibilities and
        // image even while the block is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match the other rows: 4 for the block and 22 for the handler.
        if (4 == variableId) {
            setBlock((nl.bririlio.android.nu.timeline.block.NUBlockHeader) variable);
        }
        else if (22 == variableId) {
            setHandler((nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.nu.timeline.block.NUBlockHeader Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so every block change redraws all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder Handler) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // the handler.
        this.mHandler = Handler;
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
        // localize variables for thread safety
        nl.bririlio.android.nu.timeline.block.NUBlockHeader block = mBlock;
        java.lang.String blockLabel = null;
        java.lang.String blockText = null;
        java.lang.String blockImageUrl = null;
        int blockLabelVisibility = 0;
        int blockTextVisibility = 0;
        int imagePlaceholder = 0;

        // The mask 0x5 is the block bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            imagePlaceholder = nl.bririlio.android.livetimeline.R.attr.timeline_image_placeholder;
            nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;

            // With a null block the label, text and image stay null, so the label is GONE, the
            // title INVISIBLE and the loader gets a null URL with the placeholder.
            if (block != null) {
                blockLabel = block.getLabel();
                blockText = block.getText();
                blockImage = block.getImage();
            }

            // TextUtils.isEmpty is true for both null and "", so only a non-empty label or text is
            // shown.
            boolean blockLabelEmpty = TextUtils.isEmpty(blockLabel);
            boolean blockTextEmpty = TextUtils.isEmpty(blockText);
            // These bits go into the local copy only. mDirtyFlags is already cleared, so they do
            // not schedule another pass.
            dirtyFlags |= blockLabelEmpty ? 0x40L : 0x20L;
            dirtyFlags |= blockTextEmpty ? 0x10L : 0x8L;
            if (blockImage != null) {
                // An image without a URL still leaves blockImageUrl null.
                blockImageUrl = blockImage.getImageUrl();
            }
            // an empty label is removed from the layout, an empty title only hidden
            blockLabelVisibility = blockLabelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            blockTextVisibility = blockTextEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // The same mask as above, so values are applied only in the pass that computed them and
        // the 0 and null defaults never reach the views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockLabel);
            this.mboundView2.setVisibility(blockLabelVisibility);
            // Only the target view, the URL and the placeholder attribute id are supplied, and
            // every other argument is null.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, blockImageUrl, imagePlaceholder, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timelineHeaderTitle, blockText);
            this.timelineHeaderTitle.setVisibility(blockTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
