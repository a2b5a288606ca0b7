/*
 * Implements the image-row binding. The constructor maps the layout's six binding slots, including
 * the header layout included at slot 5. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits; when the block changed or everything was
 * invalidated, it derives visibility, text, background and image values from the BlockImage and
 * pushes them to the views, the image loader and the header binding. Clicks on the card root
 * arrive in _internalCallbackOnClick, which reads the handler and block current at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.models.blocks.BlockImage;

public class TimelineRowBlockNuImageV2BindingImpl extends TimelineRowBlockNuImageV2Binding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. Slot 1, the ConstraintLayout, contains an include of
        // timeline_row_header whose binding is stored in slot 5, the slot the constructor casts to
        // TimelineRowHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {5},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public TimelineRowBlockNuImageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array indexed by binding slot, which the private
        // constructor reads at the fixed positions 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuImageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange treats as the
        // header binding.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[3]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[5]
            );
        // executeBindings calls getImageLoadingBindingAdapter on mBindingComponent, so the
        // component must supply ImageLoadingBindingAdapter before any binding runs.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Marks this binding as the header's container, so rebind requests raised by the header go
        // through this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback27 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Starts from a full invalidate, so the first executeBindings sets the click listener and
        // applies all values derived from the block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets the click listener, and it also passes the 0xa
                // test that recomputes the block values. The header is invalidated as well,
                // because its bindings run from executeBindings.
                mDirtyFlags = 0x8L;
        }
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set or the included header
            // still has work to do.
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
        // 4 and 22 are the ids that setBlock and setHandler pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false, and a value of the wrong type fails the
        // cast.
        if (4 == variableId) {
            setBlock((BlockImage) variable);
        }
        else if (22 == variableId) {
            setHandler((nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder) variable);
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
            // Bit 0x2 marks the block as dirty; executeBindings tests it through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x4. The handler is read only when a click arrives,
            // so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included header observe lifecycle-aware data under the
        // same owner as this row.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered by the field count of 1; any
                // other id reports no change.
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0x1 and returns true, which tells the base class the binding
                        // is dirty so a rebind is scheduled.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockText = null;
        java.lang.String imageImageUrl = null;
        int textVisibility = 0;
        int imageVisibility = 0;
        double imageAspectRatio = 0;
        boolean blockTextNull = false;
        boolean blockLinkNull = false;
        nl.bririlio.android.livetimeline.models.blocks.components.Link blockLink = null;
        boolean blockTextEmpty = false;
        android.graphics.drawable.Drawable imageBackground = null;
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;

        // 0xa matches a changed block (0x2) or a full invalidate (0x8). With a null block, the
        // reads leave text, link and image null. The text view and link image then go GONE, the
        // image gets the rounded background, and the loader receives a null URL with aspect ratio
        // 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                    // read block.link
                    blockLink = block.getLink();
                }

                // read TextUtils.isEmpty(block.text)
                blockTextEmpty = android.text.TextUtils.isEmpty(blockText);
                // read (block.text) == (null)
                blockTextNull = (blockText) == (null);
                // read (block.link) == (null)
                blockLinkNull = (blockLink) == (null);
            // These bits go only into the local copy of the flags and record which branch each
            // condition took, following the flag mapping at the end of the class.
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

                // Text visibility tests isEmpty, while the background tests for null. For empty
                // but non-null text, the text view is GONE yet the image gets no rounded
                // background; only null text gives it one.
                if (blockImage != null) {
                    // read block.image.imageUrl
                    imageImageUrl = blockImage.getImageUrl();
                    // read block.image.aspectRatio
                    imageAspectRatio = blockImage.getAspectRatio();
                }

                // read TextUtils.isEmpty(block.text) ? (View.GONE) : (View.VISIBLE)
                textVisibility = ((blockTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((block.text) == (null)) ? (AppCompatResources.getDrawable(rowTimelineBlockImage.getContext(), (R.drawable.rounded_corners_bg))) : (null)
                imageBackground = (blockTextNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rowTimelineBlockImage.getContext(), nl.bririlio.android.nu.R.drawable.rounded_corners_bg)) : (null);
                // read ((block.link) == (null)) ? (View.GONE) : (View.VISIBLE)
                imageVisibility = ((blockLinkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listener is attached only on a full invalidate, so a later setHandler does not
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The ImageView in slot 2 shows only when the block has a link. The TextView in slot 4
            // shows only when the text is non-empty, and it receives the text through setHtmlText.
            this.mboundView2.setVisibility(imageVisibility);
            this.mboundView4.setVisibility(textVisibility);
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.mboundView4, blockText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowTimelineBlockImage, imageBackground);
            // Of the loader's arguments, only the URL and the aspect ratio carry values; every
            // other argument is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, imageImageUrl, null, null, null, null, null, imageAspectRatio);
            // The same block, which may be null, is handed to the included header.
            this.rowTimelineBlockSectionTitle.setBlock(block);
        }
        // This runs whatever the flags are, so the header's own pending bindings execute in the
        // same pass as the row.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;

        // sourceId is ignored because mCallback27 is the only callback. A null handler makes the
        // click do nothing, while a null block is still passed to onClickImage.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClickImage(block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTimelineBlockSectionTitle
        flag 1 (0x2L): block
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): (block.text) == (null) is false
        flag 5 (0x20L): (block.text) == (null) is true
        flag 6 (0x40L): (block.link) == (null) is false
        flag 7 (0x80L): (block.link) == (null) is true
        flag 8 (0x100L): TextUtils.isEmpty(block.text) is false
        flag 9 (0x200L): TextUtils.isEmpty(block.text) is true
    flag mapping end*/
}
