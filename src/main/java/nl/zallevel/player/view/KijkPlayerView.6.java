package nl.zallevel.player.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;
import java.text.NumberFormat;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.drawable.AnimatableInsetDrawable;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.ThumbnailHelper;

public class KijkPlayerView extends FrameLayout {

    private enum PositionUpdatesState {
        ENABLED,
        ONLY_SEEKBAR,
        ONLY_TEXT,
        DISABLED
    }

    public enum PlayButtonStatus {
        PLAY,
        PAUSE,
        REPLAY
    }

    private enum OverlayState {
        FULL,
        MINIMALISTIC,
        NONE,
        LOCKED,
        SHARED
    }

    private NumberFormat _twoDigitFormat;

    private KijkPlayer _player;
    private TextView _playerPosition;
    private int _primaryColor;
    private int _backgroundColor;
    private int _progressBackgroundColor;
    private AdSeekBar _seekBar;
    private View _separatorTop1;
    private View _separator2;
    private ViewGroup _playerHeader;
    private ViewGroup _playerFooter;
    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
    private OverlayState _overlayState = OverlayState.NONE;
    private boolean _isHeaderHidden = false;
    private Handler _hideAndShowHandler;
    private ImageView _shareButton;
    private View _shareOverlay;
    private AdSeekBar _seekBarShare;
    private VideoData _currentVideoData;

    /*
     * for adjusting thumb/scrubber appearance; GradientDrawables
     * that make up the thumbs
     */
    private AnimatableInsetDrawable _thumbDrawable;
    private GradientDrawable _disabledStateThumb;
    private GradientDrawable _pressedStateThumb;
    private GradientDrawable _defaultStateThumb;
    private int _disabledWidgetColor;

    private SmartImageView _placeholder;
    private ImageView _fullscreenButton;
    private ImageView _bigExternalDisplayButton;

    // LIVE
    private TextView _liveIndicator;
    private View _liveSeparator;

    /**
     * Builds the share overlay. For a live video, or a duration of 320 or less, the fragment
     * seekbar is hidden and the link is set once. Otherwise a themed seekbar drives a start-time
     * label, a thumbnail preview and the link text on every change.
     */
    private void _handleFragmentSelectionOption(float duration) {
        TextView shareLinkText = ((TextView) _shareOverlay.findViewById(R.id.shareLinkText));
        if (_currentVideoData.getMetadata().getIsLive() || duration <= 320) {
            _shareOverlay.findViewById(R.id.seekbarContainer).setVisibility(GONE);
            _seekBarShare = null;

            shareLinkText.setText(_shareUrlWithFragments(_currentVideoData.getMetadata().getLinkUrl()));
        } else {

            final TextView startTime = ((TextView) _shareOverlay.findViewById(R.id.startTime));
            final AdSeekBar seekbar = ((AdSeekBar) _shareOverlay.findViewById(R.id.seekbar));
            _seekBarShare = seekbar;

            final Rect startTimeBounds = new Rect();
            startTime.getPaint().getTextBounds(startTime.getText().toString(), 0, startTime.getText().length(), startTimeBounds);

            // Each state gets its own inflated copy and mutate() is called on it. Drawables loaded
            // from the same resource share constant state, so without this the color and stroke
            // set for one state would also change the other two.
            LayerDrawable sp_scrubber_thumb_disabled = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
            LayerDrawable sp_scrubber_thumb_pressed = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
            LayerDrawable sp_scrubber_thumb_default = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);

            if (sp_scrubber_thumb_disabled != null) {
                sp_scrubber_thumb_disabled.mutate();
            }

            if (sp_scrubber_thumb_pressed != null) {
                sp_scrubber_thumb_pressed.mutate();
            }

            if (sp_scrubber_thumb_default != null) {
                sp_scrubber_thumb_default.mutate();
            }

            if (sp_scrubber_thumb_disabled != null) {
                // Layer 1 of sp_scrubber_thumb must be a GradientDrawable, or this cast fails.
                _disabledStateThumb = (GradientDrawable) sp_scrubber_thumb_disabled.getDrawable(1);
                _disabledStateThumb.setColor(_disabledWidgetColor);
            }

            if (sp_scrubber_thumb_pressed != null) {
                _pressedStateThumb = (GradientDrawable) sp_scrubber_thumb_pressed.getDrawable(1);
                _pressedStateThumb.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size), _getStrokeColorPressed());
                _pressedStateThumb.setColor(_primaryColor);
            }

            if (sp_scrubber_thumb_default != null) {
                _defaultStateThumb = (GradientDrawable) sp_scrubber_thumb_default.getDrawable(1);
                _defaultStateThumb.setColor(_primaryColor);
            }

            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable uses the first state that matches, so the order matters. A
            // disabled thumb wins even while pressed, and the wildcard must stay last as the
            // fallback.
            stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, sp_scrubber_thumb_disabled);
            stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, sp_scrubber_thumb_pressed);
            stateListDrawable.addState(StateSet.WILD_CARD, sp_scrubber_thumb_default);

            AnimatableInsetDrawable thumb = new AnimatableInsetDrawable(stateListDrawable, 0);
            seekbar.setThumb(thumb);

            // progress/background
            LayerDrawable progressDrawable = (LayerDrawable) seekbar.getProgressDrawable();

            // The current clip level is carried over so that the replacement progress layer shows
            // the existing progress instead of starting empty.
            int legacyProgressClipLevel = progressDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();
            ColorDrawable progressDrawableColor = new ColorDrawable(_primaryColor);
            progressDrawableColor.setColor(_primaryColor);

            ClipDrawable progress = new ClipDrawable(progressDrawableColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            progress.setLevel(legacyProgressClipLevel);
            progressDrawable.setDrawableByLayerId(android.R.id.progress, progress);

            MarkerDrawable background = new MarkerDrawable(getContext());
            // The marker color is 80% of each RGB channel of the primary color, so (200, 100, 50)
            // becomes (160, 80, 40). Color.rgb makes it fully opaque and drops the primary color's
            // alpha.
            int markerColor = Color.rgb((int)(0.8 * Color.red(_primaryColor)), (int)(0.8 * Color.green(_primaryColor)), (int)(0.8 * Color.blue(_primaryColor)));
            background.setMarkerColor(markerColor);
            background.setColor(_progressBackgroundColor);

            progressDrawable.setDrawableByLayerId(android.R.id.background, background);

            // The position update state is switched before the share seekbar is reset and given
            // its listener.
            _positionUpdatesStatus = PositionUpdatesState.ONLY_TEXT;
            seekbar.setProgress(0);
            seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter() {

                private View _thumbnailHolder;
                private ImageView thumbnailImage;
                private TriangleView _triangleView;
                private ThumbnailHelper _thumbnailHelper;

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    final RelativeLayout parent = (RelativeLayout) _shareOverlay.findViewById(R.id.innerContainer);
                    // The view is inflated against the parent but not attached. This gives it
                    // RelativeLayout.LayoutParams, so addRule can be set before addView.
                    _thumbnailHolder = LayoutInflater.from(getContext()).inflate(R.layout.sp_player_scrubber_thumb, parent,
                        false);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _thumbnailHolder.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.seekbarContainer);
                    parent.addView(_thumbnailHolder);

                    thumbnailImage = ((ImageView) _thumbnailHolder.findViewById(R.id.thumbImage));
                    _triangleView = ((TriangleView) _thumbnailHolder.findViewById(R.id.thumbTriangle));
                    ((GradientDrawable) thumbnailImage.getBackground()).setColor(_backgroundColor);
                    _triangleView.setColor(_backgroundColor);
                    _thumbnailHelper = new ThumbnailHelper();
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The share seekbar's fraction is mapped to a pixel position inside the
                    // padding, rounded to the nearest pixel. For example, progress 30 of max 120
                    // on a 400px track gives 100px.
                    final float scale = (((float) progress) / seekBar.getMax());
                    final int positionSeekBar = seekBar.getWidth();
                    final int thumbWidth = ((AdSeekBar) seekBar).getSeekBarThumb().getIntrinsicWidth();
                    final int thumbOffset = seekBar.getThumbOffset() / 2;
                    final int availableSeekBarWidth = positionSeekBar - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    final int pixelsFromLeft = (int) (availableSeekBarWidth * scale + 0.5f);

                    int thumbTranslationX;
                    int triangleTranslationX;

                    if (_thumbnailHolder != null) {
                        final int thumbnailWidth = _thumbnailHolder.getWidth();
                        // The thumbnail preview is centered over the thumb. Near either edge it is
                        // pinned 8px from that edge. The triangle is then shifted so it still
                        // points at the thumb, but it stays at least 32px from the preview's edge.
                        final int pixelsFromLeftThumb = pixelsFromLeft + (thumbWidth / 2) - (thumbnailWidth / 2);

                        if (pixelsFromLeftThumb < 8) {
                            thumbTranslationX = seekBar.getPaddingLeft();
                            triangleTranslationX = Math.max(pixelsFromLeftThumb - 8, -(thumbnailWidth / 2 - 32));
                        } else if (positionSeekBar - pixelsFromLeftThumb - thumbnailWidth < 8) {
                            thumbTranslationX = positionSeekBar + 8 - thumbnailWidth;
                            triangleTranslationX = Math.min(thumbnailWidth / 2 - (positionSeekBar - pixelsFromLeft) + (thumbWidth / 2) + 8 - seekBar.getPaddingLeft() + thumbOffset, thumbnailWidth / 2 - 32);
                        } else {
                            thumbTranslationX = pixelsFromLeftThumb + thumbOffset;
                            triangleTranslationX = 0;
                        }

                        _thumbnailHolder.setTranslationX(thumbTranslationX);
                        _triangleView.setTranslationX(triangleTranslationX);

                        if (_currentVideoData != null && _currentVideoData.getMetadata() != null &&
                            !TextUtils.isEmpty(_currentVideoData.getMetadata().getSeekThumbUrl())) {
                            // The preview only becomes visible once a bitmap arrives. Without a
                            // seek thumb URL it stays as inflated and is only positioned.
                            _thumbnailHelper.loadThumbFromUrl(_currentVideoData.getMetadata().getSeekThumbUrl(), progress, new ThumbnailHelper.OnThumbLoadListener() {
                                @Override
                                public void onThumbLoaded(Bitmap bitmap) {
                                    if (thumbnailImage != null) {
                                        thumbnailImage.setImageBitmap(bitmap);
                                        _thumbnailHolder.setVisibility(VISIBLE);
                                    }
                                }
                            });
                        }
                    }

                    // Progress is treated as seconds and shown as minutes:seconds. 125 formats as
                    // 2 and 5, and minutes never roll into hours, so 3725 gives 62 and 5.
                    startTime.setText(_twoDigitFormat.format(progress / 60) + ":" + _twoDigitFormat.format(progress % 60));

                    // startTimeBounds was measured once from the text present at setup. The
                    // clamping below does not follow later changes in text width.
                    final int timeTextWidth = startTimeBounds.width();
                    final int pixelsFromLeftText = pixelsFromLeft + (thumbWidth / 2) - (timeTextWidth / 2);
                    final int translationX;

                    // The time label follows the thumb but is clamped to the left edge, and kept
                    // 8px from the right edge.
                    if (pixelsFromLeftText < timeTextWidth / 2) {
                        translationX = 0;
                    } else if (positionSeekBar - pixelsFromLeftText - timeTextWidth - startTime.getPaddingRight() < 8) {
                        translationX = positionSeekBar - thumbWidth - timeTextWidth - 8;
                    } else {
                        translationX = pixelsFromLeft - (timeTextWidth / 2);
                    }

                    startTime.setTranslationX(translationX);

                    shareLinkText.setText(_shareUrlWithFragments(_currentVideoData.getMetadata().getLinkUrl()));
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    ((ViewGroup)_thumbnailHolder.getParent()).removeView(_thumbnailHolder);
                    _thumbnailHolder = null;
                    _thumbnailHelper.recycle();
                    _thumbnailHelper = null;
                }
            });

            _shareOverlay.findViewById(R.id.seekbarContainer).setVisibility(VISIBLE);
        }

        _shareOverlay.requestLayout();
    }

    public void setExternalDisplayDrawable(Drawable drawable) {
        if (drawable != null) {
            _bigExternalDisplayButton.setImageDrawable(drawable);
        }
    }

    public void setExternalDisplayEnabled(boolean enabled) {
        _player.setExternalDisplayEnabled(enabled);
        _bigExternalDisplayButton.setVisibility(enabled ? VISIBLE : GONE);
        // All pending hide/show messages are dropped so none of them changes the overlay after the
        // switch.
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        if (enabled) {
            // The background layer of _seekBar must be a MarkerDrawable for this cast.
            MarkerDrawable progress = (MarkerDrawable) ((LayerDrawable) _seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.background);
            progress.clearMarkers();

            setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
            _placeholder.setVisibility(View.VISIBLE);
            setRewindButtonEnabled(false);
            _separator2.setVisibility(VISIBLE);
            // livestream
            if (_currentVideoData != null && _currentVideoData.getMetadata().getIsLive()) {
                _playerPosition.setVisibility(View.GONE);
                _seekBar.setEnabled(false);
                _liveSeparator.setVisibility(View.VISIBLE);
                _liveIndicator.setVisibility(View.VISIBLE);
            } else {
                _playerPosition.setVisibility(View.VISIBLE);
                _seekBar.setEnabled(true);
                _liveSeparator.setVisibility(View.GONE);
                _liveIndicator.setVisibility(View.GONE);
            }
            _showSettingsButton(false);
            _shareButton.setVisibility(GONE);
            _separatorTop1.setVisibility(GONE);
            _showFooter();
        } else {
            // cancel any running animations
            final ValueAnimator _previousHeaderAnimator = ((ValueAnimator) _playerHeader.getTag());

            if (_previousHeaderAnimator != null) {
                _previousHeaderAnimator.cancel();
            }

            final ValueAnimator _previousFooterAnimator = ((ValueAnimator) _playerFooter.getTag());

            if (_previousFooterAnimator != null) {
                _previousFooterAnimator.cancel();
            }

            _playerHeader.setVisibility(View.GONE);
            _playerHeader.setTag(null);
            _playerFooter.setVisibility(View.GONE);
            _playerFooter.setTag(null);
            // Resetting to NONE lets the next showOverlay() run instead of returning early.
            _overlayState = OverlayState.NONE;
            _separatorTop1.setVisibility(View.VISIBLE);
            _showSettingsButton(_player.hasSubtitles());
            _fullscreenButton.setVisibility(View.VISIBLE);
            setButtonsInitialDisabledState();

            if (_currentVideoData != null) {
                _updateView();
            }
        }
    }

    public void showOverlay() {
        _showOverlay(false);
    }

    private void _showOverlay(boolean isInitial) {
        // Repeated calls while the overlay is full, locked, shared, or on an external display do
        // nothing, so running animations are not restarted.
        if (_overlayState == OverlayState.FULL ||
                _overlayState == OverlayState.LOCKED ||
                _overlayState == OverlayState.SHARED ||
                _player.isExternalDisplayEnabled()) {
            return;
        }

        _overlayState = OverlayState.FULL;

        final PlayerConfiguration playerConfiguration = getPlayerConfiguration();

        if (playerConfiguration != null && playerConfiguration.getShowHeader()) {
            _showHeader(isInitial);
        } else {
            if (_placeholder != null) {
                _playerHeader.setVisibility(View.GONE);
            }
        }

        if (playerConfiguration != null && playerConfiguration.getShowControls()) {
            _showFooter();
        } else {
            if (_playerFooter != null) {
                _playerFooter.setVisibility(View.GONE);
            }
        }
    }

    private void _showHeader(boolean isInitial) {
        // cancel any running animation on this view
        final ValueAnimator _previousHeaderAnimator = ((ValueAnimator) _playerHeader.getTag());

        if (_previousHeaderAnimator != null) {
            _previousHeaderAnimator.cancel();
        }

        // Auto-hide applies only when the configuration explicitly says not to show the header
        // initially. A missing configuration or value means false.
        final boolean autoHide = getPlayerConfiguration() != null && getPlayerConfiguration().getShowHeaderInitially() != null ? !getPlayerConfiguration().getShowHeaderInitially() : false;

        // Any running animation is cancelled before this check, so it also stops when the header
        // stays hidden.
        if (_isHeaderHidden || (isInitial && autoHide)) {
            return;
        }

        final ViewGroup.MarginLayoutParams headerLayoutParams = (ViewGroup.MarginLayoutParams) _playerHeader.getLayoutParams();
        final int currentMarginTop = headerLayoutParams.topMargin;
        final ValueAnimator headerAnimator = ValueAnimator.ofInt(currentMarginTop, 0);

        // The slide-in only runs when the header was GONE. An already visible header keeps its
        // current margin and alpha.
        if (_playerHeader.getVisibility() == GONE) {
            _playerHeader.setVisibility(View.VISIBLE);

            headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    headerLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
                    _playerHeader.setAlpha(animation.getAnimatedFraction());
                    _playerHeader.requestLayout();

                    // The tag is cleared near the end because the final update reaches fraction 1.
                    // From then on the tag is null whenever no header animation is running.
                    if (animation.getAnimatedFraction() > 0.99) {
                        _playerHeader.setTag(null);
                    }
                }
            });

            _playerHeader.setTag(headerAnimator);
            headerAnimator.setDuration(500L);
            headerAnimator.start();
        }
    }

    private void _showFooter() {
        // cancel any running animation on this view
        final ValueAnimator _previousFooterAnimator = ((ValueAnimator) _playerFooter.getTag());

        // The progress of the cancelled animator is read before cancel(), because only the stroke
        // resumes from it. The insets and thumb offset always restart from their minimal values.
        float percent = 0.0f;

        if (_previousFooterAnimator != null) {
            percent = _previousFooterAnimator.getAnimatedFraction();
            _previousFooterAnimator.cancel();
        }

        final ViewGroup.MarginLayoutParams footerLayoutParams = ((ViewGroup.MarginLayoutParams) _playerFooter.getLayoutParams());
        final int currentMarginBottom = footerLayoutParams.bottomMargin;
        final ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, 0);

        // The stroke starts where an interrupted footer animation stopped rather than jumping back
        // to the minimal size. For example, with minimal 6px, scrubber 2px and percent 0.5, the
        // stroke begins at 6 - 4 * 0.5 = 4px. At 0.01 or less the animation is treated as a fresh
        // start.
        final int beginStroke = percent > 0.01 ? Math.round(getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size) - (getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size) - getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size)) * percent) : getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);
        final int endStroke = getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size);

        final int beginInsetTop = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
        final int beginInsetSides = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
        final int beginInsetBottom = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);
        final int beginThumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);

        _playerFooter.setVisibility(View.VISIBLE);

        // The relayout is posted so it runs after the visibility change has been processed.
        _playerFooter.post(new Runnable() {
            @Override
            public void run() {
                _doRelayout();
            }
        });

        footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
                // Insets and thumb offset shrink linearly to 0. For example, a side inset of 10px
                // is 7px at fraction 0.3.
                final int insetSide = Math.round(beginInsetSides * (1 - animation.getAnimatedFraction()));
                final int insetTop = Math.round(beginInsetTop * (1 - animation.getAnimatedFraction()));
                final int insetBottom = Math.round(beginInsetBottom * (1 - animation.getAnimatedFraction()));
                final int thumbOffset = Math.round(beginThumbOffset * (1 - animation.getAnimatedFraction()));
                final int stroke = Math.round(beginStroke - (beginStroke - endStroke) * animation.getAnimatedFraction());

                _thumbDrawable.setInsets(insetSide, insetTop, insetSide, insetBottom);

                if (_defaultStateThumb != null) {
                    // The default and disabled thumbs use a white stroke, while the pressed thumb
                    // keeps its own stroke color.
                    _defaultStateThumb.setStroke(stroke, Color.WHITE);
                }

                if (_pressedStateThumb != null) {
                    _pressedStateThumb.setStroke(stroke, _getStrokeColorPressed());
                }

                if (_disabledStateThumb != null) {
                    _disabledStateThumb.setStroke(stroke, Color.WHITE);
                }

                _seekBar.setThumbOffset(thumbOffset);
                // The new thumb offset takes effect only after the thumb and track are
                // repositioned.
                _seekBar.updateThumbAndTrackPosition();

                _playerFooter.requestLayout();

                // As with the header, the tag is null whenever no footer animation is running.
                if (animation.getAnimatedFraction() > 0.99) {
                    _playerFooter.setTag(null);
                }
            }
        });

        _playerFooter.setTag(footerAnimator);
        footerAnimator.setDuration(500L);
        footerAnimator.start();
    }

}
