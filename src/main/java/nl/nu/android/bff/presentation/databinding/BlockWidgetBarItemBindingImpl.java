/*
 * Concrete binding for a widget bar item that shows the link title's text and sends taps on the
 * root LinearLayout to the handler. mDirtyFlags tracks pending work: 0x1 for a link change, 0x2
 * for a handler change, and 0x4 for a full refresh. Each setter ORs in its bit and requests a
 * rebind, and executeBindings later consumes a snapshot of the flags. Clicks reach
 * _internalCallbackOnClick through the listener built with this binding and source id 1. The
 * handler is read at click time.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockWidgetBarItemBindingImpl extends BlockWidgetBarItemBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id entry. It lands in slot 2, after the root at 0 and the text
        // at 1.
        sViewsWithIds.put(R.id.block_widget_bar_item_image, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback15;

    public BlockWidgetBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockWidgetBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 is the root LinearLayout, 1 the text, 2 the image.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.blockWidgetBarItemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once, so every full refresh attaches the same listener instance.
        mCallback15 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the 0x5 mask in executeBindings also matches it. A full
                // refresh therefore rewrites the text and reattaches the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false, so the caller can tell the variable was not
        // applied.
        if (BR.link == variableId) {
            setLink((nl.nu.performance.api.client.objects.Link) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable nl.nu.performance.api.client.objects.Link Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        // A rebind is requested even when the same link is set again.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested by any mask in executeBindings, because the handler is only
            // read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.Link link = mLink;
        nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder handler = mHandler;
        java.lang.String linkTitleText = null;
        nl.nu.performance.api.client.objects.StyledText linkTitle = null;

        // Mask 0x5 covers the link bit and the full-refresh bit. For example, flags 0x1 after
        // setLink pass here, while flags 0x2 after setHandler do not.
        if ((dirtyFlags & 0x5L) != 0) {

                // read link.title
                linkTitle = (link != null) ? link.getTitle() : null;

                // read link.title.text
                linkTitleText = (linkTitle != null) ? linkTitle.getText() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null link or a null title yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockWidgetBarItemText, linkTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh (0x4) attaches the listener, because the listener itself never
            // changes.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder handler = mHandler;

        // The handler is read into a local once, so the null check and the call use the same
        // reference.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
