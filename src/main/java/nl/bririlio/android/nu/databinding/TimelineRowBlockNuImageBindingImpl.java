/*
 * Binds a BlockImage to a card showing an image, an optional caption, a link icon and an included
 * section header, and sends card clicks to the handler. The setters store the block or handler,
 * set a dirty bit and request a rebind. executeBindings updates the views on block or full
 * changes, sets the click listener only on a full rebind, hands the block to the header binding
 * and then flushes the header's own bindings. The header binding is tracked as local field 0, so
 * its changes mark this binding dirty too, and invalidation, pending checks and the lifecycle
 * owner are passed down to it.
 */
package nl.bririlio.android.nu.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder;

public class TimelineRowBlockNuImageBindingImpl extends TimelineRowBlockNuImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots. Slot 1, the inner ConstraintLayout, contains the timeline_row_header
        // layout, and that layout's binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {5},
            new int[] {R.layout.timeline_row_header});
        // No view is looked up by id. Every slot is filled from bound views and from the include.
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 the header binding changed, 0x2 the block, 0x4 the handler, 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    public TimelineRowBlockNuImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included header binding.
        super(bindingComponent, root, 1
            , (AspectRatioImageView) bindings[3]
            , (TimelineRowHeaderBinding) bindings[5]
            );
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Makes the header a child of this binding, so its bindings run from executeBindings here.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets the click listener. It also passes the 0xa mask,
                // so the image, the caption and the link icon rebind as well.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the header as well, so both bind fully on the next pass.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in the header counts as pending here, because this binding executes the
        // header's bindings.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBlock((BlockImage) variable);
        }
        else if (22 == variableId) {
            setHandler((NUTimelineBlockImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable BlockImage Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable NUTimelineBlockImageViewHolder Handler) {
        // The click callback reads mHandler at the moment of the click, so a new handler takes
        // effect without the listener being set again.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header binding observes with the same lifecycle.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header binding. Any other field id is not observed and returns
                // false.
                return onChangeRowTimelineBlockSectionTitle((TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // fieldId 0 stands for a change to all of the header's properties. Only that case sets bit
        // 0x1, and other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits in one locked step means changes made during binding
            // mark a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockImage block = mBlock;
        String blockText = null;
        double blockImageAspectRatio = 0.0;
        String blockImageUrl = null;
        int blockTextVisibility = 0;
        int blockLinkVisibility = 0;
        Drawable blockImageBackground = null;

        // 0xa covers a block change (0x2) and a full rebind (0x8). A handler change (0x4) or a
        // header change (0x1) alone skips the block views.
        if ((dirtyFlags & 0xaL) != 0) {
            Image blockImage = null;
            Link blockLink = null;
            if (block != null) {
                blockText = block.getText();
                blockImage = block.getImage();
                blockLink = block.getLink();
            }
            boolean blockTextEmpty = TextUtils.isEmpty(blockText);
            // Null text and empty text are tracked apart. With text "" the caption is GONE, yet no
            // rounded background is set, because the text is not null.
            boolean blockTextNull = blockText == null;
            boolean blockLinkNull = blockLink == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(blockTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(blockTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(blockLinkNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (blockImage != null) {
                    blockImageUrl = blockImage.getImageUrl();
                    // Without an image the URL stays null and the ratio 0.0, and both are still
                    // passed to the image adapter.
                    blockImageAspectRatio = blockImage.getAspectRatio();
                }
            blockTextVisibility = blockTextEmpty ? View.GONE : View.VISIBLE;
            // without a caption the image itself gets the rounded corners
            blockImageBackground = blockTextNull ? AppCompatResources.getDrawable(rowTimelineBlockImage.getContext(), nl.bririlio.android.nu.R.drawable.rounded_corners_bg) : null;
            // With no link, the mboundView2 icon is GONE.
            blockLinkVisibility = blockLinkNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, since the same listener object serves every handler.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(blockLinkVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, blockText);
            this.mboundView4.setVisibility(blockTextVisibility);
            // A null background when a caption exists clears any rounded background left from a
            // block bound earlier.
            ViewBindingAdapter.setBackground(this.rowTimelineBlockImage, blockImageBackground);
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, blockImageUrl, null, null, null, null, null, blockImageAspectRatio);
            // The header receives the same block, possibly null, on each block change.
            rowTimelineBlockSectionTitle.setBlock(block);
        }
        // Runs on every pass, even when this binding's own bits were clear, so changes pending in
        // the header are applied now.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NUTimelineBlockImageViewHolder handler = mHandler;
        // The block is read at click time, so the handler gets whatever block is bound then, which
        // may be null.
        BlockImage block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the click is ignored.
        if (handlerJavaLangObjectNull) {
            handler.onClickImage(block);
        }
    }
}
