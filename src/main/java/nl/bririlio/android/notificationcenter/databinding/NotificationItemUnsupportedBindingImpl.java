/*
 * Binds one notification item and a click handler to a row layout. setHandler and setBlock store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views the set bits affect. The block's notification type
 * supplies the icon resource passed to the image-loading adapter, and its read state decides
 * whether the unread indicator shows. A click on the root view goes through the shared
 * OnClickListener into _internalCallbackOnClick, which passes the view, the block and the inverse
 * of its read flag to the handler.
 */
package nl.bririlio.android.notificationcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.notificationcenter.BR;
import nl.bririlio.android.notificationcenter.R;

public class NotificationItemUnsupportedBindingImpl extends NotificationItemUnsupportedBinding implements nl.bririlio.android.notificationcenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3, 4 and 5 of the bindings array are found by view id. Slots 0, 1 and 2 are the
        // root, icon and unread-indicator views whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.timesince, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NotificationItemUnsupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, indexes 0 to 5, one for each view the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationItemUnsupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in this order: icon (1), message (4), timesince (5), title
        // (3), unread indicator (2). The 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getImageLoadingBindingAdapter(). This check
        // makes a missing component fail when the binding is built rather than at the first bind.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // mapBindings has already used the tags to locate these views, so they are cleared here.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.bririlio.android.notificationcenter.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 still overlaps the 0x6 mask (0x4 & 0x6 = 0x4), so
                // icon, indicator and listener are all refreshed on the next pass.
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

    /**
     * Returns true only for the handler and block ids; any other id changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel.NotificationClickHandler) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.notificationcenter.models.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches neither the 0x6 nor the 0x4 check in executeBindings, so a new handler
     * changes no view. It takes effect because the click callback reads mHandler at click time.
     */
    public void setHandler(@Nullable nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel.NotificationClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so a new block refreshes the icon and the unread
     * indicator on the next pass.
     */
    public void setBlock(@Nullable nl.bririlio.android.notificationcenter.models.NotificationItem Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during binding then
        // marks the next pass instead of having its bit wiped after the fact.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel.NotificationClickHandler handler = mHandler;
        nl.bririlio.android.notificationcenter.models.NotificationItem block = mBlock;
        int blockNotificationTypeIcon = 0;
        int blockReadViewInvisibleViewVisible = 0;
        boolean blockRead = false;
        nl.bririlio.android.notificationcenter.api.firebase.data.NotificationCenterTypes blockNotificationType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null block the type stays null and read stays false. The icon resource
                // becomes 0 and the indicator stays VISIBLE.
                if (block != null) {
                    // read block.notificationType
                    blockNotificationType = block.getNotificationType();
                    // read block.read
                    blockRead = block.getRead();
                }
            // These extra bits go only into the local copy; mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x6L) != 0) {
                if(blockRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read block.notificationType.icon
                blockNotificationTypeIcon = blockNotificationType != null ? blockNotificationType.getIcon() : 0;


                // read block.read ? View.INVISIBLE : View.VISIBLE
                blockReadViewInvisibleViewVisible = ((blockRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the icon resource argument is filled; every other adapter argument is null. For
            // example, a type whose getIcon() returns a resource id passes that id, and a null
            // type passes 0.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.icon, null, null, (int)blockNotificationTypeIcon, null, null, null, null, null, null, null, null);
            // A read item gets INVISIBLE, so the indicator keeps its space in the layout; an
            // unread item gets VISIBLE.
            this.unreadIndicator.setVisibility(blockReadViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation,
            // not on every block or handler change.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel.NotificationClickHandler handler = mHandler;
        // block
        nl.bririlio.android.notificationcenter.models.NotificationItem block = mBlock;
        // block != null
        boolean blockJavaLangObjectNull = false;
        // block != null && handler != null



        handlerJavaLangObjectNull = (handler) != (null);
        // A click does nothing unless both a block and a handler have been set.
        blockJavaLangObjectNull = (block) != (null);
        if ((blockJavaLangObjectNull) && (handlerJavaLangObjectNull)) {



            // The third argument is the opposite of the current read flag. An unread item (read
            // false) passes true.
            handler.onClickNotification(callbackArg_0, block, !block.getRead());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
