/*
 * Binds the VAST ad playback layout: a ConstraintLayout root holding two TextViews, four
 * ImageViews, a FrameLayout, a ProgressBar and a VastSkipButton from the JW Player VAST UI
 * package. Either inflate overload inflates the layout, attaches it manually if asked, and passes
 * the root to bind. bind looks up nine children in a fixed order, reuses the root as the ads UI
 * container, and throws naming the first child it cannot find, so every field of a returned
 * instance is set.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.longtailvideo.jwplayer.vast.ui.VastSkipButton;

import nl.bririlio.android.nu.R;

public final class VastPlaybackViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView vastAdMessageTextView;
    @NonNull
    public final TextView vastAdsLearnMoreButton;
    /**
     * Always the same object as rootView: bind assigns the cast root here instead of searching for
     * a child.
     */
    @NonNull
    public final ConstraintLayout vastAdsUiContainer;
    @NonNull
    public final ImageView vastExitFullscreenImageView;
    @NonNull
    public final ImageView vastFullscreenImageView;
    @NonNull
    public final ImageView vastPipBtn;
    @NonNull
    public final ImageView vastPlayImageView;
    @NonNull
    public final FrameLayout vastPlayerHolderLayout;
    /**
     * Typed as ProgressBar, so callers get its progress and max setters but not SeekBar's change
     * listener.
     */
    @NonNull
    public final ProgressBar vastSeekBar;
    /**
     * The layout must declare a view of this library class under vast_skip_button, or the
     * assignment in bind fails with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final VastSkipButton vastSkipButton;

    private VastPlaybackViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView vastAdMessageTextView, @NonNull TextView vastAdsLearnMoreButton,
                                    @NonNull ConstraintLayout vastAdsUiContainer, @NonNull ImageView vastExitFullscreenImageView,
                                    @NonNull ImageView vastFullscreenImageView, @NonNull ImageView vastPipBtn,
                                    @NonNull ImageView vastPlayImageView, @NonNull FrameLayout vastPlayerHolderLayout,
                                    @NonNull ProgressBar vastSeekBar, @NonNull VastSkipButton vastSkipButton) {
        this.rootView = rootView;
        this.vastAdMessageTextView = vastAdMessageTextView;
        this.vastAdsLearnMoreButton = vastAdsLearnMoreButton;
        this.vastAdsUiContainer = vastAdsUiContainer;
        this.vastExitFullscreenImageView = vastExitFullscreenImageView;
        this.vastFullscreenImageView = vastFullscreenImageView;
        this.vastPipBtn = vastPipBtn;
        this.vastPlayImageView = vastPlayImageView;
        this.vastPlayerHolderLayout = vastPlayerHolderLayout;
        this.vastSeekBar = vastSeekBar;
        this.vastSkipButton = vastSkipButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VastPlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VastPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // attachToParent true then requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.vast_playback_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VastPlaybackViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every lookup writes id first, so leaving the block early means id identifies the missing
        // child; with the two TextViews present but vast_exit_fullscreen_image_View absent, the
        // exception names that id and the remaining six lookups never run.
        missingId:
        {
            id = R.id.vast_ad_message_text_view;
            TextView vastAdMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (vastAdMessageTextView == null) {
                break missingId;
            }

            id = R.id.vast_ads_learn_more_button;
            TextView vastAdsLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (vastAdsLearnMoreButton == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root itself; if the root is not a
            // ConstraintLayout, this cast throws ClassCastException before any further children
            // are checked.
            ConstraintLayout vastAdsUiContainer = (ConstraintLayout) rootView;

            id = R.id.vast_exit_fullscreen_image_View;
            ImageView vastExitFullscreenImageView = ViewBindings.findChildViewById(rootView, id);
            if (vastExitFullscreenImageView == null) {
                break missingId;
            }

            id = R.id.vast_fullscreen_image_view;
            ImageView vastFullscreenImageView = ViewBindings.findChildViewById(rootView, id);
            if (vastFullscreenImageView == null) {
                break missingId;
            }

            id = R.id.vast_pip_btn;
            ImageView vastPipBtn = ViewBindings.findChildViewById(rootView, id);
            if (vastPipBtn == null) {
                break missingId;
            }

            id = R.id.vast_play_image_view;
            ImageView vastPlayImageView = ViewBindings.findChildViewById(rootView, id);
            if (vastPlayImageView == null) {
                break missingId;
            }

            id = R.id.vast_player_holder_layout;
            FrameLayout vastPlayerHolderLayout = ViewBindings.findChildViewById(rootView, id);
            if (vastPlayerHolderLayout == null) {
                break missingId;
            }

            id = R.id.vast_seek_bar;
            ProgressBar vastSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (vastSeekBar == null) {
                break missingId;
            }

            id = R.id.vast_skip_button;
            VastSkipButton vastSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (vastSkipButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root and vastAdsUiContainer are
            // passed as the same ConstraintLayout.
            return new VastPlaybackViewBinding((ConstraintLayout) rootView, vastAdMessageTextView,
                    vastAdsLearnMoreButton, vastAdsUiContainer, vastExitFullscreenImageView,
                    vastFullscreenImageView, vastPipBtn, vastPlayImageView, vastPlayerHolderLayout,
                    vastSeekBar, vastSkipButton);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
