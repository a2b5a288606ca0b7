/*
 * Binds a timeline-styled link block layout: the link title, the group position, an optional
 * duration and byline, the bullet colour, and a click routed to a view holder. Each setter stores
 * its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and pushes only the affected values into the views. The block feeds the
 * title and group position, the flavor feeds the duration and byline, and the bullet colour goes
 * to the container. The handler is read when a click happens, not during binding.
 */
package nl.nu.android.bff.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;

public class BlockLinkStyleTimelineBindingImpl extends BlockLinkStyleTimelineBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the text container, image and image icon into slots 4, 5 and 6 of the bindings array,
     * which the constructor passes to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_block_timeline_text_container, 4);
        sViewsWithIds.put(R.id.link_block_timeline_image, 5);
        sViewsWithIds.put(R.id.link_block_timeline_image_icon, 6);
    }

    /**
     * The root view, held in slot 0, receives the click listener, the group position and the
     * bullet colour.
     */
    private final nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayout timelineContainer;
    private final android.widget.TextView bylineView;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    /**
     * Bits still to bind: 0x1 block, 0x2 handler, 0x4 flavor, 0x10 bullet colour, 0x40 full
     * invalidation. It starts at -1, and the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;


    public BlockLinkStyleTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 views, and the private
        // constructor reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BlockLinkStyleTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (nl.nu.android.ui.view.ImageAnimationView) bindings[5]
                , (nl.nu.android.ui.view.ImageAnimationView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.linkBlockSmallDuration.setTag(null);
        this.timelineContainer = (nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayout) bindings[0];
        this.timelineContainer.setTag(null);
        this.bylineView = (android.widget.TextView) bindings[1];
        this.bylineView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener's clicks when they are forwarded to
        // _internalCallbackOnClick.
        onClickCallback = new nl.nu.android.bff.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 alone hits every mask in executeBindings (0x40,
            // 0x41, 0x44 and 0x50 all contain it), so the first pass fills every view.
            mDirtyFlags = 0x40L;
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
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        } else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder) variable);
        } else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.TimelineLinkFlavor) variable);
        } else if (BR.estimatedDuration == variableId) {
            setEstimatedDuration((java.lang.String) variable);
        } else if (BR.bulletColor == variableId) {
            setBulletColor((java.lang.Integer) variable);
        } else if (BR.bylineText == variableId) {
            setBylineText((nl.nu.performance.api.client.objects.StyledText) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new handler redraws
            // nothing; the click callback picks it up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.TimelineLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized (this) {
            // Bit 0x4 refreshes the duration label and the byline together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }

    @Override
    public void setEstimatedDuration(@Nullable java.lang.String EstimatedDuration) {
        // Stores the field only: no dirty bit is set, and executeBindings takes the duration from
        // the flavor instead.
        this.mEstimatedDuration = EstimatedDuration;
    }

    @Override
    public void setBulletColor(int BulletColor) {
        this.mBulletColor = BulletColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bulletColor);
        super.requestRebind();
    }

    @Override
    public void setBylineText(@Nullable nl.nu.performance.api.client.objects.StyledText BylineText) {
        // Stores the field only; the byline shown comes from the flavor.
        this.mBylineText = BylineText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs mid-bind sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.TimelineLinkFlavor flavor = mFlavor;
        int bulletColor = mBulletColor;
        nl.nu.performance.api.client.enums.GroupPosition groupPosition = null;
        nl.nu.performance.api.client.objects.StyledText linkTitle = null;
        java.lang.String estimatedDuration = null;
        nl.nu.performance.api.client.objects.StyledText flavorByline = null;
        // estimatedDuration empty ? GONE : VISIBLE
        int estimatedDurationViewVISIBLEViewGONE = 0;

        java.lang.String bylineTextText = null;
        // byline text empty ? GONE : VISIBLE
        int bylineTextViewVISIBLEViewGONE = 0;


        // Example: after setBlock alone, dirtyFlags is 0x1, which matches 0x41 here but not 0x44
        // or 0x50. A null block, or one without a link, leaves the title and group position null,
        // and those nulls are still passed on.
        if ((dirtyFlags & 0x41L) != 0) {
            nl.nu.performance.api.client.objects.Link link = null;
            if (block != null) {
                groupPosition = block.getGroupPosition();
                link = block.getLink();
            }
            if (link != null) {
                linkTitle = link.getTitle();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (flavor != null) {
                estimatedDuration = flavor.getEstimatedDuration();
                flavorByline = flavor.getByline();
            }

            // TextUtils.isEmpty treats null and "" alike, so a null flavor hides both labels.
            // Example: duration "5 min" with byline text "" gives duration VISIBLE and byline
            // GONE.
            boolean estimatedDurationEmpty = TextUtils.isEmpty(estimatedDuration);
            dirtyFlags |= estimatedDurationEmpty ? 0x100L : 0x80L;
            if (flavorByline != null) {
                bylineTextText = flavorByline.getText();
            }
            estimatedDurationViewVISIBLEViewGONE = estimatedDurationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            boolean bylineTextEmpty = TextUtils.isEmpty(bylineTextText);
            dirtyFlags |= bylineTextEmpty ? 0x400L : 0x200L;
            bylineTextViewVISIBLEViewGONE = bylineTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Uses the same mask as the computation above, so these writes never see defaults left
            // by a skipped computation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockSmallDuration, estimatedDuration);
            this.linkBlockSmallDuration.setVisibility(estimatedDurationViewVISIBLEViewGONE);
            this.bylineView.setVisibility(bylineTextViewVISIBLEViewGONE);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.bylineView, flavorByline, false, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached on each full invalidation and stays in place across partial
            // rebinds.
            this.timelineContainer.setOnClickListener(this.onClickCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            nl.nu.android.bff.presentation.views.timeline.DataBindingExtKt.parseGroupPositionFromString(this.timelineContainer, groupPosition);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, linkTitle, false, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayoutKt.setBulletColor(this.timelineContainer, bulletColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no handler set, the click is ignored. sourceId is not checked because this layout
        // creates only one callback.
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClick();
        }
    }
}
