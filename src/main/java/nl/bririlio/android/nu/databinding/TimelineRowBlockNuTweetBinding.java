/*
 * Declares the typed binding for the tweet timeline row, which holds eight views (one of them an
 * included header sub-binding) plus two bindable variables: a RowTimelineBlockTweetViewHolder
 * handler and a BlockTweet. Static inflate and bind factories create it from the
 * timeline_row_block_nu_tweet layout through ViewDataBinding. setHandler and setBlock are left
 * abstract for a subclass, and the getters return the protected fields.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.nu.R;

public abstract class TimelineRowBlockNuTweetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Included header layout exposed as its own binding rather than as a plain view, so its
     * variables are set through it.
     */
    @NonNull
    public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
    @NonNull
    public final ImageView rowTimelineBlockTweetIcon;
    @NonNull
    public final PercentFrameLayout rowTimelineBlockTweetImageFrame;
    @NonNull
    public final TextView rowTimelineBlockTweetText;
    @NonNull
    public final TextView rowTimelineBlockTweetTimestamp;
    @NonNull
    public final ImageView rowTimelineBlockTweetUserIcon;
    @NonNull
    public final TextView rowTimelineBlockTweetUserName;
    /**
     * Null until assigned, and getHandler returns whatever was stored last.
     */
    @Bindable
    protected RowTimelineBlockTweetViewHolder mHandler;
    @Bindable
    protected BlockTweet mBlock;

    /**
     * Takes every view ready-made from the inflated layout and stores it unchanged;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected TimelineRowBlockNuTweetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
            ImageView rowTimelineBlockTweetIcon, PercentFrameLayout rowTimelineBlockTweetImageFrame,
            TextView rowTimelineBlockTweetText, TextView rowTimelineBlockTweetTimestamp,
            ImageView rowTimelineBlockTweetUserIcon, TextView rowTimelineBlockTweetUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
        this.rowTimelineBlockTweetIcon = rowTimelineBlockTweetIcon;
        this.rowTimelineBlockTweetImageFrame = rowTimelineBlockTweetImageFrame;
        this.rowTimelineBlockTweetText = rowTimelineBlockTweetText;
        this.rowTimelineBlockTweetTimestamp = rowTimelineBlockTweetTimestamp;
        this.rowTimelineBlockTweetUserIcon = rowTimelineBlockTweetUserIcon;
        this.rowTimelineBlockTweetUserName = rowTimelineBlockTweetUserName;
    }

    /**
     * Deprecated form with an explicit component; the three-argument overload below fills in
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    public static TimelineRowBlockNuTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<TimelineRowBlockNuTweetBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_tweet, root,
                        attachToRoot, component);
    }

    @NonNull
    public static TimelineRowBlockNuTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @Deprecated
    @NonNull
    public static TimelineRowBlockNuTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<TimelineRowBlockNuTweetBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_tweet, null,
                        false, component);
    }

    @NonNull
    public static TimelineRowBlockNuTweetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from timeline_row_block_nu_tweet; the result of the base
     * bind is cast to this type.
     */
    @Deprecated
    public static TimelineRowBlockNuTweetBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineRowBlockNuTweetBinding) bind(component, view, R.layout.timeline_row_block_nu_tweet);
    }

    public static TimelineRowBlockNuTweetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the concrete subclass decides how a new handler is stored and when views are
     * rebound.
     */
    public abstract void setHandler(@Nullable RowTimelineBlockTweetViewHolder handler);

    @Nullable
    public RowTimelineBlockTweetViewHolder getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler, for the tweet block this row displays; getBlock returns the
     * last value stored.
     */
    public abstract void setBlock(@Nullable BlockTweet block);

    @Nullable
    public BlockTweet getBlock() {
        return mBlock;
    }
}
