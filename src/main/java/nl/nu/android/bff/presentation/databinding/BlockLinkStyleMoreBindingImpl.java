/*
 * Binds a chevron colour, a LinkBlock and a LinkBlockMoreViewHolder onto the more-link row. The
 * colour tints the title's compound drawable, the block's link title is styled into the same
 * TextView, and clicks on the FrameLayout root are forwarded to the handler. Setters store a
 * value, OR a dirty bit and request a rebind; executeBindings takes and clears the bits under lock
 * and updates only the affected views. The constructor's invalidateAll makes the first pass apply
 * everything.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;

public class BlockLinkStyleMoreBindingImpl extends BlockLinkStyleMoreBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id: the root (slot 0) and the title (slot 1) are both found
        // through their binding tags, which is why mapBindings is sized 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BlockLinkStyleMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.blockLinkMoreTitle.setTag(null);
        // The root FrameLayout is kept in a private field because the base class exposes only the
        // title; it is the view that receives the click listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chevronColor == variableId) {
            // Unboxing cast: passing null for chevronColor throws NullPointerException, unlike the
            // other two ids, which accept null.
            setChevronColor((int) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder) variable);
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
    public void setChevronColor(int ChevronColor) {
        this.mChevronColor = ChevronColor;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask only, so a colour change re-tints without re-applying the
            // title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chevronColor);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no update mask in executeBindings, so changing the handler rewrites
            // nothing; clicks read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chevronColor = mChevronColor;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;

        // Example: setChevronColor alone leaves 0x1; 0x1 & 0x9 is nonzero, so the tint is
        // reapplied, while 0x1 & 0xc is 0, so the title is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            nl.nu.android.ui.adapter.CompoundDrawableBindingAdapter.tintCompoundDrawable(this.blockLinkMoreTitle, chevronColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null block or null link leaves blockLinkTitle null, which is still handed to
                // applyStyledText below.
                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    blockLinkTitle = blockLink.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.blockLinkMoreTitle, blockLinkTitle, false, null, null);
        }
        // Set only on the invalidate pass; the same listener serves every later handler because it
        // reads mHandler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;



        // Without a handler a click is dropped; sourceId is not read because mCallback4 is the
        // only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chevronColor
        flag 1 (0x2L): handler
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
