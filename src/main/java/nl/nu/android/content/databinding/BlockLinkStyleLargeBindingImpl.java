/*
 * Binds a link block to a root ConstraintLayout with label, title and duration text views plus a
 * main image and an icon image, and passes root clicks to a view holder along with the link's
 * target. Setters store their value, set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and runs only those view updates whose mask
 * includes a changed bit or the full-invalidate bit 0x20. Block data is read through block.link,
 * so a null block or a null link hides the label and the duration.
 */
package nl.nu.android.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.generated.callback.OnClickListener;

public class BlockLinkStyleLargeBindingImpl extends BlockLinkStyleLargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlockLinkStyleLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected by index: 0 root, 1 main image, 2 label, 3 icon, 4 title, 5
        // duration. The casts in the super call must follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are found; the root receives the binding through
        // setRootTag instead.
        this.label.setTag(null);
        this.linkBlockLargeDuration.setTag(null);
        this.linkBlockLargeImage.setTag(null);
        this.linkBlockLargeImageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every view field is set, so the first pass binds all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every branch mask, so it forces every view update and attaches
                // the click listener.
                mDirtyFlags = 0x20L;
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
        // Accepts image, targetType, block, handler and icon by BR id. Unknown ids return false,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.targetType == variableId) {
            setTargetType((nl.nu.performance.api.client.enums.TargetType) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 reloads only the main image, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setTargetType(@Nullable nl.nu.performance.api.client.enums.TargetType TargetType) {
        this.mTargetType = TargetType;
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 recomputes the label, duration and title through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 feeds no view update; the click callback reads mHandler itself.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x10 updates the icon's image and its visibility through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter called during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on local copies, so concurrent setters cannot mix old and new values
        // within one pass.
        java.lang.String image = mImage;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder handler = mHandler;
        java.lang.String icon = mIcon;

        java.lang.String linkBlockLargeLabelRText = null;
        nl.nu.performance.api.client.objects.StyledText block_link_title = null;
        boolean linkBlockLargeDurationEstimatedDurationDefaultNull = false;
        nl.nu.performance.api.client.objects.StyledText block_link_label = null;
        java.lang.String linkBlockLargeDurationTextEstimatedDuration = null;
        int linkBlockLargeLabelRViewVISIBLEViewGONE = 0;
        int linkBlockLargeDurationEstimatedDurationDefaultNullViewGONEViewVISIBLE = 0;
        nl.nu.performance.api.client.objects.Link block_link = null;
        int linkBlockLargeIconRViewVISIBLEViewGONE = 0;
        boolean linkBlockLargeIconRIsNullOrEmpty = false;

        // Runs for a block change or a full invalidate. Each step below checks for null, so block
        // == null leaves every derived value null or false.
        if ((dirtyFlags & 0x24L) != 0) {



                if (block != null) {
                    // read block.link
                    block_link = block.getLink();
                }


                if (block_link != null) {
                    // read block.link.title
                    block_link_title = block_link.getTitle();
                    // read block.link.label
                    block_link_label = block_link.getLabel();
                    // read block.link.estimatedDuration
                    linkBlockLargeDurationTextEstimatedDuration = block_link.getEstimatedDuration();
                }


                if (block_link_label != null) {
                    // read block.link.label.text
                    linkBlockLargeLabelRText = block_link_label.getText();
                }

            // read (block.link.estimatedDuration) == (null)
            linkBlockLargeDurationEstimatedDurationDefaultNull = (linkBlockLargeDurationTextEstimatedDuration) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(linkBlockLargeDurationEstimatedDurationDefaultNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // TextUtils.isEmpty treats null and "" alike, so a label whose text is null or empty
            // is hidden.
            boolean boolean_IsLinkBlockLabelNullOrEmpty = android.text.TextUtils.isEmpty(linkBlockLargeLabelRText);
                if((dirtyFlags & 0x24L) != 0) {
                    if(boolean_IsLinkBlockLabelNullOrEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // 8 is View.GONE and 0 is View.VISIBLE. The label's visibility depends on its text,
            // not on whether the StyledText object exists.
            linkBlockLargeLabelRViewVISIBLEViewGONE = ((boolean_IsLinkBlockLabelNullOrEmpty) ? (8) : (0));
            // Duration is hidden only when it is null. An estimated duration of "" keeps the view
            // VISIBLE with empty text, while null gives GONE.
            linkBlockLargeDurationEstimatedDurationDefaultNullViewGONEViewVISIBLE = ((linkBlockLargeDurationEstimatedDurationDefaultNull) ? (8) : (0));
        }

        if ((dirtyFlags & 0x30L) != 0) {


            // Example: setIcon(null) sets bit 0x10, this branch yields 8 and the icon view is
            // hidden, while loadMediaToolImage still receives null further down.
            boolean boolean_IsIconNullOrEmpty = android.text.TextUtils.isEmpty(icon);

                // read TextUtils.isEmpty(Icon)
                linkBlockLargeIconRIsNullOrEmpty = boolean_IsIconNullOrEmpty;
                if((dirtyFlags & 0x30L) != 0) {
                    if(linkBlockLargeIconRIsNullOrEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            linkBlockLargeIconRViewVISIBLEViewGONE = ((linkBlockLargeIconRIsNullOrEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.label, block_link_label);
            this.label.setVisibility(linkBlockLargeLabelRViewVISIBLEViewGONE);
            // The estimated duration is plain text, unlike the label and title, which go through
            // the StyledText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockLargeDuration, linkBlockLargeDurationTextEstimatedDuration);
            this.linkBlockLargeDuration.setVisibility(linkBlockLargeDurationEstimatedDurationDefaultNullViewGONEViewVISIBLE);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.title, block_link_title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Mask 0x21 reloads the main image only for a new image URL or a full invalidate;
            // block changes leave it alone.
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.linkBlockLargeImage, image);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.linkBlockLargeImageIcon.setVisibility(linkBlockLargeIconRViewVISIBLEViewGONE);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.linkBlockLargeImageIcon, icon);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so only the full invalidate attaches it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder handler = mHandler;
        // block.link
        nl.nu.performance.api.client.objects.Link block_link = null;
        // block
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block.link != null
        boolean blockLinkJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        blockJavaLangObjectNull = (block) != (null);
        blockLinkJavaLangObjectNull = false;
        // A click needs both handler and block to be set, and block.link must also be non-null
        // before its target is passed on. If any of them is null, the click does nothing.
        if ((handlerJavaLangObjectNull) && (blockJavaLangObjectNull)) {



                    // The link is read at click time, so a block replaced after the last rebind
                    // still supplies its current link.
                    block_link = block.getLink();
                    blockLinkJavaLangObjectNull = (block_link) != (null);
                    if (blockLinkJavaLangObjectNull) {




                        handler.onInteract(block_link.getTarget());
                    }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): targetType (unused)
        flag 2 (0x4L): block
        flag 3 (0x8L): handler
        flag 4 (0x10L): icon
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(block.link.label.text) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(block.link.label.text) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): block.link.estimatedDuration == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): block.link.estimatedDuration == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(Icon) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(Icon) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
