package nl.zallevel.player.view;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.StateSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.drawable.FilterableStateListDrawable;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.ButtonHelper;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.SoundController;

public class KijkPlayerView extends FrameLayout {

	// UI
	private KijkPlayer _player;
	private ImageView _volumeButton;
	private ImageView _playButton;
	private ImageView _bigPlayButton;
	private ImageView _bigReplayButton;
	private View _toast;
	private ViewGroup _sneakPeek;
	private PopupWindow _volumePopupWindow;

	// Data
	private VideoData _rootVideoData;
	private VideoData _currentVideoData;
	private int _primaryColor;
	private int _widgetColor;
	private int _disabledWidgetColor;
	private int _backgroundColor;
	private int _progressBackgroundColor;
	private String _retryKey;
	private String _retryPlaylistKeys;

	// State
	private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
	private OverlayState _overlayState = OverlayState.NONE;
	private Handler _hideAndShowHandler;

	public void setPlayButtonStatus(PlayButtonStatus playButtonStatus, boolean isThemeSwitch) {

		// Check if the state actually changed
		if (_playButton.getTag() != null) {
			// The button is rebuilt only when the requested state differs from the tag, or when a
			// theme switch forces new tint colours.
			if (isThemeSwitch == false && ((playButtonStatus == PlayButtonStatus.PLAY && _playButton.getTag().equals("play_button_shows_play")) || (playButtonStatus == PlayButtonStatus.PAUSE && _playButton.getTag().equals("play_button_shows_paused")) || (playButtonStatus == PlayButtonStatus.REPLAY && _playButton.getTag().equals("play_button_shows_replay")))) {
				return;
			}
		}

		// Pick the icon for the new state
		int playButtonDrawable = 0;
		switch (playButtonStatus) {
			case PLAY:
				playButtonDrawable = R.drawable.sp_play_button;
				_playButton.setTag("play_button_shows_play");
				break;
			case PAUSE:
				playButtonDrawable = R.drawable.sp_pause_button;
				_playButton.setTag("play_button_shows_paused");
				break;
			case REPLAY:
				playButtonDrawable = R.drawable.sp_replay_button;
				_playButton.setTag("play_button_shows_replay");
				break;
		}

		// Create state-list drawable
		FilterableStateListDrawable btn = new FilterableStateListDrawable();
		// The pressed and default states each get their own mutated copy, so one colour filter
		// cannot leak into the other through shared drawable state.
		BitmapDrawable onPressDrawable = (BitmapDrawable) ContextCompat.getDrawable(this.getContext(), playButtonDrawable);
		if (onPressDrawable != null) {
			onPressDrawable.mutate();
		}
		BitmapDrawable onHoverDrawable = (BitmapDrawable) ContextCompat.getDrawable(this.getContext(), playButtonDrawable);
		if (onHoverDrawable != null) {
			onHoverDrawable.mutate();
		}
		// The pressed state is tinted with the primary colour. Every other state matches the
		// wildcard and uses the widget colour.
		btn.addState(new int[]{android.R.attr.state_pressed}, onPressDrawable, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
		btn.addState(StateSet.WILD_CARD, onHoverDrawable, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));
		_playButton.setImageDrawable(btn);

		// Determine and set onClick
		if (playButtonStatus != PlayButtonStatus.PAUSE) {
			_playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					_playButtonClicked(playButtonStatus);
				}
			});
			_bigPlayButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The big button only acts while nothing is playing.
					if (!isPlaying()) {
						_playButtonClicked(playButtonStatus);
					}
				}
			});
		} else {
			_playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Pausing needs loaded content. After sending the event, the button flips back
					// to PLAY.
					if (_rootVideoData != null) {
						Event event = new Event("KijkPlayer", 42);
						event.setMaxConsumes(1);
						sendEventToPlugins(event);
						setPlayButtonStatus(PlayButtonStatus.PLAY, false);
					}
				}
			});
		}
		_playButton.requestLayout();
	}

	// Event listeners
	private void _playButtonClicked(PlayButtonStatus playButtonStatus) {

		// Both checks always run, so one click can retry the configuration and the last content
		// request together.
		boolean validState = true;
		// Without a configuration, retry loading it
		if (getPlayerConfiguration() == null) {
			_player.retryConfigIfPossible();
			validState = false;
		}
		// Without content, retry the last request if there is one
		if (_rootVideoData == null) {
			if (_retryKey != null) {
				prepareToPlay(_retryKey, _retryPlaylistKeys);
				// The stored request is cleared once it is reissued, so each failed request is
				// retried at most once per click.
				_retryKey = null;
				_retryPlaylistKeys = null;
			}
			validState = false;
		}

		// If everything is alright, make the player start to play out
		if (validState) {
			// A null tag means the big button is still shown. Tagging it makes the hide animation
			// run only once.
			if (_bigPlayButton.getTag() == null) {
				_bigPlayButton.setClickable(false);
				_bigPlayButton.setTag("play_button_hidden");
				_bigPlayButton.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(300).setInterpolator(new AccelerateInterpolator());
			}
			_hideVideoSuggestionOverlay();
			setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
			hideShareOverlay();
			// The position is reset before the current video is prepared again.
			if (playButtonStatus == PlayButtonStatus.REPLAY) {
				_positionUpdatesStatus = PositionUpdatesState.ENABLED;
				_resetPosition();
			}
			_bigReplayButton.setVisibility(GONE);
			setVideoTouchEnabled(true);
			if (playButtonStatus == PlayButtonStatus.REPLAY) {
				_replayVideo();
			}
			Event event = new Event("KijkPlayer", 41);
			event.setMaxConsumes(1);
			sendEventToPlugins(event);
		}
	}

	private void _replayVideo() {
		prepareToPlay(_currentVideoData.getVpaKey());
	}

	private void _playToast(ToastType toastType) {
		// The tag defaults to PLAY, so the first PLAY toast keeps the view's existing background.
		// The background is swapped only when the type changes.
		if (_toast.getTag() == null) {
			_toast.setTag(ToastType.PLAY);
		}
		_toast.setAlpha(0.0f);
		_toast.setScaleX(0.5f);
		_toast.setScaleY(0.5f);

		if (_toast.getTag() != toastType) {
			_toast.setTag(toastType);
			_toast.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), toastType == ToastType.PAUSE ? R.drawable.sp_toast_pause : R.drawable.sp_toast_play));
		}

		//Play animation
		_toast.animate().scaleX(1.5f).scaleY(1.5f).setDuration(300).start();
		_toast.animate().alpha(1.0f).setDuration(100).start();
		postDelayed(new Runnable() {
			@Override
			public void run() {
				_toast.animate().alpha(0.0f).setDuration(100).start();
			}
		}, 200);
	}

	private void _showSneakPeek(PlaylistVideo playlistVideo) {
		// The tag holds a pending hide runnable. It is cancelled so a queued GONE cannot hide the
		// peek that is being shown now.
		if (_sneakPeek.getTag() != null) {
			_sneakPeek.getHandler().removeCallbacks((Runnable) _sneakPeek.getTag());
			_sneakPeek.setTag(null);
		}
		ViewGroup rootView = _sneakPeek;
		rootView.removeAllViews();
		// The full layout with thumbnail and title is used only when the view is taller than the
		// minimal height. Otherwise the minimal layout is used.
		if (getHeight() > getResources().getDimensionPixelSize(R.dimen.sp_sneak_peek_minimal_height)) {
			rootView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_sneak_peek_width);
			LayoutInflater.from(this.getContext()).inflate(R.layout.sp_sneak_peek, rootView, true);
			SmartImageView sneakPeekImage = (SmartImageView) _sneakPeek.findViewById(R.id.sneakPeekImage);
			sneakPeekImage.setImageUrl(playlistVideo.getThumbUrl());
			TextView sneakPeekText = (TextView) _sneakPeek.findViewById(R.id.sneakPeekText);
			sneakPeekText.setText(this.getContext().getString(R.string.sp_sneak_peek_jump_to, playlistVideo.getTitle()));
		} else {
			LayoutInflater.from(this.getContext()).inflate(R.layout.sp_sneak_peek_minimal, rootView, true);
		}
		ImageView sneakPeakPlayButton = (ImageView) _sneakPeek.findViewById(R.id.sneakPeakPlayButton);
		ButtonHelper.setPlayButtonDrawable(getContext(), sneakPeakPlayButton, _primaryColor, _backgroundColor);
		_sneakPeek.animate().alpha(1.0f).setDuration(500);
		_sneakPeek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Seeking to the duration jumps straight to the end of the current video.
				_player.seek(_player.getDuration());
				_hideSneakPeek();
			}
		});
		_sneakPeek.setVisibility(VISIBLE);
	}

	private void _updateSneakPeek(int secondsRemaining) {
		View timeRemainingView = _sneakPeek.findViewById(R.id.sneakPeekTimeRemaining);
		// The minimal layout may not contain a time-remaining view.
		if (timeRemainingView != null) {
			((TextView) timeRemainingView).setText(this.getContext().getString(R.string.sp_sneak_peek_time_remaining, secondsRemaining));
		}
	}

	private void _hideSneakPeek() {
		_sneakPeek.setOnClickListener(null);
		_sneakPeek.animate().alpha(0.0f).setDuration(500);
		// The runnable is kept in the tag so the show method can cancel it. Its 500 ms delay
		// matches the fade-out.
		_sneakPeek.setTag(new Runnable() {
			@Override
			public void run() {
				_sneakPeek.setTag(null);
				_sneakPeek.setVisibility(GONE);
			}
		});
		_sneakPeek.postDelayed((Runnable) _sneakPeek.getTag(), 500);
	}

	private void _showVolumePopup() {
		// While the popup is open the overlay stays LOCKED. Dismissing it restores FULL and
		// restarts the minify timer.
		_overlayState = OverlayState.LOCKED;
		_volumePopupWindow = new PopupWindow(this.getContext());
		_volumePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				_overlayState = OverlayState.FULL;
				_startMinifyOverlay();
				_volumePopupWindow = null;
			}
		});
		// A background drawable plus outside-touchable lets a tap outside the popup dismiss it
		// without the popup taking focus.
		_volumePopupWindow.setFocusable(false);
		_volumePopupWindow.setOutsideTouchable(true);
		_volumePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View innerView = LayoutInflater.from(this.getContext()).inflate(R.layout.sp_popup_volume, null);
		_styleVolumePopup(innerView);
		int width = getResources().getDimensionPixelSize(R.dimen.sp_popup_window_width);
		// The width is fixed and the height unspecified, so the content's natural height is
		// measured before showing it.
		innerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height = innerView.getMeasuredHeight();
		_volumePopupWindow.setWidth(width);
		_volumePopupWindow.setHeight(height);

		_volumePopupWindow.setContentView(innerView);
		// This centres the popup over the button. The negative y places it above: a 48 px button
		// and a 120 px popup give -(48+120+24) = -192.
		int offsetX = (_volumeButton.getWidth() - width) / 2;
		int offsetY = -(_volumeButton.getHeight() + height + 24);
		_volumePopupWindow.showAsDropDown(_volumeButton, offsetX, offsetY);
		// Pending hide and show messages are dropped so the overlay stays visible while the popup
		// is open.
		_hideAndShowHandler.removeCallbacksAndMessages(null);
	}

	private void _styleVolumePopup(View innerView) {

		// Theme the steering thumb
		StateListDrawable stateListDrawable = new StateListDrawable();
		// Each state gets its own mutated copy, so colouring one thumb leaves the others
		// unchanged.
		LayerDrawable disabledThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		LayerDrawable defaultThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		LayerDrawable onTouchThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		disabledThumbDrawable.mutate();
		defaultThumbDrawable.mutate();
		onTouchThumbDrawable.mutate();
		// Layer 1 of the thumb drawable must be a GradientDrawable; it is the part that gets
		// coloured.
		GradientDrawable disabledThumbShape = (GradientDrawable) disabledThumbDrawable.getDrawable(1);
		GradientDrawable defaultThumbShape = (GradientDrawable) defaultThumbDrawable.getDrawable(1);
		GradientDrawable onTouchThumbShape = (GradientDrawable) onTouchThumbDrawable.getDrawable(1);
		disabledThumbShape.setColor(_disabledWidgetColor);
		float whiteOpacity = 0.5f;
		// This blends the primary colour halfway toward white. For example, (0,100,200) becomes
		// (128,178,228).
		int borderColor = Color.rgb(
			255 - (int) ((255 - Color.red(_primaryColor)) * whiteOpacity),
			255 - (int) ((255 - Color.green(_primaryColor)) * whiteOpacity),
			255 - (int) ((255 - Color.blue(_primaryColor)) * whiteOpacity));
		onTouchThumbShape.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size_small), borderColor);
		onTouchThumbShape.setColor(_primaryColor);
		defaultThumbShape.setColor(_primaryColor);
		// StateListDrawable takes the first match, so disabled and pressed must come before the
		// wildcard.
		stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledThumbDrawable);
		stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, onTouchThumbDrawable);
		stateListDrawable.addState(StateSet.WILD_CARD, defaultThumbDrawable);

		// Style steering bar
		SeekBar volumeBar = (SeekBar) innerView.findViewById(R.id.volumeBar);
		LayerDrawable progressDrawable = (LayerDrawable) volumeBar.getProgressDrawable();
		// The current level is read before the layer is replaced, so the new clip shows the same
		// progress.
		int level = progressDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();
		volumeBar.setThumb(stateListDrawable);
		volumeBar.setThumbOffset(0);
		GradientDrawable activeScrubberShape = (GradientDrawable) getResources().getDrawable(R.drawable.sp_scrubber_progress_popup_background);
		ClipDrawable activeScrubberClip = new ClipDrawable(activeScrubberShape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		activeScrubberClip.setLevel(level);
		progressDrawable.setDrawableByLayerId(android.R.id.progress, activeScrubberClip);
		activeScrubberShape.setColor(_primaryColor);
		GradientDrawable scrubberBackground = (GradientDrawable) progressDrawable.findDrawableByLayerId(android.R.id.background);
		scrubberBackground.setColor(_progressBackgroundColor);

		// Theme the triangle
		TriangleView trianglePiece = (TriangleView) innerView.findViewById(R.id.triangle);
		trianglePiece.setColor(_backgroundColor);

		// Theme the popup
		View popupWrapper = innerView.findViewById(R.id.volumeBarHolder);
		GradientDrawable popupBackground = (GradientDrawable) popupWrapper.getBackground();
		popupBackground.setColor(_backgroundColor);

		// Enable event listener for volume bar
		_setVolumePopupListener(volumeBar);
	}

	private void _setVolumePopupListener(SeekBar seekBar) {
		final int megaVolume = SoundController.getInstance().getMaxVolume();
		// Progress maps one to one onto the device's volume steps.
		seekBar.setMax(megaVolume);
		seekBar.setProgress(SoundController.getInstance().getCurrentVolume());
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter() {
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Volume-change updates are paused while dragging and resumed on release.
				SoundController.getInstance().setVolumeChangeUpdatesEnabled(false);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				SoundController.getInstance().setVolumeChangeUpdatesEnabled(true);
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Object volumeIconTag = _volumeButton.getTag();
				// With a maximum of 15, progress 1–4 shows 33, 5–9 shows 66 and 10–15 shows full.
				// Only 0 shows muted.
				if (progress == 0) {
					// The icon is rebuilt only when the bucket changes.
					if (volumeIconTag != "volume_icon_muted") {
						_setVolumeIcon("volume_icon_muted");
					}
				} else if (progress <= megaVolume * .33) {
					if (volumeIconTag != "volume_icon_33_pt") {
						_setVolumeIcon("volume_icon_33_pt");
					}
				} else if (progress <= megaVolume * .66) {
					if (volumeIconTag != "volume_icon_66_pt") {
						_setVolumeIcon("volume_icon_66_pt");
					}
				} else {
					if (volumeIconTag != "volume_icon_full") {
						_setVolumeIcon("volume_icon_full");
					}
				}
				SoundController.getInstance().setVolume(progress);

				Event event = new Event("KijkPlayer", 26);
				event.getMetadata().put("metadata_video_sound_volume", progress);
				event.getMetadata().put("metadata_video_sound_max", megaVolume);
				sendEventToPlugins(event);
			}
		});
	}

	private void _setVolumeIcon(Object code) {
		_volumeButton.setTag(code);
		int volumeIconDrawable;
		// Codes are compared by reference, so callers must pass these exact literals. Any other
		// code throws.
		if (code == "volume_icon_muted") {
			volumeIconDrawable = R.drawable.sp_volume_muted;
		} else if (code == "volume_icon_33_pt") {
			volumeIconDrawable = R.drawable.sp_volume_33pt;
		} else if (code == "volume_icon_66_pt") {
			volumeIconDrawable = R.drawable.sp_volume_66pt;
		} else if (code == "volume_icon_full") {
			volumeIconDrawable = R.drawable.sp_volume_full;
		} else {
			throw new RuntimeException("Wrong tag supplied for setting the volume button icon!");
		}

		// On press state
		FilterableStateListDrawable onPressDrawable = new FilterableStateListDrawable();
		Drawable clickedVolumeIcon = getResources().getDrawable(volumeIconDrawable);
		clickedVolumeIcon.mutate();
		onPressDrawable.addState(new int[]{android.R.attr.state_pressed}, clickedVolumeIcon, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
		// On release state
		Drawable releasedVolumeIcon = getResources().getDrawable(volumeIconDrawable);
		releasedVolumeIcon.mutate();
		onPressDrawable.addState(StateSet.WILD_CARD, releasedVolumeIcon, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));
		_volumeButton.setImageDrawable(onPressDrawable);
		_volumeButton.setTag(code);
	}

	// Enums
	private enum ToastType {
		PLAY,
		PAUSE
	}

	public enum PlayButtonStatus {
		PLAY,
		PAUSE,
		REPLAY
	}

	private enum PositionUpdatesState {
		ENABLED,
		ONLY_SEEKBAR,
		ONLY_TEXT,
		DISABLED
	}

	private enum OverlayState {
		FULL,
		MINIMALISTIC,
		NONE,
		LOCKED,
		SHARED
	}
}
