/*
 * Binds a ScoreboardItemFootball block and a RowScoreboardWidgetFootballViewHolder handler onto
 * the football row. It fills the league icon, both teams' names and scores, and a time text that
 * shows the live label while the block is live and a formatted date otherwise. The setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, reads
 * the block and its two teams once, and writes the views. Clicks on the whole row go through
 * mCallback1 to _internalCallbackOnClick, which hands the current block to the handler.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter;

public class TimelineRowScoreboardWidgetFootballBindingImpl extends TimelineRowScoreboardWidgetFootballBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The arrow has an id but no bound value, so mapBindings finds it by id and stores it in
        // slot 7 instead of finding it through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_timeline_scoreboard_football_arrow, 7);
    }

    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TimelineRowScoreboardWidgetFootballBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the tagged views at 1 to 6, and the id-only arrow at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TimelineRowScoreboardWidgetFootballBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as used here: arrow 7, league icon 1, away name 6, home name 4, away score 5,
        // home score 3, time 2.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // The league icon is loaded through the component's ImageLoadingBindingAdapter, so a
        // missing component fails here at construction.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The arrow is absent from these calls because it has no binding tag to clear.
        this.rowTimelineScoreboardFootballLeagueIcon.setTag(null);
        this.rowTimelineScoreboardFootballNameAway.setTag(null);
        this.rowTimelineScoreboardFootballNameHome.setTag(null);
        this.rowTimelineScoreboardFootballScoreAway.setTag(null);
        this.rowTimelineScoreboardFootballScoreHome.setTag(null);
        this.rowTimelineScoreboardFootballTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with 0x4, so the first bind also attaches the click listener
        // and fills every view.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 means the block changed, 0x2 the handler changed, and 0x4 everything must
     * be rebound. Only the 0x4 bit attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false so the caller can tell this layout lacks that variable.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null block is allowed. The names and scores become null and the time shows the formatted
     * value for a null date.
     */
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * 0x2 is not in the 0x5 mask, so a handler change alone rebinds no view. The click callback
     * reads mHandler when the click fires.
     */
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
        // The bits are copied and cleared under the lock, so a setter that runs during the bind
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball block = mBlock;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder handler = mHandler;
        boolean blockLive = false;
        java.lang.String handlerValueBlockLiveLabel = null;
        java.lang.String liveLabelAndroidTextRowTimelineScoreboardFootballTimeTextValue = null;
        java.lang.String blockIcon = null;
        java.lang.String blockTeamHomeName = null;
        java.lang.String blockTeamAwayScore = null;
        java.lang.String blockTeamHomeScore = null;
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.FootballTeam blockTeamHome = null;
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.FootballTeam blockTeamAway = null;
        java.lang.String androidTextRowTimelineScoreboardFootballTimeTextValue = null;
        java.lang.String blockTeamAwayName = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // Without a block, both teams stay null, live stays false, and the icon url stays
                // null.
                if (block != null) {
                    // read block.live
                    blockLive = block.isLive();
                    // read block.icon
                    blockIcon = block.getIcon();
                    // read block.teamHome
                    blockTeamHome = block.getTeamHome();
                    // read block.teamAway
                    blockTeamAway = block.getTeamAway();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Adds a branch bit to the local copy, 0x10 for live and 0x8 for not live, so that
                // only the needed time text is built.
                if(blockLive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null team leaves its name and score null, and setText then clears those views.
                if (blockTeamHome != null) {
                    // read block.teamHome.score
                    blockTeamHomeScore = blockTeamHome.getScore();
                    // read block.teamHome.name
                    blockTeamHomeName = blockTeamHome.getName();
                }


                if (blockTeamAway != null) {
                    // read block.teamAway.name
                    blockTeamAwayName = blockTeamAway.getName();
                    // read block.teamAway.score
                    blockTeamAwayScore = blockTeamAway.getScore();
                }
        }
        // Example: with live true, bit 0x10 is set, liveLabel is read here, and the date formatter
        // is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
                if (block != null) {
                    // read block.liveLabel
                    handlerValueBlockLiveLabel = block.getLiveLabel();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read DataFormatter.formatScoreboardWidgetTime(block.date)
                liveLabelAndroidTextRowTimelineScoreboardFootballTimeTextValue = DataFormatter.formatScoreboardWidgetTime(getRoot().getContext(), ((block != null) ? (block.getDate()) : (null)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read block.live ? block.liveLabel : DataFormatter.formatScoreboardWidgetTime(block.date)
                androidTextRowTimelineScoreboardFootballTimeTextValue = ((blockLive) ? (handlerValueBlockLiveLabel) : (liveLabelAndroidTextRowTimelineScoreboardFootballTimeTextValue));
        }

        // The listener is attached only on a full invalidation, such as the one at construction,
        // and it stays attached across later block changes. The row therefore reacts to clicks
        // whatever block it holds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the league icon url with no placeholder. All other image options are null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineScoreboardFootballLeagueIcon, null, null, null, null, null, blockIcon, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineScoreboardFootballNameAway, blockTeamAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineScoreboardFootballNameHome, blockTeamHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineScoreboardFootballScoreAway, blockTeamAwayScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineScoreboardFootballScoreHome, blockTeamHomeScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineScoreboardFootballTime, androidTextRowTimelineScoreboardFootballTimeTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball block = mBlock;



        // Reads the handler and the block at click time. With no handler the click does nothing,
        // and a null block is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickFootballMatch(block);
        }
    }
}
