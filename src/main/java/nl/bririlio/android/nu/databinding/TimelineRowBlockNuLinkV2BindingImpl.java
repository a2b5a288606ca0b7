/*
 * Binds a link block to the link row through a dirty-flag mask: setBlock, setHandler and
 * invalidateAll set bits and request a rebind, and executeBindings later reads the mask once to
 * decide which views to update. The included header binding is registered as a contained binding,
 * so invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 * A click on the card goes through an OnClickListener callback that reads the current handler and
 * block at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLinkViewHolder;

public class TimelineRowBlockNuLinkV2BindingImpl extends TimelineRowBlockNuLinkV2Binding implements
        OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final ConstraintLayout constraintLayout;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 header binding changed, 0x2 handler set, 0x4 block set, 0x8 full refresh; all bits
     * start set.
     */
    private long mDirtyFlags = -1L;

    public TimelineRowBlockNuLinkV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the inflated layout, using sIncludes to place the
        // header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimelineRowBlockNuLinkV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TimelineRowHeaderBinding) bindings[4], (TextView) bindings[3],
                (AspectRatioImageView) bindings[2]);
        // Fails early when no binding component is given, because executeBindings loads the
        // thumbnail through that component's ImageLoadingBindingAdapter.
        this.ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        cardView = ((CardView) bindings[0]);
        // Clears the tag the mapping step used to find this view.
        cardView.setTag(null);
        constraintLayout = ((ConstraintLayout) bindings[1]);
        constraintLayout.setTag(null);
        this.setContainedBinding(rowTimelineBlockSectionTitle);
        rowTimelineBlockText.setTag(null);
        rowTimelineBlockThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Makes the first executeBindings set the click listener and fill every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x8 alone reaches both branches in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable is not here.
        if (22 == variableId) {
            setHandler((NUTimelineBlockLinkViewHolder) variable);
        } else if (4 == variableId) {
            setBlock((BlockLink) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable NUTimelineBlockLinkViewHolder Handler) {
        mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setBlock(@Nullable BlockLink Block) {
        mBlock = Block;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding registered through the constructor's field count of 1.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowTimelineBlockSectionTitle(TimelineRowHeaderBinding RowTimelineBlockSectionTitle,
            int fieldId) {
        switch (fieldId) {
            // Any header change sets 0x1, which only makes hasPendingBindings report true; the
            // header itself is rebound by executeBindingsOn.
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NUTimelineBlockLinkViewHolder handler = mHandler;
        BlockLink block = mBlock;
        double mediaToolBlockImageAspectRatio = 0;
        String blockText = null;
        Image blockImage = null;
        String blockImageImageUrl = null;

        // 0xc is block (0x4) or full refresh (0x8); after only setBlock the flags are 0x4, and 0x4
        // & 0xc = 0x4, so the views update while the 0x8 listener branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (block != null) {
                // read block.image
                blockImage = block.getImage();
                // read block.text
                blockText = block.getText();
            }
            // With a null block or no image, the URL stays null and the aspect ratio stays 0, and
            // both are passed on as is.
            if (blockImage != null) {
                // read block.image.imageUrl
                blockImageImageUrl = blockImage.getImageUrl();
                // read block.image.aspectRatio
                mediaToolBlockImageAspectRatio = blockImage.getAspectRatio();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            rowTimelineBlockSectionTitle.setBlock(block);
            CustomDataBindingAdapters.setHtmlText(rowTimelineBlockText, blockText);
            this.mBindingComponent.getImageLoadingBindingAdapter()
                    .loadMediaToolImage(rowTimelineBlockThumbnail, null, null, null, null, null, blockImageImageUrl,
                            null, null, null, null, true, mediaToolBlockImageAspectRatio);
        }
        // Runs on every pass whatever bits are set, so header changes flagged by 0x1 are applied
        // here.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        NUTimelineBlockLinkViewHolder handler = mHandler;
        // block
        BlockLink block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With a null handler the click does nothing; the block is passed even when it is null.
        handlerJavaLangObjectNull = (handler != null);
        if (handlerJavaLangObjectNull) {
            handler.onClickLink(block);
        }
    }

    static {
        // Five slots: the timeline_row_header layout is included in the view at slot 1, and its
        // binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"timeline_row_header"}, new int[]{4},
                new int[]{R.layout.timeline_row_header});
        sViewsWithIds = null;
    }
}
