/*
 * Binds a link block and its view holder to a card row that embeds a header binding for the same
 * block. setHandler and setBlock store the value, set bit 0x2 or 0x4 and ask for a rebind.
 * executeBindings takes and clears the bits, reads the block's text and image, then sets the text,
 * loads the thumbnail and hands the block to the header. Two listeners are created once and
 * attached on a full invalidate; both send taps to the handler's onClickLink with the block
 * current at tap time.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

public class TimelineRowBlockLinkBindingImpl extends TimelineRowBlockLinkBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 3 are views found by tag, and 4 is the header, which is included inside
        // the view at slot 1. No view is found by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {4},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public TimelineRowBlockLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array by slot index before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the text view and slot 2 the thumbnail; the 1 is the single observed local
        // field, which is the header.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[2]
            );
        // Fails early without a binding component, since every content pass asks mBindingComponent
        // for the image loader.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as contained in this binding, so its rebind requests run through
        // this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockText.setTag(null);
        this.rowTimelineBlockThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        mCallback8 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass: content binding tests 0xc (0x4 | 0x8) and the
                // listener branch tests 0x8.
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
        // Pending work in the header also counts, since executeBindings ends by running it.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a value of the wrong type fails the cast.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler rebinds no
            // view; taps read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockLink Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so the next pass re-reads the block's text and image and
            // rebinds the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a change of all the header's properties sets bit 0x1 and returns true so a rebind
        // can follow.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under one lock, so a setter running during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockLink block = mBlock;

        double imageAspectRatio = 0;
        java.lang.String blockText = null;
        int placeHolderImage = 0;
        java.lang.String blockImageGetImageUrl = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null block the text, image and URL stay null and the aspect ratio stays
                // 0; the header then receives null as well.
                if (block != null) {
                    // read block.image
                    blockImage = block.getImage();
                    // read block.text
                    blockText = block.getText();
                }


                // A theme attribute id is passed as the placeholder, not a resolved drawable.
                placeHolderImage = R.attr.timeline_image_placeholder;
                if (blockImage != null) {
                    // read block.image.aspectRatio
                    imageAspectRatio = blockImage.getAspectRatio();
                    // read block.image.imageUrl
                    blockImageGetImageUrl = blockImage.getImageUrl();
                }
        }
        // Listeners are attached only on a full invalidate; later setter calls need no
        // reattaching, because the callbacks read the fields at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.rowTimelineBlockThumbnail.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rowTimelineBlockSectionTitle.setBlock(block);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockText, blockText);
            nl.nu.android.utility.images.ImageLoadingBindingAdapter bindingComponentImageLoadingBindingAdapter = mBindingComponent.getImageLoadingBindingAdapter();
            // Loads the thumbnail from the image URL with the placeholder attribute and aspect
            // ratio; the other loader arguments are null.
            bindingComponentImageLoadingBindingAdapter.loadMediaToolImage(this.rowTimelineBlockThumbnail, null, null, null, null, null, blockImageGetImageUrl, placeHolderImage, null, null, null, null, imageAspectRatio);
        }
        // Runs the header's pending bindings after it received the block above.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockLink block = mBlock;



        // Both source ids call onClickLink, so a tap on the layout at slot 1 and a tap on the
        // thumbnail lead to the same call. A null handler makes a tap do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickLink(block);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickLink(block);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTimelineBlockSectionTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
