/*
 * Binds one NotificationItem row. setBlock and setHandler store their value, raise bit 0x2 or 0x1
 * in mDirtyFlags, notify observers and request a rebind. executeBindings snapshots and clears the
 * flags under the lock; when the block bit or the refresh bit 0x4 is set it reads title, message,
 * type and read state from the block and pushes them into the views, loading the type's icon
 * through the image adapter supplied by the binding component. The click listener is attached only
 * on a full refresh, and each click forwards the view, the block and the inverse of its read flag
 * to the handler.
 */
package nl.bririlio.android.notificationcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.notificationcenter.BR;
import nl.bririlio.android.notificationcenter.R;
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationCenterTypes;
import nl.bririlio.android.notificationcenter.generated.callback.OnClickListener;
import nl.bririlio.android.notificationcenter.models.NotificationItem;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;

public class NotificationItemBindingImpl extends NotificationItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // timesince has an id but no binding expression, so it is located by id into slot 5 rather
        // than by tag.
        sViewsWithIds.put(R.id.timesince, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root ConstraintLayout, 1 icon, 2 title, 3 message, 4 unreadIndicator, 5
        // timesince.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Throws at construction when no binding component is given, since executeBindings needs
        // its image loading adapter.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass can attach it to the root; its id 1 is
        // what comes back as sourceId on a click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; it alone enables both the view updates and the listener
                // set-up.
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
        // Handler is checked first, then block; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((NotificationCenterViewModel.NotificationClickHandler) variable);
        }
        else if (BR.block == variableId) {
            setBlock((NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable NotificationCenterViewModel.NotificationClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, since the click callback reads mHandler when
            // it fires; a handler change alone writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable NotificationItem Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 joins the refresh bit 0x4 in the 0x6 mask that drives the text, icon and
            // indicator updates.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock, so a setter racing this pass raises a new bit
            // and its own rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationCenterViewModel.NotificationClickHandler handler = mHandler;
        String blockMessage = null;
        String blockTitle = null;
        NotificationCenterTypes blockNotificationType = null;
        NotificationItem block = mBlock;
        boolean blockRead = false;
        int blockReadViewINVISIBLEViewVISIBLE = 0;
        int blockNotificationTypeIcon = 0;

        // Example: setBlock alone leaves 0x2, 0x2 & 0x6 = 0x2, so the views refresh; setHandler
        // alone leaves 0x1, 0x1 & 0x6 = 0, and nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null block leaves title, message and type null and read false, so the row
                // shows empty texts, icon id 0 and a visible unread indicator.
                if (block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.message
                    blockMessage = block.getMessage();
                    // read block.notificationType
                    blockNotificationType = block.getNotificationType();
                    // read block.read
                    blockRead = block.getRead();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(blockRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Without a type the icon resource stays 0.
            if (blockNotificationType != null) {
                // read block.notificationType.icon
                blockNotificationTypeIcon = blockNotificationType.getIcon();
            }


            // read block.read ? View.INVISIBLE : View.VISIBLE
            blockReadViewINVISIBLEViewVISIBLE = ((blockRead) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is loaded from the type's resource id alone; all other arguments are null.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.icon, null, null, blockNotificationTypeIcon, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.message, blockMessage);
            TextViewBindingAdapter.setText(this.title, blockTitle);
            // Read items get INVISIBLE, which hides the indicator but keeps its space, so the
            // layout does not shift; unread items get VISIBLE.
            this.unreadIndicator.setVisibility(blockReadViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is set only on a full refresh and survives
            // later block or handler updates.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs on each row click; sourceId is not checked since this binding owns a single listener.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        NotificationCenterViewModel.NotificationClickHandler handler = mHandler;
        // block
        NotificationItem block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;
        // block.read
        boolean blockRead = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            blockJavaLangObjectNull = (block) != (null);
            if (blockJavaLangObjectNull) {

                // block.read
                blockRead = block.getRead();

                // Sends !read, so an unread item (read false) goes out with true and a read one
                // with false; if handler or block is null, nothing is called.
                handler.onClickNotification(callbackArg_0, block, !blockRead);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
        flag 3 (0x8L): block.read ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): block.read ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
