/*
 * Binds a BlockLink to a timeline card. The header gets the block, the text view gets the block's
 * plain text, and the thumbnail gets the image URL and aspect ratio. A click anywhere on the card
 * calls the view holder's onClickLink. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings copies and clears those bits, reads the block, writes the views and then rebinds
 * the included header. Bit 0x1 is the header, 0x2 the handler, 0x4 the block and 0x8 full
 * invalidation, so the handler and block bits are the reverse of the Instagram row.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLinkViewHolder;

public class TimelineRowBlockNuLinkBindingImpl extends TimelineRowBlockNuLinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The header layout is included inside the view at index 1, and its binding is
        // stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {4},
            new int[] {R.layout.timeline_row_header});
        // No view is bound by its id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    public TimelineRowBlockNuLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single local field is the header. The thumbnail sits at index 2 and the
        // text at index 3.
        super(bindingComponent, root, 1
            , (TimelineRowHeaderBinding) bindings[4]
            , (TextView) bindings[3]
            , (AspectRatioImageView) bindings[2]
            );
        // executeBindings loads the thumbnail through the component's image adapter, so this fails
        // at construction when no binding component was supplied.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockText.setTag(null);
        this.rowTimelineBlockThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation: executeBindings treats 0x8 as covering the listener and,
                // through mask 0xc, every block-dependent view.
                mDirtyFlags = 0x8L;
        }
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
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the handler and 4 the block; any other id returns false.
        if (22 == variableId) {
            setHandler((NUTimelineBlockLinkViewHolder) variable);
        }
        else if (4 == variableId) {
            setBlock((BlockLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NUTimelineBlockLinkViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting only the handler rewrites no view, because the handler is read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable BlockLink Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 triggers the block-dependent writes in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a change reported for all of the header's properties sets bit 0x1.
        if (fieldId == nl.bririlio.android.nu.BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NUTimelineBlockLinkViewHolder handler = mHandler;
        String blockText = null;
        BlockLink block = mBlock;
        String blockImageImageUrl = null;
        double blockImageAspectRatio = 0.0;

        // Mask 0xc means a block change or full invalidation. A null block leaves the text and URL
        // null and the aspect ratio 0.0, and a block without an image leaves the URL null and the
        // aspect ratio 0.0.
        if ((dirtyFlags & 0xcL) != 0) {
                Image blockImage = null;

                if (block != null) {
                    // read block.image
                    blockImage = block.getImage();
                    // read block.text
                    blockText = block.getText();
                }

                if (blockImage != null) {
                    // read block.image.aspectRatio
                    blockImageAspectRatio = blockImage.getAspectRatio();
                    // read block.image.imageUrl
                    blockImageImageUrl = blockImage.getImageUrl();
                }
        }

        // The listener is final, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rowTimelineBlockSectionTitle.setBlock(block);
            TextViewBindingAdapter.setText(this.rowTimelineBlockText, blockText);
            // No placeholder is passed here, and the twelfth argument, counting the view, is true.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockThumbnail, null, null, null, null, null, blockImageImageUrl, null, null, null, null, true, blockImageAspectRatio);
        }
        // Runs on every pass so the header flushes its own pending changes.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        NUTimelineBlockLinkViewHolder handler = mHandler;
        // block
        BlockLink block = mBlock;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // The locals keep the null check and the call on the same handler. With no handler the
        // click does nothing, and a null block is passed on as it is.
        if (handlerJavaLangObjectNull) {
            handler.onClickLink(block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
