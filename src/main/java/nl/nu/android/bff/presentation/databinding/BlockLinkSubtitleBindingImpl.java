/*
 * Binds a click handler, a title style, a subtitle style and a block onto a ConstraintLayout row
 * with title and subtitle texts and two icons. The handler, title-style and subtitle-style setters
 * each set their own dirty bit and request a rebind. executeBindings snapshots and clears the bits
 * under the lock and restyles only the affected text views. The root click listener is attached on
 * a full-invalidate pass and forwards to the handler current at click time. The block is stored
 * for getBlock and is not read during binding.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkSubtitleBindingImpl extends BlockLinkSubtitleBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icons have ids but no binding tags, so they are mapped to slots 3 and 4. Root, title and
     * subtitle fill slots 0 to 2 from their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startIcon, 3);
        sViewsWithIds.put(R.id.endIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and attached to the root only when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlockLinkSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockLinkSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // endIcon is slot 4 and startIcon slot 3, passed in the superclass parameter order rather
        // than in slot order.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[4]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this rebinds all bound
                // views.
                mDirtyFlags = 0x10L;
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
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder) variable);
        }
        else if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else if (BR.subtitleStyle == variableId) {
            setSubtitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings. The click callback reads mHandler live instead.
     */
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }
    public void setSubtitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText SubtitleStyle) {
        this.mSubtitleStyle = SubtitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleStyle);
        super.requestRebind();
    }
    /**
     * Stores only, with no dirty bit or rebind.
     */
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;
        nl.nu.performance.api.client.objects.StyledText subtitleStyle = mSubtitleStyle;


        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0x14: setSubtitleStyle(null) sets 0x4, so both hideIfNull and applyStyledText here
        // receive null. A title-style change alone does not enter this block.
        if ((dirtyFlags & 0x14L) != 0) {

            nl.nu.android.utility.extensions.ViewKt.hideIfNull(this.subtitle, subtitleStyle);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.subtitle, subtitleStyle, false, null, null);
        }
        // Mask 0x12 restyles only the title, for a title-style change or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
    }
    /**
     * mHandler is read once into a local so the check and the call use the same object. A null
     * handler makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClick();
        }
    }
}
