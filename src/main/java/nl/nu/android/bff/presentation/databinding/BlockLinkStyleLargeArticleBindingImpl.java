/*
 * Fills the large-article link layout from three inputs: a LinkBlock whose link title is styled
 * into the title view, a LargeArticleLinkFlavor whose estimated duration sets the duration text,
 * its visibility and its content description, and a LinkBlockLargeArticleViewHolder that receives
 * clicks on the container. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and rewrites
 * only the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * binds every view and attaches the click listener.
 */
package nl.nu.android.bff.presentation.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkStyleLargeArticleBindingImpl extends BlockLinkStyleLargeArticleBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id, and each value is the view's slot in the
        // bindings array. These four fill slots 3 to 6, after the three tagged views in slots 0 to
        // 2, which is why mapBindings below is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_block_large_image, 3);
        sViewsWithIds.put(R.id.label_container, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.link_block_large_image_icon, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BlockLinkStyleLargeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleLargeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.blockLinkLargeContainer.setTag(null);
        this.linkBlockLargeDuration.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which every update mask in executeBindings includes, so the first pass
        // writes all views and attaches mCallback3 even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Casts the value to the matching setter's type, so a wrong type for a known id throws
     * ClassCastException; an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder) variable);
        }
        else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.LargeArticleLinkFlavor) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in none of executeBindings' masks, so a new handler rewrites no view;
            // mHandler is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.LargeArticleLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            // Bit 0x2 is in the 0xa mask, so a new flavor refreshes the duration text, visibility
            // and content description but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass leaves a fresh bit and its own rebind request instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.LargeArticleLinkFlavor flavor = mFlavor;
        int flavorBlockLinkLargeDurationVisibility = 0;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        java.lang.String flavorEstimatedDuration = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        nl.nu.performance.api.client.objects.StyledText linkTitle = null;
        boolean flavorEstimatedDurationIsEmpty = false;

        // Example: after setFlavor alone the flags are 0x2, and 0x2 & 0xa is nonzero, so this
        // block runs; after setBlock alone they are 0x4, 0x4 & 0xa is 0, and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null flavor leaves the duration null, which TextUtils.isEmpty counts as empty,
                // so the duration view ends up GONE; any non-empty duration makes it VISIBLE.
                if (flavor != null) {
                    // read flavor.estimatedDuration
                    flavorEstimatedDuration = flavor.getEstimatedDuration();
                }


                // read TextUtils.isEmpty(flavor.estimatedDuration)
                flavorEstimatedDurationIsEmpty = TextUtils.isEmpty(flavorEstimatedDuration);
            if((dirtyFlags & 0xaL) != 0) {
                if(flavorEstimatedDurationIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(flavor.estimatedDuration) ? View.GONE : View.VISIBLE
                flavorBlockLinkLargeDurationVisibility = ((flavorEstimatedDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Walks block, then link, then title, stopping at the first null, so a missing
                // block or link yields a null title instead of an exception.
                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    linkTitle = blockLink.getTitle();
                }
        }
        // Only the invalidate bit attaches the listener, so it is set once; later setHandler calls
        // need not touch it because the listener reads mHandler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.blockLinkLargeContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockLargeDuration, flavorEstimatedDuration);
            this.linkBlockLargeDuration.setVisibility(flavorBlockLinkLargeDurationVisibility);
            nl.nu.android.utility.extensions.ViewKt.contentDescriptionTimer(this.linkBlockLargeDuration, flavorEstimatedDuration);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, linkTitle, false, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder handler = mHandler;



        // A click with no handler set is dropped; sourceId is not read because mCallback3 is the
        // only callback this binding creates.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): flavor
        flag 2 (0x4L): block
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(flavor.estimatedDuration) is false
        flag 5 (0x20L): TextUtils.isEmpty(flavor.estimatedDuration) is true
    flag mapping end*/
}
