/*
 * Binds a link block to a FrameLayout root that holds one title TextView, tints the title's
 * compound drawable with a theme color and passes root clicks to a view holder with the link's
 * target. Setters mark bit 0x1 (theme color), 0x2 (handler) or 0x4 (block) and request a rebind.
 * executeBindings clears the bits, then updates the title text for mask 0xc and the tint for mask
 * 0x9, and sets the click listener only for the full-invalidate bit 0x8.
 */
package nl.nu.android.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.generated.callback.OnClickListener;

public class BlockLinkStyleMoreBindingImpl extends BlockLinkStyleMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public BlockLinkStyleMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root FrameLayout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has found the views; the root then gets the binding
        // through setRootTag.
        this.blockLinkMoreTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs last, so the first pass sees both view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so the next pass sets the
                // title, the tint and the listener.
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
        if (BR.themeColor == variableId) {
            // (int) applied to an Object unboxes an Integer, so null throws NullPointerException
            // and any other type throws ClassCastException.
            setThemeColor((int) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder) variable);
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
    public void setThemeColor(int ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized(this) {
            // Bit 0x1 triggers only the tint update, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeColor);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 drives no view update; clicks read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 reloads the title text through mask 0xc.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock keeps any setter that runs during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent set of values.
        int themeColor = mThemeColor;
        nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;

        nl.nu.performance.api.client.objects.Link block_link = null;
        nl.nu.performance.api.client.objects.StyledText block_link_title = null;

        // A null block or a null link leaves the title StyledText null when it is handed to the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {



                if (block != null) {
                    // read block.link
                    block_link = block.getLink();
                }


                if (block_link != null) {
                    // read block.link.title
                    block_link_title = block_link.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.blockLinkMoreTitle, block_link_title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setThemeColor sets 0x1, and 0x1 & 0x9 is nonzero, so only the tint reruns;
            // the title text stays as it is because 0x1 & 0xc is 0.
            nl.nu.android.ui.adapter.CompoundDrawableBindingAdapter.tintCompoundDrawable(this.blockLinkMoreTitle, themeColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder handler = mHandler;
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
        // A click needs handler, block and block.link all to be non-null; otherwise it is ignored.
        // The link is read at click time.
        if ((handlerJavaLangObjectNull) && (blockJavaLangObjectNull)) {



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
        flag 0 (0x1L): themeColor
        flag 1 (0x2L): handler
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
