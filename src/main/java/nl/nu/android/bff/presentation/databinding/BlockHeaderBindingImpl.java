/*
 * Binds a HeaderBlock, a Boolean showHeaderButtons flag and a HeaderBlockViewHolder handler onto a
 * header layout. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits, then updates only the views whose inputs
 * changed. The pin view's visibility follows the flag, the subtitle is shown and styled from the
 * block's subtitle, and clicks on the pin go through one callback to the handler. Dirty bits are
 * 0x1 handler, 0x2 showHeaderButtons, 0x4 block and 0x8 full invalidation.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockHeaderBindingImpl extends BlockHeaderBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array,
        // so slots 3, 4 and 5 line up with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.label_container, 4);
        sViewsWithIds.put(R.id.header_logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8. Every mask
     * in executeBindings (0xa, 0xc, 0x8) includes 0x8, so that bit alone refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public BlockHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 is the root, 1 and 2 are views with expressions, and 3
        // to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[5]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[4]
            );
        this.headerSectionPin.setTag(null);
        this.headerSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits, since 0x8 already
                // covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns this binding has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder) variable);
        }
        else if (BR.showHeaderButtons == variableId) {
            setShowHeaderButtons((java.lang.Boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.HeaderBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Views are not touched here. The value only reaches them on the next executeBindings,
            // after notifyPropertyChanged informs observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setShowHeaderButtons(@Nullable java.lang.Boolean ShowHeaderButtons) {
        this.mShowHeaderButtons = ShowHeaderButtons;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHeaderButtons);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.HeaderBlock Block) {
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
        // The bits are snapshotted and cleared under the lock, so a setter that runs while views
        // are being updated marks a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText blockSubtitle = null;
        nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder handler = mHandler;
        java.lang.Boolean showHeaderButtons = mShowHeaderButtons;
        boolean androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE = false;
        int androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE1 = 0;
        nl.nu.performance.api.client.objects.HeaderBlock block = mBlock;
        int androidViewViewGONEBlockSubtitleIsEmpty = 0;
        boolean blockSubtitleIsEmpty = false;

        // 0xa is 0x2 or 0x8: the flag changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
                // read showHeaderButtons
                androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showHeaderButtons);
                // The 0x80 and 0x40 bits record the chosen branch only in the local copy;
                // mDirtyFlags is not affected.
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read showHeaderButtons ? View.VISIBLE : View.GONE
                androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE1 = ((androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 or 0x8: the block changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null block and a null subtitle both lead to TextUtils.isEmpty(null), which is
                // true. For example, a null subtitle or text "" gives GONE, while text "Sport"
                // gives VISIBLE.
                if (block != null) {
                    // read block.subtitle
                    blockSubtitle = block.getSubtitle();
                }


                // read TextUtils.isEmpty(block.subtitle.text)
                blockSubtitleIsEmpty = android.text.TextUtils.isEmpty(blockSubtitle != null ? blockSubtitle.getText() : null);
            if((dirtyFlags & 0xcL) != 0) {
                if(blockSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(block.subtitle.text) ? View.GONE : View.VISIBLE
                androidViewViewGONEBlockSubtitleIsEmpty = ((blockSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.headerSectionPin.setVisibility(androidViewViewGONEShowHeaderButtonsViewGONEViewVISIBLE1);
        }
        // mCallback6 never changes, so the listener is attached only on a full invalidation, not
        // on every flag or block change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerSectionPin.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerSubtitle.setVisibility(androidViewViewGONEBlockSubtitleIsEmpty);
            // The subtitle is passed even when null, after its visibility has already been set.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.headerSubtitle, blockSubtitle, false, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder handler = mHandler;



        // mHandler is read once into a local, so a concurrent setHandler cannot turn it null
        // between the check and the call. Clicks made while no handler is set are dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickHeaderButton();
        }
    }
}
