/*
 * Binds the image article header: it pushes the flavor's label and title into two TextViews, uses
 * the block id as the image transition name and routes root clicks to the handler. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and uses masks to update only the views whose inputs changed. Bit
 * 0x8 stands for "everything", so the first pass after construction applies every binding,
 * including the click listener.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockImageFlavorArticleHeaderBindingImpl extends BlockImageFlavorArticleHeaderBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rounded header view is found by resource id and placed in slot 4, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.article_top_rounded_header, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlockImageFlavorArticleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the image, 2 the label, 3 the title and 4
        // the id-mapped header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockImageFlavorArticleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used only to locate views while mapping are cleared once each view is captured.
        this.imageView.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // A single listener object forwards clicks to _internalCallbackOnClick with source id 1.
        mCallback1 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8; every mask in executeBindings includes that bit, so a full pass
                // follows.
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
        // Dispatches by BR id; an unknown id is left unset and reported by returning false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder) variable);
        }
        else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.ArticleHeadImageFlavor) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.ImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 for the handler; no mask in executeBindings tests it, because the click
            // callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.ArticleHeadImageFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            // Bit 0x2 for the flavor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.ImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 for the block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared together under the lock, so a setter that runs
            // during the pass marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.ArticleHeadImageFlavor flavor = mFlavor;
        nl.nu.performance.api.client.objects.ImageBlock block = mBlock;
        java.lang.String blockId = null;
        int flavorLabelEmptyViewGONEViewVISIBLE = 0;
        nl.nu.performance.api.client.objects.StyledText flavorLabel = null;
        nl.nu.performance.api.client.objects.StyledText flavorTitle = null;
        boolean flavorLabelEmpty = false;
        java.lang.String flavorLabelText = null;

        // Mask 0xa covers flavor (0x2) and full invalidation (0x8). For example, setFlavor alone
        // leaves 0x2: 0x2 & 0xa is nonzero, so label and title are reapplied, while 0x2 & 0xc and
        // 0x2 & 0x8 are both zero.
        if ((dirtyFlags & 0xaL) != 0) {

            if (flavor != null) {
                // read flavor.label
                flavorLabel = flavor.getLabel();
                // read flavor.title
                flavorTitle = flavor.getTitle();
            }

            // A null flavor or a null label leaves flavorLabelText null, which isEmpty treats as
            // empty.
            if (flavorLabel != null) {
                // read flavor.label.text
                flavorLabelText = flavorLabel.getText();
            }

            // read TextUtils.isEmpty(flavor.label.text)
            flavorLabelEmpty = android.text.TextUtils.isEmpty(flavorLabelText);
            // Bits 0x20 and 0x10 record which visibility branch was taken during this pass.
            if (flavorLabelEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // A missing or empty label text hides the label with GONE, so it takes no space, and
            // any other text makes it VISIBLE.
            flavorLabelEmptyViewGONEViewVISIBLE = flavorLabelEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc covers block (0x4) and full invalidation (0x8); a null block gives a null
        // transition name.
        if ((dirtyFlags & 0xcL) != 0) {

                if (block != null) {
                    // read block.id
                    blockId = block.getId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Transition names exist only from API 21, so older devices skip this step.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(blockId);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Label and title are refreshed together, because both come from the flavor.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.label, flavorLabel, false, null, null);
            this.label.setVisibility(flavorLabelEmptyViewGONEViewVISIBLE);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, flavorTitle, false, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is fixed for the life of the binding, so it is attached only on a full
            // pass.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mHandler when the click happens, so a handler set later still receives clicks without
     * a rebind; with no handler the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
