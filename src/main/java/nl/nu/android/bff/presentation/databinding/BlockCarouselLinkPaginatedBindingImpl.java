/*
 * Concrete binding for the paginated link carousel. It maps five views by slot and builds three
 * click listeners that report back through _internalCallbackOnClick with source ids 1 to 3. It
 * also tracks three dirty bits: handler, counterString and a full-refresh bit. executeBindings
 * attaches the listeners only on a full refresh, and sets the index text whenever the counter
 * string or the full-refresh bit is dirty. Each click reads the handler at click time, so a
 * replaced handler takes effect without waiting for a rebind.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;

public class BlockCarouselLinkPaginatedBindingImpl extends BlockCarouselLinkPaginatedBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding tag, so none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final nl.nu.android.ui.view.NonHorizontalScrollableView mboundView0;
    /**
     * Each callback carries its own source id. mCallback7 sends 1 for the pager (onClick),
     * mCallback8 sends 2 for the left button (swipeLeft) and mCallback9 sends 3 for the right
     * button (swipeRight).
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;

    public BlockCarouselLinkPaginatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 pager, 2 index text, 3 left button and 4 right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockCarouselLinkPaginatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags used to find these views during mapping.
        this.carouselLinkButtonLeft.setTag(null);
        this.carouselLinkButtonRight.setTag(null);
        this.carouselLinkIndex.setTag(null);
        this.carouselLinkViewpager.setTag(null);
        this.mboundView0 = (nl.nu.android.ui.view.NonHorizontalScrollableView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        // The id passed here is the sourceId that _internalCallbackOnClick later switches on.
        mCallback8 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 2);
        mCallback9 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 3);
        // This must follow the listener setup, because the first pass installs those listeners on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that installs the click
                // listeners, and it also forces the text update.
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
        // handler and counterString are accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder) variable);
        }
        else if (BR.counterString == variableId) {
            setCounterString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view expression reads the handler, but the bit is still set and a pass scheduled.
            // That pass touches the text only if 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCounterString(@Nullable java.lang.String CounterString) {
        this.mCounterString = CounterString;
        synchronized(this) {
            // OR keeps any pending handler or full-refresh bit, so earlier changes are not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.counterString);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder handler = mHandler;
        java.lang.String counterString = mCounterString;
        // Listeners are attached only on a full refresh. Flags 0x3, after setting both variables,
        // skip this block, because the existing listeners already look up the handler at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.carouselLinkButtonLeft.setOnClickListener(mCallback8);
            this.carouselLinkButtonRight.setOnClickListener(mCallback9);
            this.carouselLinkViewpager.setOnClickListener(mCallback7);
        }
        // Mask 0x6 is counterString (0x2) plus full refresh (0x4). Flags 0x1 give 0 and leave the
        // text alone, while 0x2 or 0x4 reapply it.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselLinkIndex, counterString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder handler = mHandler;



        // sourceId is the number given to each listener's constructor. An id outside 1 to 3
        // matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A click before setHandler, or after the handler is set to null, does nothing.
                if (handlerJavaLangObjectNull) {



                    handler.onClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The left button's callback, id 2, is routed to swipeLeft.
                    handler.swipeLeft();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The right button's callback, id 3, is routed to swipeRight.
                    handler.swipeRight();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): counterString
        flag 2 (0x4L): null
    flag mapping end*/
}
