/*
 * Fills a social-media comment card from a SocialMediaBlock and a SocialBlockNUjijViewHolder
 * handler. The block supplies the body text, the user name and a section colour, and the handler
 * turns the like and reply counts into display strings. Each setter records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views whose inputs changed. The block bit 0x1, the handler bit 0x2 and the
 * full-refresh bit 0x4 from invalidateAll are tested through the masks 0x5 and 0x7.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;
import nl.nu.android.theme.ThemeHelper;

public class BlockSocialStyleNujijBindingImpl extends BlockSocialStyleNujijBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views known only by id take slots 6 to 8 of the nine-slot array that mapBindings fills,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.timestamp, 6);
        sViewsWithIds.put(R.id.like_icon, 7);
        sViewsWithIds.put(R.id.comment_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlockSocialStyleNujijBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 5 hold tagged views and 6 to 8 hold the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlockSocialStyleNujijBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already used these tags to locate the views, so they are cleared here.
        this.commentBody.setTag(null);
        this.commentCounter.setTag(null);
        this.contributeLabel.setTag(null);
        this.likeCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        // Links the root view to this binding; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x4 alone already satisfies both
                // masks 0x5 and 0x7 in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable isn't part of this
        // layout; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.SocialMediaBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.SocialBlockNUjijViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.SocialMediaBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.SocialBlockNUjijViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit falls only under mask 0x7, so a new handler reformats just the two
            // counters: 0x2 & 0x5 is 0, which leaves the text, name and colours alone.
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
            // Snapshot and clear under the lock; bits set after this point trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.SocialMediaBlock block = mBlock;
        nl.nu.android.content.blocks.viewholders.SocialBlockNUjijViewHolder handler = mHandler;
        java.lang.Integer blockLikes = null;
        java.lang.Integer blockReplies = null;
        int safeUnboxBlockLikes = 0;
        int safeUnboxBlockReplies = 0;
        java.lang.String handlerFormatCommentCountBlockLikes = null;
        java.lang.String handlerFormatCommentCountBlockReplies = null;
        java.lang.String blockText = null;
        nl.nu.performance.api.client.objects.SocialMediaUser blockUser = null;
        java.lang.String blockUserName = null;
        nl.nu.performance.api.client.enums.SectionType blockSection = null;
        int themeHelperSectionColorBlockSection = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (block != null) {
                // read block.likes
                blockLikes = block.getLikes();
                // read block.replies
                blockReplies = block.getReplies();
            }

            // safeUnbox turns a null count into 0, so a block without likes or replies, or no
            // block at all, is formatted as formatCommentCount(0).
            safeUnboxBlockLikes = androidx.databinding.ViewDataBinding.safeUnbox(blockLikes);
            safeUnboxBlockReplies = androidx.databinding.ViewDataBinding.safeUnbox(blockReplies);

            // Without a handler both counter strings stay null, and the counters are given null
            // text.
            if (handler != null) {
                // read handler.formatCommentCount(block.likes)
                handlerFormatCommentCountBlockLikes = handler.formatCommentCount(safeUnboxBlockLikes);
                // read handler.formatCommentCount(block.replies)
                handlerFormatCommentCountBlockReplies = handler.formatCommentCount(safeUnboxBlockReplies);
            }

            if ((dirtyFlags & 0x5L) != 0) {

                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.user
                    blockUser = block.getUser();
                    // read block.section
                    blockSection = block.getSection();
                }

                // The user may be null even when the block is set; the name then stays null, while
                // the section colour is still looked up with whatever section was read.
                if (blockUser != null) {
                    // read block.user.name
                    blockUserName = blockUser.getName();
                }

                // read ThemeHelper.sectionColor(context, block.section)
                themeHelperSectionColorBlockSection = ThemeHelper.sectionColor(getRoot().getContext(), blockSection);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new block or a full refresh; one section colour tints both the
            // contributor label and the nick, text and drawables alike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBody, blockText);
            this.contributeLabel.setTextColor(themeHelperSectionColorBlockSection);
            nl.nu.android.ui.adapter.BlockBindingAdapters.tintTextViewDrawables(this.contributeLabel, themeHelperSectionColorBlockSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, blockUserName);
            this.nick.setTextColor(themeHelperSectionColorBlockSection);
            nl.nu.android.ui.adapter.BlockBindingAdapters.tintTextViewDrawables(this.nick, themeHelperSectionColorBlockSection);
        }
        // The counters are rewritten on any change, including a change of handler alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCounter, handlerFormatCommentCountBlockReplies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCounter, handlerFormatCommentCountBlockLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): handler
        flag 2 (0x3L): null
    flag mapping end*/
}
