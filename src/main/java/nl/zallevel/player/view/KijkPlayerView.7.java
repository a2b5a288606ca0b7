package nl.zallevel.player.view;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.metadata.RelatedVideoData;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.ResizingInterface;
import nl.zallevel.player.utils.Utilities;

public class KijkPlayerView extends FrameLayout {
	/**
	 * Enumeration for different ways of presenting the player. 
	 */
	public enum PresentationMode {
		NORMAL,
		FULLSCREEN
	}
	
	public enum PlayButtonStatus {
		PLAY,
		PAUSE,
		REPLAY;
	}

	private static final String TAG = KijkPlayerView.class.getName();
	
	private KijkPlayer _player;
	
	private VideoData _currentVideoData;
	
	private NumberFormat _twoDigitFormat;
	
	private VideoSuggestionView _videoSuggestionOverlay;
	
	private View _shareOverlay;
	private AdSeekBar _seekBarShare;
	
	/**
	 * Fields for auto-hiding header/footer and so:
	 */
	private Handler _hideAndShowHandler;
	private Runnable _minifyOverlayRunnable;
	private ViewGroup _playerHeader;
	private ViewGroup _playerFooter;
	
	private AdSeekBar _seekBar;
	private OnSeekBarChangeAdapter _seekBarListener;
	private Date _seekbarUpdatesDisabledUntil = null;
	private Handler _seekProgressHandler;
	private TextView _playerPosition;
	private SmartImageView _placeholder;
	private TextView _liveIndicator;
	
	/*
	 * Fields for disabling updating the position while seeking:
	 */
	private enum PositionUpdatesState {
		ENABLED,
		ONLY_SEEKBAR,
		ONLY_TEXT,
		DISABLED
	}
	private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;

	/**
	 * Variables for controling overlays
	 */
	private enum OverlayState {
		FULL,
		MINIMALISTIC,
		NONE,
		LOCKED,
		SHARED
	}
	private OverlayState _overlayState = OverlayState.NONE;
	private int _primaryColor;
	private int _textColor;
	private int _highlightedTextColor;
	
	/**
	 * References to several Views in the Player:
	 */
	private ImageView _logoButton;
	private ImageView _rewindButton;
	private ImageView _volumeButton;
	private ImageView _nextButton;
	private ImageView _playlistButton;
	private ImageView _fullscreenButton;
	private ImageView _settingsButton;
	private View _separator1;
	private View _separator2;
	private View _separator5;
	private View _separator6;
	private View _separator7;
	
	private PresentationMode _presentationMode = PresentationMode.NORMAL;

	/**
	 * If encoding fails, the input string is returned unchanged.
	 */
	private String _urlEncode(String s) {
	    try {
	    	s = URLEncoder.encode(s, "UTF-8");
	    } catch (UnsupportedEncodingException e) {
	    	getLogger().e(TAG, "Could not encode share URL for twitter!", e);
	    }
	    return s;
	}
	
	private String _shareUrlWithFragments(String shareUrl) {
		String url = shareUrl;
		// A start offset in seconds from the share seek bar is added only for non-live video. It
		// is joined with "&" if a query already exists, so "x?a=1" becomes "x?a=1&start=42".
		if (!_currentVideoData.getMetadata().getIsLive() && _seekBarShare != null) {
			if (shareUrl.contains("?")) {
				url += "&";
			} else {
				url += "?";
			}
			url += "start=" + _seekBarShare.getProgress();
		}
		return url;
	}
	
	/**
	 * Hides the share overlay again.
	 * <p>
	 * Does nothing if the overlay is not shown.
	 */
	public void hideShareOverlay() {
		if (_shareOverlay != null) {
			// The main seek bar listener and position updates are restored here, even before the
			// overlay's visibility is checked.
			_seekBar.setOnSeekBarChangeListener(_seekBarListener);
			_positionUpdatesStatus = PositionUpdatesState.ENABLED;
			getCompanionAdContainer().setVisibility(View.VISIBLE);

			if (isShareOverlayVisible()) {
				((ViewGroup) _shareOverlay.getParent()).removeView(_shareOverlay);
				_shareOverlay = null;

				_determineVisibilityHeaderAndFooter(true);
			}
		}
	}

	private void _determineVisibilityHeaderAndFooter(boolean continuePlaying) {
		_overlayState = OverlayState.NONE;

		/*
		 * Determine visibility header and footer:
		 */
		PlayerConfiguration configuration = getPlayerConfiguration();

		if (configuration.getShowHeader()) {
			_playerHeader.setVisibility(View.VISIBLE);
		} else {
			_playerHeader.setVisibility(View.GONE);
		}

		if (configuration.getShowControls()) {
			_playerFooter.setVisibility(View.VISIBLE);
		} else {
			_playerFooter.setVisibility(View.GONE);
		}

		// The header and footer are minified after 10 seconds unless the callback is removed
		// first.
		_hideAndShowHandler.postDelayed(_minifyOverlayRunnable, 10000L);
		
		// Playback is resumed only when the caller asks for it and the player is paused.
		if (continuePlaying && _player.isPaused()) {
			play();
		}
	}
	
	private void _showVideoSuggestionOverlay() {
		List<RelatedVideoData> _relatedVideoData = _currentVideoData.getMetadata().getRelated();
		if (_relatedVideoData != null && _relatedVideoData.size() > 0) {
			// Any earlier overlay is removed first so that only one is ever attached.
			if (_videoSuggestionOverlay != null) {
				_hideVideoSuggestionOverlay();
			}
			_videoSuggestionOverlay = new VideoSuggestionView(getContext());
			_videoSuggestionOverlay.setOnSuggestionChoice(new VideoSuggestionView.OnSuggestionChoice() {
				@Override
				public void onChoice(RelatedVideoData data) {
					_hideVideoSuggestionOverlay();
					setButtonsInitialDisabledState();
					setPlayButtonStatus(PlayButtonStatus.PLAY, false);
					_placeholder.setImageUrl(data.getPoster());
					
					// This drops every pending callback on the handler, including the minify
					// timer, before the new video is prepared.
					_hideAndShowHandler.removeCallbacksAndMessages(null);
					prepareToPlay(data.getAction().getVpaKey());
				}
			});

			_rewindButton.setVisibility(View.GONE);
			_separator2.setVisibility(View.GONE);
			_seekBar.setEnabled(false);

			int overlayIndex;
			ViewGroup playerRootView = (ViewGroup) findViewById(R.id.playerRoot);
			overlayIndex = playerRootView.indexOfChild(_playerFooter);

			// Inserting at the footer's index places the overlay before the footer among the
			// root's children, so the footer draws over it.
			playerRootView.addView(_videoSuggestionOverlay, overlayIndex);
			int bottomPadding = getResources().getDimensionPixelOffset(R.dimen.sp_player_overlay_bottom_margin);

			// The grid gets the full width. Its height is the view height minus the footer, plus
			// the bottom margin dimension.
			_videoSuggestionOverlay.createGrid(_relatedVideoData,
					getWidth(), getHeight() - _playerFooter.getHeight() + bottomPadding);
			getCompanionAdContainer().setVisibility(View.INVISIBLE);
		}
	}
	
	private void _hideVideoSuggestionOverlay() {
		if (_videoSuggestionOverlay != null) {
			_updateView();
			_videoSuggestionOverlay.setOnSuggestionChoice(null);
			((ViewGroup) _videoSuggestionOverlay.getParent()).removeView(_videoSuggestionOverlay);
			_videoSuggestionOverlay = null;
			getCompanionAdContainer().setVisibility(View.VISIBLE);
		}
	}
	
	public boolean isShareOverlayVisible() {
		return _shareOverlay != null;
	}
	
	/**
	 * Sets the bitmap used as placeholder or as background of the video
	 * when no video is playing (under the surface).
	 * @param bitmap bitmap to set as background.
	 */
	public void setPlaceholderImage(Bitmap bitmap) {
		ImageView placeholder = getPlaceholderImageView();
		placeholder.setImageBitmap(bitmap);
    }
	
	/**
	 * The seek bar works in whole seconds: the duration is its max and the position is its
	 * progress.
	 */
	public void updatePlaytime(int positionInSeconds, int durationInSeconds) {
        _setPlayerPositionText(positionInSeconds, durationInSeconds);
        _seekBar.setMax(durationInSeconds);
        _seekBar.setProgress(positionInSeconds);
    }

	public ImageView getPlaceholderImageView() {
		return _placeholder;
	}

	public void addVideoView(SurfaceView surface) {
		// The placeholder is hidden once a surface is added. The surface always gets the same
		// fixed id.
		_placeholder.setVisibility(View.GONE);
		ViewGroup videoHolder = (ViewGroup) findViewById(R.id.videoHolder);
		surface.setId(R.id.videoSurface);
		videoHolder.addView(surface);
	}

	/**
	 * Update the video size so it won't be stretched.
	 * Does nothing if getVideoSurface() returns null.
	 *
	 * @param videoWidth  video stream width in pixels
	 * @param videoHeight video stream height in pixels
	 */
	public void onVideoSizeReady(int videoWidth, int videoHeight) {
		SurfaceView surface = getVideoSurface();
		if (surface == null) {
			return;
		}

		int viewWidth = getWidth();
		int viewHeight = getHeight();

		// Any zero here would make one of the ratios below a division by zero, so the method waits
		// for real sizes instead.
		final boolean sizeInitialized = (viewWidth != 0)
				&& (viewHeight != 0)
				&& (videoWidth != 0)
				&& (videoHeight != 0);
		if (!sizeInitialized) {
			return;
		}

		// This letterboxes the video: the side that fits is filled and the other is scaled to keep
		// the ratio. For example, a 1920x1080 video (1.78) in a 1000x800 view (1.25) gets
		// 1000x562.
		final float videoRatio = (float) videoWidth / (float) videoHeight;
		final float viewRatio = (float) viewWidth / (float) viewHeight;

		int width;
		int height;
		if (videoRatio >= viewRatio) {
			width = viewWidth;
			height = (int) (viewWidth / videoRatio);
		} else {
			height = viewHeight;
			width = (int) (viewHeight * videoRatio);
		}

		// This cast requires the surface's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surface.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		surface.setLayoutParams(layoutParams);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// In normal mode with an AT_MOST height, or with any UNSPECIFIED height, the view is
		// re-measured to 16:9 of its width, capped by the given height. For example, a width of
		// 1080 gives a height of 607.
		if ((!isFullscreen() && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
				|| MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			int width = getMeasuredWidth();
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);

			super.onMeasure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(Math.min(heightSize,
							(int) (width * (0.5625f /*= 9.0f/16.0f*/))), MeasureSpec.EXACTLY));
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Posting lets the plugin event and the relayout run after the new size has been applied,
		// not inside the size-change callback.
		post(new Runnable() {
        	@Override
            public void run() {
            	Event size = new Event("KijkPlayer", 43);
				sendEventToPlugins(size);
				
        		_doRelayout();
        	}
        });
	}
	
	/**
	 * Complex method that determines what elements to hide, such that
	 * the overlay can be constructed in a visually appealing way.
	 */
	private void _doRelayout() {
		final ResizingInterface[] prioritizedWidgets = new ResizingInterface[] {
        		// First hide the optional video-logo of your organization.
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				// This is always false, so the logo is hidden and unclickable on every
        				// pass. Its width still counts as freed space.
        				final boolean LOGO_IS_SHOWN = false;
        				
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_logoButton.setVisibility(LOGO_IS_SHOWN? View.VISIBLE : View.INVISIBLE);
        				_logoButton.setClickable(LOGO_IS_SHOWN);
        				_separator5.getLayoutParams().width = LOGO_IS_SHOWN? separatorWidth : 0;

        				return separatorWidth + _logoButton.getWidth();
        			} 
        		},
        		// Secondly hide the rewind-button:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				// Do the math to determine whether to hide the button or not:
        				final boolean REWIND_IS_SHOWN = _currentVideoData != null && !_currentVideoData.getMetadata().getIsLive() && Utilities.getDpFromPx(getContext(), getWidth()) >= 300.0f && showable;
        				
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_rewindButton.setVisibility(REWIND_IS_SHOWN? View.VISIBLE : View.INVISIBLE);
        				_rewindButton.getLayoutParams().width = REWIND_IS_SHOWN? footerButtonWidth : 0;
        				_separator1.getLayoutParams().width = REWIND_IS_SHOWN? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}
        		},
        		// Thirdly hide the volume-button:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_volumeButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator2.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			} 
        		},
        		// Next-button:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_nextButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator6.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}
        		},
        		// Playlists:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_playlistButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator7.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}	
        		},
        		// Fullscreen-button:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				// The fullscreen button is never shown outside NORMAL mode.
        				showable = showable && _presentationMode == PresentationMode.NORMAL;
        				_fullscreenButton.getLayoutParams().width = showable? footerButtonWidth : 0;

        				return footerButtonWidth;
        			}
        		}
        };
        
        final View logoView = _logoButton;
        
        // Nothing is relaid out while the logo's left edge is still 0.
        if (logoView.getLeft() != 0) {
        	// Make all items visible:
        	for (ResizingInterface w : prioritizedWidgets) {
        		if (w != null) {
        			w.setVisibility(true);
        		}
        	}
	        	        
	        _playerFooter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@SuppressWarnings("deprecation")
				@SuppressLint("NewApi")
				@Override
				public void onGlobalLayout() {
					if (Build.VERSION.SDK_INT >= 16) {
						// The listener removes itself so it runs once per relayout. The removal
						// method was renamed at API 16.
						_playerFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					} else {
						_playerFooter.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}

					int layoutDifference = _validLayoutDifference();
					
					int hiddenCount = 0;
					// Widgets are hidden in array order, and each call returns the width it frees.
					// Hiding stops as soon as the overlap is no longer positive, so later entries
					// stay visible.
					for (int i = 0; i < prioritizedWidgets.length && layoutDifference > 0; i++) {
						layoutDifference -= prioritizedWidgets[i] == null? 0 : prioritizedWidgets[i].setVisibility(false);
						hiddenCount = i;
					}
					getLogger().i(TAG, "Hid " + hiddenCount + " elements out of the " + prioritizedWidgets.length + " hideable ones.");
						
					_playerFooter.requestLayout();
				}
	        	
	        });
	        _playerFooter.requestLayout();
        }
	}
	
	/**
	 * A positive result is how many pixels the time text (or the live indicator, when the time is
	 * GONE) plus 8px still overlaps the logo's left edge. For example, with a left of 200, a width
	 * of 120 and a logo left of 300, the result is 28.
	 */
	private int _validLayoutDifference() {
		int neededSpace = 8; // 8px is the space we want to have
		int layoutDifference;
		if (_playerPosition.getVisibility() == View.GONE) {
			layoutDifference = _liveIndicator.getLeft() + _liveIndicator.getWidth() + neededSpace - _logoButton.getLeft();
		} else {
			int timeIndicatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_player_position_expected_width);
			layoutDifference = _playerPosition.getLeft() + timeIndicatorWidth + neededSpace - _logoButton.getLeft();
		}
		return layoutDifference;
	}
	
	public void notifyVideoProgress(long progressMillis, long durationMillis) {
		if (_positionUpdatesStatus != PositionUpdatesState.DISABLED) {
			// Progress update may not be conducted at this moment:
			if (_seekbarUpdatesDisabledUntil != null) {
				// While the disable deadline has not passed, progress updates are dropped. Once it
				// has passed, the deadline is cleared so this check stops running.
				if (new Date().before(_seekbarUpdatesDisabledUntil)) {
					// We may not update the seek bar now!
					return;
				}
				_seekbarUpdatesDisabledUntil = null;
			}

			// The update is posted to _seekProgressHandler and runs later on that handler's
			// thread.
			_seekProgressHandler.post(new SeekProgressRunnable(progressMillis, durationMillis));
		}
	}
	
	private void _setPlayerPositionText(long progress, long duration) {
		
		// Minutes and seconds pass through _twoDigitFormat, and hours are added unpadded only from
		// one hour up. For example, 3725 s gives 3725 % 3600 = 125, 125 / 60 = 2 and 3725 % 60 =
		// 5, so the text reads "1:02:05".
		String positionText = _twoDigitFormat.format((progress % 3600)/60) + ":" + _twoDigitFormat.format(progress % 60);
		if (progress >= 3600) {
			positionText = String.valueOf(progress / 3600) + ":" + positionText;
		}
		String durationText = _twoDigitFormat.format((duration % 3600)/60) + ":" + _twoDigitFormat.format(duration % 60);
		if (duration >= 3600) {
			durationText = String.valueOf(duration / 3600) + ":" + durationText;
		}
		String text = positionText + " / " + durationText;

		SpannableString spanRange = new SpannableString(text);
		// The highlighted colour covers the position and the " / " separator. The plain text
		// colour covers only the duration.
		spanRange.setSpan(new ForegroundColorSpan(_highlightedTextColor), 0, (positionText + " / ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanRange.setSpan(new ForegroundColorSpan(_textColor), (positionText + " / ").length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		_playerPosition.setText(spanRange);
	}
	
	private int _getStrokeColorPressed() {
		float pressedFactor = 0.5f;
		// Each channel moves halfway toward 255, which lightens the primary colour. For example, a
		// red of 100 becomes 255 - (int)(155 * 0.5) = 255 - 77 = 178.
		int strokeColorPressed = Color.rgb(255 - (int)((255 - Color.red(_primaryColor))*pressedFactor), 
				255 - (int)((255 - Color.green(_primaryColor))*pressedFactor), 
				255 - (int)((255 - Color.blue(_primaryColor))*pressedFactor));
		return strokeColorPressed;
	}
	
	public void setRewindButtonEnabled(boolean enabled) {
		_rewindButton.setEnabled(enabled);
	}
	
	public void setPlaylistButtonEnabled(boolean enabled) {
		_playlistButton.setEnabled(enabled);
	}
	
	public void setNextButtonEnabled(boolean enabled) {
		_nextButton.setEnabled(enabled);
	}

    public void setSettingsButtonEnabled() {
        // Settings is enabled only when the player has subtitles.
        _settingsButton.setEnabled(_player.hasSubtitles());
    }
	
	/**
	 * All four buttons start disabled and are enabled later through their own setters.
	 */
	public void setButtonsInitialDisabledState() {
		setRewindButtonEnabled(false);
		setPlaylistButtonEnabled(false);
		setNextButtonEnabled(false);
		_settingsButton.setEnabled(false);
	}
}
