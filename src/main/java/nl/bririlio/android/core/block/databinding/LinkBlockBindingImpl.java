/*
 * Binds a LinkBlock to a row made of a LinearLayout, a thumbnail and a text view, and routes
 * clicks on the row to a BlockClickInterface. Each setter ORs a bit for its variable into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits. When the block
 * bit or the full-invalidate bit is set, it loads the thumbnail, sets the automation hint and sets
 * the text; it attaches the click listener only on a full invalidate. Clicks come back through
 * mCallback14 into _internalCallbackOnClick, which reads handler, response and block at the moment
 * of the click.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.LinkBlock;

public class LinkBlockBindingImpl extends LinkBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public LinkBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the thumbnail and 2 the text view.
        // sViewsWithIds is null, so every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.linkImageThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback14 is assigned, because the first executeBindings (bit 0x8)
        // attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending variable bits with 0x8 alone, which still passes both masks
                // in executeBindings, so every view and the listener are refreshed.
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
        // Returns false for ids other than handler, response and block; a value of the wrong type
        // for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.response == variableId) {
            setResponse((ItemResponse) variable);
        }
        else if (BR.block == variableId) {
            setBlock((LinkBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bits 0x1 (handler) and 0x2 (response) are outside both masks in executeBindings, so
            // these setters update no view; the click callback reads the fields directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable ItemResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockText = null;
        nl.bririlio.android.core.block.api2.model.item.ItemResponse response = mResponse;
        java.lang.String blockMediaId = null;
        int logoId = 0;
        nl.bririlio.android.core.block.models.LinkBlock block = mBlock;

        // 0xc is the block bit 0x4 plus the invalidate bit 0x8. For example, setBlock after
        // construction leaves 0xc and enters here, while setResponse alone leaves 0x2 and skips
        // this. A null block leaves the text and media id null and logoId 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (block != null) {
                    // read block.text()
                    blockText = block.text();
                    // read block.logoId()
                    logoId = block.logoId();
                    // read block.mediaId()
                    blockMediaId = block.mediaId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Passes the block's media id, its logo id and the link_block_image_radius
                // dimension, read in pixels from resources; the other arguments are fixed values.
                nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.linkImageThumbnail, 0.0f, 0.0f, 0, blockMediaId, "std", (java.lang.String)null, 0, logoId, this.linkImageThumbnail.getResources().getDimension(R.dimen.link_block_image_radius), false, false, 0f, false, false, (com.squareup.picasso.Callback)null);
                // Receives the block itself, which may be null, for the root layout.
                nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.mboundView0, block, (java.lang.String)null, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockText);
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // response
        nl.bririlio.android.core.block.api2.model.item.ItemResponse response = mResponse;
        // block
        nl.bririlio.android.core.block.models.LinkBlock block = mBlock;
        // response == null
        boolean responseJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null response selects the two-argument onLinkClicked, and a non-null one is passed as
        // a third argument. In both branches a null handler makes the click do nothing, and block
        // is passed even when it is null.
        responseJavaLangObjectNull = (response) == (null);
        if (responseJavaLangObjectNull) {


            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.onLinkClicked(callbackArg_0, block);
            }
        }
        else {


            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.onLinkClicked(callbackArg_0, block, response);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): response
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
