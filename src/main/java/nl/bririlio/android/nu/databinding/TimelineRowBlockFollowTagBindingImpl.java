/*
 * Binds a timeline row that offers to follow a tag: it fills a title, a description and a
 * checkable tag button from a BlockFollowTag and a following flag, and passes card clicks to a row
 * view holder. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * that depend on them. The following flag chooses between the block's followed and unfollowed
 * texts, and a full rebind also styles the button and attaches the card's click listener.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.bririlio.android.core.block.models.TagItemBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;

public class TimelineRowBlockFollowTagBindingImpl extends TimelineRowBlockFollowTagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts; the icon view is found by its id and put in slot 4 of the
     * bindings array, which is where the constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final CardView cardView;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // Dirty flag value: 0x1 following, 0x2 block, 0x4 handler, 0x8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Constructs a databinding support class used in data-binding.
     */
    public TimelineRowBlockFollowTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the card root, 1 the title, 2 the tag button, 3 the
        // description and 4 the icon; the private constructor casts each slot to its view type, so
        // these indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockFollowTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // initialize root
        this.description.setTag(null);
        this.iconTagAction.setTag(null);
        // The card sits in slot 0 as the layout root and is kept here because the base type has no
        // field for it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // A full rebind is pending from the start, so the first executeBindings fills every view
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial -1; bit 0x8 alone is enough,
                // because every test in executeBindings includes 0x8, directly or through the
                // following branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 21 is following, 4 block and 22 handler, and any other id
        // returns false. A value of the wrong type throws ClassCastException, and a null for id 21
        // throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (21 == variableId) {
            setFollowing((boolean) variable);
        }
        else if (4 == variableId) {
            setBlock((BlockFollowTag) variable);
        }
        else if (22 == variableId) {
            setHandler((RowTimelineBlockFollowTagViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowing(boolean Following) {
        // The value is written before the flag is set; executeBindings reads mFollowing only after
        // taking the flags, so a pass triggered here sees the new value.
        this.mFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable BlockFollowTag Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RowTimelineBlockFollowTagViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is not tested anywhere in executeBindings, so a new handler updates no view;
            // clicks read mHandler at the moment they arrive.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean following = mFollowing;
        BlockFollowTag block = mBlock;
        RowTimelineBlockFollowTagViewHolder handler = mHandler;
        String blockFollowedBody = null;
        String blockUnfollowedTitle = null;
        String descriptionText = null;
        String titleText = null;
        String blockFollowedTitle = null;
        String blockUnfollowedBody = null;
        float tagPadding = 0f;
        String tagActionText = null;

        // 0xb means following, block or full rebind, and any of these can change the title or
        // description. The following value then marks which block getters must run. Example: only
        // setBlock (0x2) with following true gives 0x2|0x20|0x80, so only getFollowedTitle and
        // getFollowedBody are called.
        if ((dirtyFlags & 0xbL) != 0) {
            if (following) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // The button's state depends only on following, so it is recomputed for bit 0x1 or 0x8
            // but not for a block change alone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (following) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // When following, the button shows no text and uses the no_padding dimension; when not
            // following, it shows the tags_add string with tags_horizontal_padding.
            if ((dirtyFlags & 0x9L) != 0) {
                if (following) {
                    tagActionText = null;
                } else {
                    tagActionText = this.iconTagAction.getResources().getString(R.string.tags_add);
                }
                if (following) {
                    tagPadding = this.iconTagAction.getResources().getDimension(R.dimen.no_padding);
                } else {
                    tagPadding = this.iconTagAction.getResources().getDimension(R.dimen.tags_horizontal_padding);
                }
            }
        }
        // With a null block each read is skipped and its text stays null, so the title and
        // description show nothing.
        if ((dirtyFlags & 0x20L) != 0) {
                if (block != null) {
                    // read block.followedTitle
                    blockFollowedTitle = block.getFollowedTitle();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (block != null) {
                    // read block.followedBody
                    blockFollowedBody = block.getFollowedBody();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (block != null) {
                    // read block.unfollowedTitle
                    blockUnfollowedTitle = block.getUnfollowedTitle();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (block != null) {
                    // read block.unfollowedBody
                    blockUnfollowedBody = block.getUnfollowedBody();
                }
        }
        // Only the pair of texts matching the current following value was read above; the other
        // pair stays null and is not used.
        if ((dirtyFlags & 0xbL) != 0) {
                if (following) {
                    titleText = blockFollowedTitle;
                } else {
                    titleText = blockUnfollowedTitle;
                }
                if (following) {
                    descriptionText = blockFollowedBody;
                } else {
                    descriptionText = blockUnfollowedBody;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.iconTagAction, following);
            // getDimension returns a float in pixels, and the same value is applied to the left
            // and right padding.
            ViewBindingAdapter.setPaddingLeft(this.iconTagAction, tagPadding);
            ViewBindingAdapter.setPaddingRight(this.iconTagAction, tagPadding);
            TextViewBindingAdapter.setText(this.iconTagAction, tagActionText);
        }
        // Runs only on a full rebind; the styling and the click listener depend on no variable, so
        // data changes do not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {
            TagItemBlock.styleTagButton(this.iconTagAction, 0, nl.bririlio.android.core.block.R.font.roboto_bold);
            this.cardView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RowTimelineBlockFollowTagViewHolder handler = mHandler;
        // block may be null and is passed to the handler unchanged.
        BlockFollowTag block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing; sourceId is not checked because 1 is the only
        // callback this binding creates.
        if (handlerJavaLangObjectNull) {

            handler.onTagClicked(callbackArg_0, block);
        }
    }
}
