/*
 * Fills the text-only link block from its two variables. setHandler and setBlock each set a dirty
 * bit and schedule a rebind. executeBindings later snapshots and clears the bits, applies the link
 * title to the title view and, on a full rebind, attaches one click listener to the root. A click
 * on the root reads the current handler and block and calls onInteract with the link's target when
 * the handler, block and link are all present. Bit 0x4 is the full-rebind bit set by
 * invalidateAll.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;

public class BlockLinkStyleTextOnlyBindingImpl extends BlockLinkStyleTextOnlyBinding implements nl.nu.android.content.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Border and arrow are located by id into slots 2 and 3, while the root and title take
        // slots 0 and 1 of the 4-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public BlockLinkStyleTextOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arrow is slot 3, border 2 and title 1. With zero local fields, only setter calls trigger
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and title tags are cleared; arrow and border are located by id.
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new nl.nu.android.content.generated.callback.OnClickListener(this, 1);
        // The listener with source id 1 exists before the first pass, which attaches it because
        // invalidateAll sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Both update masks, 0x4 and 0x6, contain it, so
                // every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for a fresh instance as well, because mDirtyFlags is initialised to all
            // ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than handler or block returns false and sets nothing.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder) variable);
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
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no update mask, so a handler change alone leaves the views untouched;
            // the click path reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so the title is reapplied on the next pass, but the click
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null block or link leaves blockLinkTitle null, and that null is still passed
                // to applyStyledText.
                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    blockLinkTitle = blockLink.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind. The listener reads the latest handler and block at
            // click time.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.title, blockLinkTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder handler = mHandler;
        // block
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null && block != null
        boolean handlerJavaLangObjectNullBlockJavaLangObjectNull = false;
        // handler != null && block != null && block.link != null
        boolean handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull = false;
        // block.link
        nl.nu.performance.api.client.objects.Link blockLink = null;



        // sourceId is not consulted because mCallback9 is the only callback. Each null check
        // short-circuits, so a tap with no handler, block or link does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handlerJavaLangObjectNullBlockJavaLangObjectNull = (block) != (null);
            if (handlerJavaLangObjectNullBlockJavaLangObjectNull) {




                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }

                handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull = (blockLink) != (null);
                if (handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull) {

                    // The target is forwarded unchecked; only the handler, block and link are
                    // null-checked.
                    handler.onInteract(blockLink.getTarget());
                }
            }
        }
    }
    // dirty flags: 0x1 handler, 0x2 block, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
