/*
 * Concrete binding for a comment block. It maps nine view slots, records changed variables in a
 * dirty bitmask and, during executeBindings, copies six StyledText values from the CommentBlock
 * onto text views through StyledTextBindingAdapter. Three click listeners, on respects, replies
 * and contribute, route through _internalCallbackOnClick by source id, and each ends in the
 * handler's no-argument onClick. Setters only flag a bit and request a rebind, so view updates
 * wait for the library's next binding pass.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockCommentBindingImpl extends BlockCommentBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // top and expert have ids but no expressions, so they are found by id and placed in slots
        // 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.expert, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Field names do not follow source ids: mCallback8 is id 1 (respects), mCallback9 is id 2
     * (replies) and mCallback10 is id 3 (contribute).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Bit 0x1 is the block, 0x2 the handler and 0x4 the setup flag set by invalidateAll. The
     * initial -1 marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BlockCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are: root 0, username 1, timestamp 2, message 3, respects 4, replies 5,
        // contribute 6, top 7 and expert 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlockCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are mapped; top and expert are not touched here.
        this.contribute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.replies.setTag(null);
        this.respects.setTag(null);
        this.timestamp.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        mCallback10 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 3);
        mCallback9 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x4), so a full
                // invalidate rebinds the texts and the listeners.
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
        // Unknown ids fall through to false so callers can tell the variable is not part of this
        // layout.
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.CommentBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.CommentBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new block refreshes all six texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 falls inside neither mask, so a handler change updates no views; the handler is
            // looked up only when a tap arrives.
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
            // The flags are snapshotted and cleared under the lock, so a setter racing this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText blockRespondText = null;
        nl.nu.performance.api.client.objects.StyledText blockCommentText = null;
        nl.nu.performance.api.client.objects.StyledText blockRepliesText = null;
        nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.StyledText blockDateLabel = null;
        nl.nu.performance.api.client.objects.StyledText blockUsername = null;
        nl.nu.performance.api.client.objects.StyledText blockLikesText = null;
        nl.nu.performance.api.client.objects.CommentBlock block = mBlock;

        // Example: after setBlock alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the texts
        // are read and applied; since 0x1 & 0x4 is zero, the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null block all six locals stay null and are handed to the adapter as
                // null.
                if (block != null) {
                    // read block.respondText
                    blockRespondText = block.getRespondText();
                    // read block.commentText
                    blockCommentText = block.getCommentText();
                    // read block.repliesText
                    blockRepliesText = block.getRepliesText();
                    // read block.dateLabel
                    blockDateLabel = block.getDateLabel();
                    // read block.username
                    blockUsername = block.getUsername();
                    // read block.likesText
                    blockLikesText = block.getLikesText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial pass or after invalidateAll, because only those set 0x4.
            this.contribute.setOnClickListener(mCallback10);
            this.replies.setOnClickListener(mCallback9);
            this.respects.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View names and block fields do not pair by name: contribute shows respondText and
            // respects shows likesText.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.contribute, blockRespondText, false, null, null);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.message, blockCommentText, false, null, null);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.replies, blockRepliesText, false, null, null);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.respects, blockLikesText, false, null, null);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.timestamp, blockDateLabel, false, null, null);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.username, blockUsername, false, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases call the same handler.onClick() with no argument, so the handler is not
        // told which of the three views was tapped.
        switch(sourceId) {
            // Source id 1, attached to respects.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder handler = mHandler;



                // A null handler makes the tap a no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick();
                }
                break;
            }
            // Source id 2, attached to replies.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick();
                }
                break;
            }
            // Source id 3, attached to contribute.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick();
                }
                break;
            }
        }
    }
}
