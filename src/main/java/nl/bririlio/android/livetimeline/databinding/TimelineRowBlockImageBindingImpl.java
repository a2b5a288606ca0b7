/*
 * Binds one image block to a card row. It maps the inflated views, holds the block and handler
 * variables, and on each executeBindings pass copies the block's text, link presence, image URL
 * and aspect ratio into the views and the included header. Setters and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, then writes only the views they select. Clicks on the large image come back through
 * _internalCallbackOnClick, which forwards the current block to the handler.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

public class TimelineRowBlockImageBindingImpl extends TimelineRowBlockImageBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included header layout: it sits inside the view at bindings index 1 and
     * is stored at index 5 of the six-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"timeline_row_header"}
            , new int[] {5}
            , new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        // No views are looked up by id, since every view is found through layout tags, so this
        // table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns six slots, indices 0 to 5, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[3]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[5]
            );
        // Fails at construction if the binding component cannot supply ImageLoadingBindingAdapter,
        // because executeBindings dereferences mBindingComponent on every block refresh.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Registers the header as a child binding so its rebinds follow this one.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Only schedules the first bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough, because it falls inside the 0xa mask and
        // also re-attaches the click listener, so every view is refreshed.
        synchronized(this) {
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
        // This binding's own flags are checked first under the lock; the nested header is asked
        // only when nothing is queued here.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only block and handler are accepted; any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockImage) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockImage Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so the next executeBindings reloads text, image,
            // visibilities and the header's block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is outside both masks that executeBindings tests. With flags 0x4, both 0x4 &
            // 0xa and 0x4 & 0x8 give 0, so no view is rewritten. The new handler still takes
            // effect because the click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes the same lifecycle.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id is ignored and returns false.
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header sets 0x1; specific property ids fall
            // through and return false. Bit 0x1 lies outside both masks, so its only effect here
            // is the executeBindingsOn call at the end.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockText = null;
        java.lang.String imageImageUrl = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Link blockLink = null;
        int lVTimelineImagePlaceholder = 0;
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;
        double imageAspectRatio = 0.0d;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder handler = mHandler;
        java.lang.Boolean textEmptyBoolean = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;
        int linkNullViewGONEViewVISIBLE = 0;
        boolean linkNull = false;
        int textEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xa matches the block bit (0x2) or a full invalidate (0x8); with either one, every
        // block-derived value is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null block leaves text, image and link null, so the text view and the link
                // icon are hidden and the loader gets a null URL with ratio 0.0.
                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                    // read block.link
                    blockLink = block.getLink();
                }


                // read TextUtils.isEmpty(block.text)
                textEmptyBoolean = android.text.TextUtils.isEmpty(blockText);
                // read (block.link) == (null)
                linkNull = (blockLink) == (null);
            // These bits record which branch each test took, only in the local copy; the writes
            // below are gated on 0xa and 0x8 alone.
            if((dirtyFlags & 0xaL) != 0) {
                if(textEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(linkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Without an image the URL stays null and the ratio stays 0.0d.
            if (blockImage != null) {
                // read block.image.imageUrl
                imageImageUrl = blockImage.getImageUrl();
                // read block.image.aspectRatio
                imageAspectRatio = blockImage.getAspectRatio();
            }
            // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
            textEmptyViewGONEViewVISIBLE = textEmptyBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (block.link) == (null) ? View.GONE : View.VISIBLE
            linkNullViewGONEViewVISIBLE = linkNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // placeholder is passed as the attribute id itself
            lVTimelineImagePlaceholder = R.attr.timeline_image_placeholder;
        }
        // Example: for a block with text "" and a non-null link, isEmpty is true, so mboundView4
        // gets GONE, and linkNull is false, so imageView2 gets VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

            // imageView2 is shown only when the block has a link.
            this.imageView2.setVisibility(linkNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blockText);
            this.mboundView4.setVisibility(textEmptyViewGONEViewVISIBLE);
            // Only the target view, URL, placeholder attribute id and aspect ratio are passed;
            // every other loader option is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, imageImageUrl, lVTimelineImagePlaceholder, null, null, null, null, imageAspectRatio);
            // The header receives the same block, which may be null.
            this.rowTimelineBlockSectionTitle.setBlock(block);
        }
        // The listener never changes, so it is attached only on a full invalidate, such as the one
        // run by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rowTimelineBlockImage.setOnClickListener(mCallback3);
        }
        // Runs any pending header bindings in the same pass, after this row's own views are
        // written.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and block are read when the click happens, so the latest values set are used
        // even if no rebind has run.
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;
        // handler != null
        boolean blockJavaLangObjectNull = false;



        // sourceId is not checked because this binding owns a single callback. A null handler
        // makes the click do nothing, while a null block is still passed through to onClickImage.
        blockJavaLangObjectNull = (handler) != (null);
        if (blockJavaLangObjectNull) {




            handler.onClickImage(block);
        }
    }

}
