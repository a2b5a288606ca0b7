/*
 * Binds an NUBlockHeader to a header row with an image, a label and a title, for the layout
 * variant this class is tied to. Construction maps five view slots, clears the view tags and
 * invalidates everything, so a first bind is always queued. setBlock records the block, sets bit
 * 0x1 and asks for a rebind. On the next pass executeBindings snapshots the bits and, for bit 0x1
 * or 0x4, updates the texts, their visibilities and the image. setHandler keeps the handler
 * without marking anything dirty, and the bind step does not use it.
 */
package nl.bririlio.android.nu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;
import nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView;

public class TimelineRowBlockNuHeaderImageBindingW768dpPortImpl extends TimelineRowBlockNuHeaderImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The gradient view carries no binding expression, so it is looked up by its id and stored
        // in slot 4.
        sViewsWithIds.put(R.id.timeline_gradient, 4);
    }
    /**
     * Bit 0x1 marks a changed block and 0x4 a full rebind. The initial -1 has all bits set, and
     * the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public TimelineRowBlockNuHeaderImageBindingW768dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuHeaderImageBindingW768dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no view for the third slot of the base constructor, so null is passed
        // and that base field stays null.
        super(bindingComponent, root, 0
            , (NUArticleHeaderImageView) bindings[1]
            , (View) bindings[4]
            , null
            , (TextView) bindings[3]
            );
        this.rowTimelineBlockImage.setTag(null);
        // Stops early if the binding component is absent, since the image step in executeBindings
        // calls getImageLoadingBindingAdapter on it.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the initial bind, so the views reflect the block (still null at this point) right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 by itself passes the 0x5 test in
                // executeBindings, so every view is refreshed.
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
        // Id 4 maps to the block and 22 to the handler. Unknown ids leave variableSet false, which
        // tells the caller the variable was not taken.
        if (4 == variableId) {
            setBlock((NUBlockHeader) variable);
        }
        else if (22 == variableId) {
            setHandler((NUTimelineBlockHeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable NUBlockHeader Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 4 (the block) is announced to listeners, then a rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable NUTimelineBlockHeaderViewHolder Handler) {
        // Stores the handler only: without a dirty bit or a rebind request, changing it has no
        // visible effect on this row.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-reset happens in one locked step. A setter running meanwhile
            // re-marks its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NUBlockHeader block = mBlock;
        String blockLabel = null;
        String blockText = null;
        String blockImageUrl = null;
        int blockLabelVisibility = 0;
        int blockTextVisibility = 0;
        int timelineImagePlaceholder = 0;

        // The mask 0x5 joins a block change (0x1) and a full rebind (0x4). After invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the views are filled.
        if ((dirtyFlags & 0x5L) != 0) {
            timelineImagePlaceholder = nl.bririlio.android.livetimeline.R.attr.timeline_image_placeholder;
            Image blockImage = null;
            // With no block, the label, the text and the URL stay null. TextUtils.isEmpty treats
            // null as empty, so the label becomes GONE and the title INVISIBLE.
            if (block != null) {
                blockLabel = block.getLabel();
                blockText = block.getText();
                blockImage = block.getImage();
            }
            boolean blockLabelEmpty = TextUtils.isEmpty(blockLabel);
            boolean blockTextEmpty = TextUtils.isEmpty(blockText);
            if((dirtyFlags & 0x5L) != 0) {
                if(blockLabelEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(blockTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (blockImage != null) {
                    blockImageUrl = blockImage.getImageUrl();
                }
            // an empty label is removed, an empty title keeps its space
            blockLabelVisibility = blockLabelEmpty ? View.GONE : View.VISIBLE;
            blockTextVisibility = blockTextEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, blockLabel);
            this.mboundView2.setVisibility(blockLabelVisibility);
            // The URL and the placeholder attribute are the only values given to the image
            // adapter. The call runs even when the URL is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, blockImageUrl, timelineImagePlaceholder, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, blockText);
            this.title.setVisibility(blockTextVisibility);
        }
    }
}
