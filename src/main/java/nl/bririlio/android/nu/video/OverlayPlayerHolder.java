/*
 * A list row for one video in the overlay list: it shows the preview, title, share button and
 * comment count, and hosts a JWPlayerView while that video plays. onBind fills the row from a
 * VideoModel through data binding, and startPlaying adds the player view to the row and starts it.
 * playerDestroyed and onDetach clear the player and bring the preview back. The playerView field
 * marks the row as playing, and stopPlayer and onDetach do nothing unless it is set. User actions
 * go out through HolderCallback.
 */
package nl.bririlio.android.nu.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.view.JWPlayerView;

import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.util.NuJijCommentUtil;
import nl.bririlio.android.nu.databinding.VideoOverlayItemRowBinding;
import nl.bririlio.android.nu.models.video.VideoOverlayState;
import nl.bririlio.android.nu.ui.viewholders.NuDimmableHolder;
import nl.bririlio.android.nu.util.FadeAnimUtil;

public class OverlayPlayerHolder extends RecyclerView.ViewHolder implements NuDimmableHolder {
    /**
     * When false, the comment count is not bound and the comment layout is left out when
     * undimming.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final boolean isCommentButtonFadingEnabled = true;

    private final VideoOverlayItemRowBinding binding;
    private final HolderCallback holderCallback;

    /**
     * Used in startPlaying to get the player for this owner's lifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Set by startPlaying and cleared by playerDestroyed or onDetach.
     */
    private JWPlayerView playerView;

    public OverlayPlayerHolder(@NonNull final LifecycleOwner lifecycleOwner, @NonNull final VideoOverlayItemRowBinding binding, @NonNull final HolderCallback holderCallback) {
        super(binding.getRoot());
        // The layout's click handlers call the callback directly, so taps on share or comments
        // never pass through this class.
        binding.setHandler(holderCallback);

        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
        this.holderCallback = holderCallback;
    }

    private void setCommentsTextView(int count) {
        final String listTitleOrEmpty = NuJijCommentUtil.getCommentStringForAvailableLength(binding.videoComments.getContext(), count, 0);
        binding.videoComments.setText(NuJijCommentUtil.formatCommentCount(count, listTitleOrEmpty));
    }

    public void onBind(@NonNull final VideoModel block, final boolean isDimmed) {
        binding.setBlock(block);
        // The media id serves as the transition name, which lets a shared element transition pair
        // this preview with a view that has the same name.
        binding.previewImage.setTransitionName(block.getMediaId());

        // No animation, because a recycled row must show the right opacity straight away.
        setDimState(isDimmed, false);

        setCommentView();
    }

    private void setCommentView() {
        if (!isCommentButtonFadingEnabled) {
            return;
        }

        final Comments blockComments = binding.getBlock().getComments();
        // A missing comments object or a null total hides the layout with INVISIBLE, which keeps
        // its space in the row; a count of 0 is still shown.
        if (blockComments != null && blockComments.getTotalCount() != null) {
            final int commentsTotalCount = blockComments.getTotalCount();
            setCommentsLayout();
            setCommentsTextView(commentsTotalCount);
        } else {
            binding.videoCommentsLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void setCommentsLayout() {
        binding.videoCommentsLayout.setVisibility(View.VISIBLE);

        // set comments text size
        ViewGroup.LayoutParams params = binding.videoComments.getLayoutParams();
        // The width is reset to WRAP_CONTENT on every bind, so the text fits the current count.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.videoComments.setLayoutParams(params);
    }

    public ViewGroup startPlaying(@NonNull final JWPlayerView player, @NonNull final VideoOverlayState state) {
        // The preview goes back to full opacity first; the setDimState call below may then fade it
        // again.
        binding.previewHolder.setAlpha(1F);

        this.playerView = player;

        // Playback is requested before the view is added to the row.
        player.getPlayer(lifecycleOwner).play();
        addVideoView(player);
        setDimState(state.isDimmed(), false);
        // Returns the container now holding the player view.
        return binding.videoHolder;
    }

    private void addVideoView(@NonNull final JWPlayerView player) {
        player.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        binding.videoHolder.addView(player);
        player.requestLayout();
    }

    public void playerDestroyed(@NonNull VideoOverlayState state) {
        this.playerView = null;

        // The preview is made visible at alpha 0 and ends at 0.1 when dimmed or 1 when not,
        // because it is set again below.
        binding.previewHolder.setAlpha(0F);
        binding.previewHolder.setVisibility(View.VISIBLE);
        setDimState(state.isDimmed(), false);

        // This runs after setDimState, so the title ends at full opacity even in the dimmed state.
        binding.videoTitle.setAlpha(1F);
        binding.previewHolder.setAlpha(state.isDimmed() ? 0.1F : 1F);
    }

    public void hidePlayer() {
        // fadeOut and undoFadeOut skip views that are not VISIBLE, so a GONE preview keeps its
        // alpha through dim changes until playerDestroyed or onDetach shows it again.
        binding.previewHolder.setVisibility(View.GONE);
    }

    private void undoFadeOut(boolean animate) {
        undoFadeOut(binding.videoTitle, animate);
        undoFadeOut(binding.previewHolder, animate);
        undoFadeOut(binding.videoShare, animate);

        if (isCommentButtonFadingEnabled) {
            undoFadeOut(binding.videoCommentsLayout, animate);
        }
    }

    private void undoFadeOut(View view, boolean animate) {
        // This skips the GONE preview and the INVISIBLE comment layout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        if (animate) {
            FadeAnimUtil.startFadeAnim(view, view.getAlpha(), 1F, 200);
        } else {
            view.setAlpha(1F);
        }
    }

    private void fadeOut(View view, float alpha, boolean animate) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        if (animate) {
            // The animated fade always starts from full opacity, whatever the view's current
            // alpha.
            FadeAnimUtil.startFadeAnim(view, 1F, alpha, 600);
        } else {
            view.setAlpha(alpha);
        }
    }

    public boolean stopPlayer() {
        if (playerView == null) {
            return false;
        }

        // The field is not cleared here; only playerDestroyed and onDetach clear it.
        holderCallback.stopRequested(binding.getBlock());
        return true;
    }

    @Override
    public void setDimState(boolean isDimmed, boolean animate) {
        if (isDimmed) {
            // The title dims to 0.15 and the other views to 0.1. The comment layout is always
            // dimmed, but it is only undimmed when the flag is set.
            fadeOut(binding.videoTitle, 0.15F, animate);
            fadeOut(binding.previewHolder, 0.1F, animate);
            fadeOut(binding.videoShare, 0.1F, animate);
            fadeOut(binding.videoCommentsLayout, 0.1F, animate);
        } else {
            undoFadeOut(animate);
        }
    }

    public void onDetach() {
        if (playerView == null) {
            return;
        }

        // The callback gets the live player view before this row drops its reference, then the row
        // goes back to showing the full preview.
        holderCallback.detachRequested(playerView, binding.getBlock());
        this.playerView = null;

        binding.previewHolder.setVisibility(View.VISIBLE);
        binding.previewHolder.setAlpha(1F);
    }

    /**
     * Set as the binding handler, so the layout's click handlers can call these; the holder itself
     * calls only detachRequested and stopRequested.
     */
    public interface HolderCallback {
        void setFullscreen(JWPlayerView player, boolean isPlaying);

        void detachRequested(JWPlayerView jwPlayerView, VideoModel block);

        void stopRequested(VideoModel block);

        void playBackRequested(VideoModel block);

        void shareVideo(VideoModel block, View shareButtonView);

        void openNuJijComments(VideoModel block, View commentButtonView);
    }
}
