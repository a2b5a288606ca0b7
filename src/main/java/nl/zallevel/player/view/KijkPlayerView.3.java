package nl.zallevel.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hipmob.gifanimationdrawable.GifAnimationDrawable;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.drawable.AnimatableInsetDrawable;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.ButtonHelper;
import nl.zallevel.player.utils.FullscreenCallback;
import nl.zallevel.player.utils.GifLoader;
import nl.zallevel.player.utils.SoundController;

public class KijkPlayerView extends FrameLayout {

    /**
     * The status of the overlay.
     */
    private enum OverlayState {
        FULL,
        MINIMALISTIC,
        NONE,
        LOCKED,
        SHARED
    }

    /**
     * NONE until a state is applied. The minimal thumb styling is used only when this is
     * MINIMALISTIC.
     */
    private OverlayState _overlayState = OverlayState.NONE;

    private LinearLayout _pluginLayout;

    private PopupWindow _volumePopupWindow;

    private PopupWindow _settingsPopupWindow;

    private FullscreenCallback _fullscreenCallback;

    private ViewGroup _playerFooter;
    private ViewGroup _playerHeader;
    private ViewGroup _controlBar;

    private ImageView _bigPlayButton;

    private ImageView _rewindButton;

    private ImageView _playButton;

    private ImageView _nextButton;

    private ImageView _playlistButton;

    private ImageView _settingsButton;

    private ImageView _shareButton;

    private TextView _videoTitle;
    private AdSeekBar _seekBar;
    private TextView _videoDuration;
    private TextView _liveIndicator;

    private View _loadingAnimation;

    private RatingBar _ratingBar;

    // Theme
    private int _backgroundColor;
    private int _progressBackgroundColor;
    private int _primaryColor;
    private int _widgetColor;
    private int _disabledWidgetColor;
    private int _textColor;
    private int _separatorColor;
    private int _highlightedTextColor;

    // Theme specific objects that must be updated after a theme switch.
    private AnimatableInsetDrawable _thumbDrawable;

    /**
     * These keep the thumb state layers so later code can restyle the strokes without rebuilding
     * the thumb.
     */
    private GradientDrawable _defaultStateThumb;
    private GradientDrawable _pressedStateThumb;
    private GradientDrawable _disabledStateThumb;

    private VideoData _currentVideoData;

    private String _consumerId;
    private String _fenravoUserId;

    private KijkPlayer.Environment _environmentToSet;

    private KijkPlayer _player;

    private View _separator1;

    private View _separator2;

    private View _separator3;

    private View _separator4;

    private View _separator5;

    private View _separator6;

    private View _separator7;

    private View _separator8;

    private View _separator9;

    private View _separatorTop1;

    private View _liveSeparator;

    /**
     * Takes effect only if changed before init, which passes it to the player.
     */
    private boolean _useMaxBandwidthOnCellular = false;

    /**
     * Provides information about what the play button should look like.
     */
    public enum PlayButtonStatus {
        PLAY,
        PAUSE,
        REPLAY,
    }

    /**
     * Reads the appearance style and primary color, stops with an exception if any color is
     * missing, then restyles every themed child. All view fields must already be bound, since each
     * one is dereferenced without a null check.
     */
    private void _applyTheme(final Context context, AttributeSet attrs, Integer suppliedPrimaryColor, Integer suppliedStyleResId) {
        final int _primaryColorAttributeId = R.attr.spPlayerPrimaryColor;
        final int _backgroundColorAttributeId = R.attr.spPlayerAppearance;
        final int _playerAppearanceResId;
        // Fetch supplied theme props.
        if (suppliedStyleResId != null) {
            // With a supplied style, no primary color is read here. It changes only when
            // suppliedPrimaryColor is non-null, otherwise the value from the previous apply stays.
            _playerAppearanceResId = suppliedStyleResId;
        } else {
            TypedArray playerAppearanceAttribute = context.obtainStyledAttributes(attrs, new int[]{_backgroundColorAttributeId});
            TypedArray playerPrimaryColorAttribute = context.obtainStyledAttributes(attrs, new int[]{_primaryColorAttributeId});
            // Get playerappearance.
            if (playerAppearanceAttribute == null || playerAppearanceAttribute.getIndexCount() == 0) {
                // Resort to theme attributes.
                playerAppearanceAttribute = context.getTheme().obtainStyledAttributes(new int[]{_backgroundColorAttributeId});
            }
            _playerAppearanceResId = playerAppearanceAttribute.getResourceId(0, -1);
            playerAppearanceAttribute.recycle();
            // get primary color.
            if (playerPrimaryColorAttribute == null || playerPrimaryColorAttribute.getIndexCount() == 0) {
                // Resort to theme attributes
                playerPrimaryColorAttribute = context.getTheme().obtainStyledAttributes(new int[]{_primaryColorAttributeId});
            }
            // Integer.MAX_VALUE marks "not defined". The checks below throw when a color still
            // holds it, so a theme color equal to that exact value is rejected too.
            _primaryColor = playerPrimaryColorAttribute.getColor(0, Integer.MAX_VALUE);
            playerPrimaryColorAttribute.recycle();
        }

        // Get theme properties of supplied group id.
        TypedArray playerAppearance = context.obtainStyledAttributes(_playerAppearanceResId, R.styleable.PlayerAppearance);
        // Read the theme colors.
        _backgroundColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spBackgroundColor, Integer.MAX_VALUE);
        _widgetColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spWidgetColor, Integer.MAX_VALUE);
        _disabledWidgetColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spDisabledWidgetColor, Integer.MAX_VALUE);
        _textColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spTextColor, Integer.MAX_VALUE);
        _highlightedTextColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spHighlightedTextColor, Integer.MAX_VALUE);
        _separatorColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spSeparatorColor, Integer.MAX_VALUE);
        _progressBackgroundColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spProgressBackgroundColor, Integer.MAX_VALUE);

        playerAppearance.recycle();

        // The supplied color overrides the theme color before validation, so a supplied color also
        // passes the primary color check.
        if (suppliedPrimaryColor != null) {
            _primaryColor = suppliedPrimaryColor;
        }

        if (_backgroundColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Background color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_textColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Text color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_highlightedTextColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Highlighted text color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_primaryColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("The primary color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_disabledWidgetColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("The disabled widget color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_progressBackgroundColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Progress background color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_widgetColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Widget color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_separatorColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Separator color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        // Set player colors for the various player components that do restyling.
        _playerHeader.setBackgroundDrawable(new ColorDrawable(_backgroundColor));
        _controlBar.setBackgroundDrawable(new ColorDrawable(_backgroundColor));

        _videoTitle.setTextColor(_textColor);
        _videoDuration.setTextColor(_textColor);

        // Set colors for the thumb, making sure to keep the thumb inset/outset/stroke state in mind.
        StateListDrawable newThumbDrawable = new StateListDrawable();
        // Three separate instances of the same resource are needed because each state gets its own
        // color and stroke.
        LayerDrawable disabledThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        LayerDrawable pressedThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        LayerDrawable defaultThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        // Without mutate the instances share constant state, so coloring one thumb would recolor
        // the others and every other user of this resource.
        disabledThumb.mutate();
        pressedThumb.mutate();
        defaultThumb.mutate();
        // Layer 1 of the thumb resource must be a GradientDrawable or this cast throws.
        _disabledStateThumb = (GradientDrawable) disabledThumb.getDrawable(1);
        _disabledStateThumb = (GradientDrawable) disabledThumb.getDrawable(1);

        _disabledStateThumb.setColor(_disabledWidgetColor);
        _pressedStateThumb = (GradientDrawable) pressedThumb.getDrawable(1);
        _pressedStateThumb.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size), _getStrokeColorPressed());
        _pressedStateThumb.setColor(_primaryColor);
        _defaultStateThumb = (GradientDrawable) defaultThumb.getDrawable(1);
        _defaultStateThumb.setColor(_primaryColor);
        // A StateListDrawable uses the first state that matches, so disabled must come before
        // pressed and the wild card must be last. Otherwise the wild card would match every state.
        newThumbDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledThumb);
        newThumbDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedThumb);
        newThumbDrawable.addState(StateSet.WILD_CARD, defaultThumb);
        LayerDrawable layerDrawable = (LayerDrawable) _seekBar.getProgressDrawable();
        // The fill level is read before the progress layer is replaced, so the new ClipDrawable
        // keeps the current position instead of restarting at level 0.
        int oldProgressLevel = layerDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();

        final int inset = 0;
        _thumbDrawable = new AnimatableInsetDrawable(newThumbDrawable, inset);

        _seekBar.setThumb(_thumbDrawable);
        _seekBar.setThumbOffset(getResources().getDimensionPixelOffset(R.dimen.sp_scrubber_thumb_offset));
        // Minimal insets and white strokes apply only in MINIMALISTIC state and only when the
        // footer has no tag. Otherwise the thumb keeps zero inset and the default offset.
        if (_playerFooter.getTag() == null && _overlayState == OverlayState.MINIMALISTIC) {
            // Apply the minimalistic thumb insets and strokes.
            int topInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
            int sideInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
            int bottomInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);
            int thumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);
            int thumbStrokeSize = getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);
            _thumbDrawable.setInsets(sideInset, topInset, sideInset, bottomInset);
            _defaultStateThumb.setStroke(thumbStrokeSize, Color.WHITE);
            _pressedStateThumb.setStroke(thumbStrokeSize, _getStrokeColorPressed());
            _disabledStateThumb.setStroke(thumbStrokeSize, Color.WHITE);
            _seekBar.setThumbOffset(thumbOffset);
        }
        // Runs after the thumb and offset changes so the seek bar lays out with the new values.
        _seekBar.updateThumbAndTrackPosition();

        ColorDrawable progressDrawable = new ColorDrawable(_primaryColor);
        ClipDrawable clipProgressDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        clipProgressDrawable.setLevel(oldProgressLevel);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipProgressDrawable);
        progressDrawable.setColor(_primaryColor);
        // Set the background marker drawable.
        MarkerDrawable markerDrawable = new MarkerDrawable(getContext());
        // Ad segments use 80% of each RGB channel of the primary color, e.g. rgb(200, 100, 50)
        // gives rgb(160, 80, 40). Color.rgb makes the result fully opaque, so any alpha in the
        // primary color is dropped.
        final int adSegmentColor = Color.rgb((int)(0.8 * Color.red(_primaryColor)), (int)(0.8 * Color.green(_primaryColor)), (int)(0.8 * Color.blue(_primaryColor)));
        markerDrawable.setMarkerColor(adSegmentColor);

        // Apply existing markers on the new marker drawable.
        Drawable oldLayerDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background);
        // Markers carry over only when the old background is a MarkerDrawable with a non-null
        // marker list. Otherwise the new drawable starts without markers.
        if (oldLayerDrawable instanceof MarkerDrawable) {
            MarkerDrawable oldMarkerDrawable = (MarkerDrawable) oldLayerDrawable;
            if (oldMarkerDrawable.getMarkers() != null) {
                markerDrawable.clearMarkers();
                // The duration is set before the markers are added, because markers are given in
                // milliseconds against that duration.
                markerDrawable.setMillisecondsDuration(oldMarkerDrawable.getMillisecondsDuration());
                markerDrawable.addMarkers(oldMarkerDrawable.getMarkers());
            }
        }
        layerDrawable.setDrawableByLayerId(android.R.id.background, markerDrawable);
        // The color is set after the swap, on the drawable that is actually shown.
        markerDrawable.setColor(_progressBackgroundColor);

        // Buttons
        // Set icons for player buttons.
        ButtonHelper.setBigPlayButtonDrawable(getContext(), _bigPlayButton, _primaryColor, _backgroundColor);
        _rewindButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_rewind_15, _primaryColor, _widgetColor));
        _shareButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_share, _primaryColor, _widgetColor));

        // Play button
        // Use the tag of the play button to tell whether it shows replay.
        final boolean playing = _player != null && _player.isPlaying();
        // The tag is compared by identity, so it must be set from this same string literal. An
        // equal string built another way does not count as replay.
        if (!playing && _playButton.getTag() != null && _playButton.getTag() == "play_button_shows_replay") {
            setPlayButtonStatus(PlayButtonStatus.REPLAY, true);
        } else {
            setPlayButtonStatus(playing ? PlayButtonStatus.PAUSE : PlayButtonStatus.PLAY, true);
        }

        //Separators
        _separator1.setBackgroundColor(_separatorColor);
        _separator2.setBackgroundColor(_separatorColor);
        _separator3.setBackgroundColor(_separatorColor);
        _separator4.setBackgroundColor(_separatorColor);
        _separator5.setBackgroundColor(_separatorColor);
        _separator6.setBackgroundColor(_separatorColor);
        _separator7.setBackgroundColor(_separatorColor);
        _separator8.setBackgroundColor(_separatorColor);
        _separator9.setBackgroundColor(_separatorColor);
        _separatorTop1.setBackgroundColor(_separatorColor);
        _liveSeparator.setBackgroundColor(_separatorColor);

        // Only plugin children tagged "separator" and ControlView children are restyled. Any other
        // child keeps its colors.
        for (int i = 0; i < _pluginLayout.getChildCount(); i++) {
            View child = _pluginLayout.getChildAt(i);
            if ("separator".equals(child.getTag())) {
                child.setBackgroundColor(_separatorColor);
            } else if (child instanceof ControlView) {
                ControlView controlView = (ControlView) child;
                controlView.setViewTint(_widgetColor, _primaryColor);
            }
        }

        _liveIndicator.setTextColor(_textColor);

        // Set image shape and color for live indicator
        GradientDrawable indicatorDrawable = (GradientDrawable) _liveIndicator.getCompoundDrawables()[0];
        indicatorDrawable.setColor(_primaryColor);

        LayerDrawable stars = (LayerDrawable) _ratingBar.getProgressDrawable();
        // SRC_IN keeps each star's shape and alpha and replaces only its color.
        stars.findDrawableByLayerId(android.R.id.background).setColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN);
        stars.findDrawableByLayerId(android.R.id.progress).setColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN);

        // The volume icon is rebuilt from the current volume, so it reflects the level at the time
        // of the switch.
        _setVolumeIcon(_getVolumeButtonTagForVolume(SoundController.getInstance().getCurrentVolume(), SoundController.getInstance().getMaxVolume()));
        _playlistButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_playlist, _primaryColor, _widgetColor));
        _nextButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_next, _primaryColor, _widgetColor));
        _settingsButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_settings, _primaryColor, _widgetColor));
        _setFullscreenButtonMode(!isFullscreen() ? "fullscreen_go_to_full" : "fullscreen_go_to_small");

        // Volume popupwindow and settings popupwindow
        if (_volumePopupWindow != null) {
            // Dismiss existing popup
            _volumePopupWindow.dismiss();
            _showVolumePopup();
        }
        if (_settingsPopupWindow != null) {
            _settingsPopupWindow.dismiss();
            _showSettingsPopup();
        }
    }

    /**
     * Provides a way to show animated loading indicator. Usually a gif.<br>
     * <br>
     * When the gif cannot be loaded, resort to a default animation.
     * @param url the gif url pointing at the gif to use. Use an empty value to use the default animation.
     */
    public void setLoadingGif(String url) {
        GifLoader.GifLoadListener callback = new GifLoader.GifLoadListener() {

            @Override
            public void onSuccess(GifAnimationDrawable animation) {
                _setLoadingAnimation(animation);
            }

            @Override
            public void onError() {
                // The fallback resource must be an animation-list, or this cast throws.
                AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(), R.drawable.sp_loader_animation);
                _setLoadingAnimation(drawable);
            }
        };

        // A null or empty url skips loading and goes straight to the default animation.
        if (TextUtils.isEmpty(url)) {
            callback.onError();
        } else {
            GifLoader.loadGif(url, callback);
        }
    }

    private void _setLoadingAnimation(AnimationDrawable drawable) {
        // The layout params are sized to the drawable's minimum size, so they must already exist.
        // The view must have been inflated with params.
        _loadingAnimation.getLayoutParams().width = drawable.getMinimumWidth();
        _loadingAnimation.getLayoutParams().height = drawable.getMinimumHeight();
        _loadingAnimation.setBackgroundDrawable(drawable);
    }

    /**
     * Sets the player theme which should be applied to the wrapped player and notifies the plugins of the switch.
     * @param color The primary color to apply. Use null to use the theme's primary color.
     * @param styleResId the resource id of the player appearance style to apply.
     */
    public void setTheme(Integer color, Integer styleResId) {
        // With no attrs and a null styleResId, the appearance and primary color are read from the
        // context theme.
        _applyTheme(getContext(), null, color, styleResId);
        // Sent after the theme is applied, so plugins that react to it read the new colors through
        // the getters.
        Event switchColorEvent = new Event("KijkPlayer", 40);
        sendEventToPlugins(switchColorEvent);
    }

    public int getBackgroundColor() {
        return _backgroundColor;
    }
    public int getProgressBackgroundColor() {
        return _progressBackgroundColor;
    }

    public int getPrimaryColor() {
        return _primaryColor;
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     */
    public void init(String consumerId) {
        init(consumerId, null);
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     * @param fenravoUserId optional user id, may be null.
     */
    public void init(String consumerId, String fenravoUserId) {
        init(consumerId, fenravoUserId, KijkPlayer.LicenseType.DEFAULT);
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     * @param fenravoUserId optional user id, may be null.
     * @param licenseType the license type to use.
     */
    public void init(String consumerId, String fenravoUserId, KijkPlayer.LicenseType licenseType) {
        _consumerId = consumerId;
        _fenravoUserId = fenravoUserId;
        // The environment is read only here, so it must be set before init to affect this player.
        if (_environmentToSet == null) {
            // The cellular bandwidth flag is also read only at creation time.
            _player = new KijkPlayer(getContext(), consumerId, fenravoUserId, licenseType, _useMaxBandwidthOnCellular);
        } else {
            _player = new KijkPlayer(getContext(), consumerId, fenravoUserId, licenseType, _useMaxBandwidthOnCellular, _environmentToSet);
        }
        _player.setPlayerView(this);

        _player.setPlayerEventListener(new KijkPlayer.PlayerEventListener() {
            @Override
            public void onEvent(Event e) {
                // On event type 27 the current video is set again.
                if (e.getType() == 27 && _currentVideoData != null) {
                    _setCurrentVideo(_currentVideoData);
                }
                sendEventToPlugins(e);
            }
        });
    }

    public void setFullscreenCallback(FullscreenCallback fullscreenCallback) {
        _fullscreenCallback = fullscreenCallback;
    }

    /**
     * Prepares the player for playback of the given vpa key, without playlist keys.
     * @param vpaKey the vpa key to prepare
     */
    public void prepareToPlay(String vpaKey) {
        prepareToPlay(vpaKey, null);
    }

}
