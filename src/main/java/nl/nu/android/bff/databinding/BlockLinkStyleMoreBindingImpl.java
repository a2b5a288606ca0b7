/*
 * Binds the "more" link block: a FrameLayout root with one title TextView that receives both the
 * styled link title and a compound drawable tinted with chevronColor. Setters record dirty bits
 * 0x1 (color), 0x2 (handler) and 0x4 (block), and invalidateAll sets 0x8. executeBindings clears
 * the bits under the lock and, by which bits are set, updates the title tint, the title text and
 * the root click listener. Clicks on the root call the handler's onClick when one is set.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.generated.callback.OnClickListener;

public class BlockLinkStyleMoreBindingImpl extends BlockLinkStyleMoreBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public BlockLinkStyleMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.blockLinkMoreTitle.setTag(null);
        // The root has no field in the base class, so it is kept here to receive the click
        // listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Called last so mCallback9 exists before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-refresh bit, which lies inside each mask tested in
                // executeBindings (0x9, 0xc and 0x8).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The (int) cast unboxes, so the value passed for chevronColor must be a non-null Integer.
        if (BR.chevronColor == variableId) {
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

    public void setChevronColor(int ChevronColor) {
        this.mChevronColor = ChevronColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chevronColor);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is in no mask in executeBindings; a new handler is used on the next
            // click because the callback reads mHandler then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock means a setter that runs mid-pass sets
            // new bits for the following pass.
            mDirtyFlags = 0;
        }
        int chevronColor = mChevronColor;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.Link blockLink = null;

        // Mask 0xc is the block bit or the full-refresh bit; a null block or null link leaves the
        // title null.
        if ((dirtyFlags & 0xcL) != 0) {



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
        if ((dirtyFlags & 0x9L) != 0) {

            nl.nu.android.ui.adapter.CompoundDrawableBindingAdapter.tintCompoundDrawable(this.blockLinkMoreTitle, chevronColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Tint and text go to the same TextView and the tint step runs first; changing only
            // the block leaves the tint as it was.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.blockLinkMoreTitle, blockLinkTitle, false, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Reading the handler into a local keeps the check and the call on one reference; with no
        // handler, a click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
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
