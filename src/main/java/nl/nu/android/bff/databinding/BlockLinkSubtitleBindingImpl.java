/*
 * Binds the subtitle link layout: it writes the title and subtitle styles into their text views
 * and makes the whole root layout clickable, with clicks passed to a view holder. Each setter ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then refreshes only the views whose masks match. The handler is read at click
 * time, and the block is stored but not read during binding.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;

public class BlockLinkSubtitleBindingImpl extends BlockLinkSubtitleBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The start and end icons go into slots 3 and 4; slots 1 and 2 hold the title and subtitle
        // passed to the superclass.
        sViewsWithIds.put(R.id.startIcon, 3);
        sViewsWithIds.put(R.id.endIcon, 4);
    }

    /**
     * The root view from slot 0; it carries the click listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 handler, 0x2 title style, 0x4 subtitle style, 0x10 full invalidation. It is -1
     * until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;


    public BlockLinkSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlockLinkSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (nl.nu.android.ui.view.ImageAnimationView) bindings[4]
                , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener's clicks when they are forwarded to
        // _internalCallbackOnClick.
        clickCallback = new nl.nu.android.bff.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in all three masks (0x10, 0x14, 0x12), so a full invalidation rebinds
            // the listener, subtitle and title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder) variable);
        } else if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        } else if (BR.subtitleStyle == variableId) {
            setSubtitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        } else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        } else {
            // Ids this layout does not declare return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is in no mask, so a new handler redraws nothing; the click callback reads
            // mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    public void setSubtitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText SubtitleStyle) {
        this.mSubtitleStyle = SubtitleStyle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleStyle);
        super.requestRebind();
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        // Stores the field only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mBlock = Block;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called mid-bind keeps its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;
        nl.nu.performance.api.client.objects.StyledText subtitleStyle = mSubtitleStyle;

        // The listener is attached on each full invalidation and stays in place across partial
        // rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // Example: setSubtitleStyle alone gives 0x4, which matches 0x14 but not 0x10 or 0x12, so
        // only the subtitle is refreshed.
        if ((dirtyFlags & 0x14L) != 0) {

            // The same subtitle style, which may be null, goes to hideIfNull first and then to
            // applyStyledText.
            nl.nu.android.utility.extensions.ViewKt.hideIfNull(this.subtitle, subtitleStyle);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.subtitle, subtitleStyle, false, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no handler set, the click is ignored. sourceId is not checked because this layout
        // creates only one callback.
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClick();
        }
    }
}
