package nl.zallevel.player.view;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.SoundController;
import nl.zallevel.player.utils.ThumbnailHelper;

public class KijkPlayerView extends FrameLayout {

    private KijkPlayer _player;

    private ViewGroup _adContainer;
    private View _touchDetector;
    private ViewGroup _nicam;
    private ViewGroup _playerHeader;
    private TextView _videoTitle;
    private TextView _videoDuration;
    private RatingBar _ratingBar;
    private AdSeekBar _seekBar;
    private ViewGroup _sneakPeek;
    private ViewGroup _controlBar;
    private ImageView _playButton;
    private ImageView _rewindButton;
    private TextView _playerPosition;
    private ImageView _nextButton;
    private ImageView _playlistButton;
    private ImageView _logoButton;
    private ImageView _volumeButton;
    private ImageView _shareButton;
    private ImageView _settingsButton;
    private SmartImageView _thumbnail;
    private ViewGroup _playerFooter;
    private ImageView _fullscreenButton;
    private View _separatorTop1;
    private View _separator1;
    private View _separator2;
    private View _separator3;
    private View _separator4;
    private View _separator5;
    private View _separator6;
    private View _separator7;
    private View _separator8;
    private View _separator9;
    private View _liveSeparator;
    private TextView _liveIndicator;
    private Handler _hideAndShowHandler;
    private View _loadingAnimation;
    private ImageView _bigPlayButton;
    private ImageView _bigReplayButton;
    private ImageView _bigExternalDisplayButton;
    private SmartImageView _placeholder;
    private Date _seekbarUpdatesDisabledUntil = null;
    private View _toast;
    private Boolean _autoMute;
    private int _backgroundColor;
    private LinearLayout _pluginLayout;

    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
    private boolean _useMaxBandwidthOnCellular = false;

    private VideoData _currentVideoData;
    private VideoData _rootVideoData;

    private NumberFormat _twoDigitFormat;

    private SoundController.OnVolumeChangeListener _onVolumeChangeListener;
    private View.OnClickListener _videoTouchDetector;
    private OnSeekBarChangeAdapter _seekBarListener;
    private KijkPlayer.Environment _environmentToSet;

    /**
     * Says whether the seekbar, the position text, both or neither follow playback.
     */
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

    private void _initViews() {
        inflate(getContext(), R.layout.sp_player_view, this);

        _playerHeader = (ViewGroup) findViewById(R.id.playerHeader);
        _playerFooter = (ViewGroup) findViewById(R.id.footer);
        _shareButton = (ImageView) findViewById(R.id.shareButton);
        _videoTitle = (TextView) findViewById(R.id.videoTitle);
        _videoDuration = (TextView) findViewById(R.id.videoDuration);
        _seekBar = (AdSeekBar) findViewById(R.id.seekbar);
        _controlBar = (ViewGroup) findViewById(R.id.controlBar);
        _placeholder = (SmartImageView) findViewById(R.id.placeholder);
        _bigPlayButton = (ImageView) findViewById(R.id.bigPlayButton);
        _bigReplayButton = (ImageView) findViewById(R.id.bigReplayButton);
        _bigExternalDisplayButton = (ImageView) findViewById(R.id.bigExternalDisplay);
        _loadingAnimation = findViewById(R.id.loadingAnimation);
        _separator1 = findViewById(R.id.separator1);
        _separator2 = findViewById(R.id.separator2);
        _separator3 = findViewById(R.id.separator3);
        _separator4 = findViewById(R.id.separator4);
        _separator5 = findViewById(R.id.separator5);
        _separator6 = findViewById(R.id.separator6);
        _separator7 = findViewById(R.id.separator7);
        _separator8 = findViewById(R.id.separator8);
        _separator9 = findViewById(R.id.separator9);
        _separatorTop1 = findViewById(R.id.separatorTop1);
        _liveSeparator = findViewById(R.id.liveSeparator);
        _liveIndicator = (TextView) findViewById(R.id.liveIndicator);
        _playButton = (ImageView) findViewById(R.id.playButton);
        _rewindButton = (ImageView) findViewById(R.id.rewindButton);
        _ratingBar = (RatingBar) findViewById(R.id.videoRating);
        _thumbnail = (SmartImageView) findViewById(R.id.thumbnailImage);
        _volumeButton = (ImageView) findViewById(R.id.volumeButton);
        _logoButton = (ImageView) findViewById(R.id.logoButton);
        _settingsButton = (ImageView) findViewById(R.id.settingsButton);
        _nextButton = (ImageView) findViewById(R.id.nextButton);
        _playlistButton = (ImageView) findViewById(R.id.playlistButton);
        _fullscreenButton = (ImageView) findViewById(R.id.fullscreenButton);
        _playerPosition = (TextView) findViewById(R.id.playerPosition);
        _adContainer = (ViewGroup) findViewById(R.id.adContainer);
        _touchDetector = findViewById(R.id.touchDetector);
        _sneakPeek = (ViewGroup) findViewById(R.id.sneakPeek);
        _nicam = (ViewGroup) findViewById(R.id.nicamIcons);
        _toast = findViewById(R.id.toast);
        _pluginLayout = (LinearLayout) findViewById(R.id.pluginLayout);

        _initListeners();

        // Always prints exactly two integer digits with no fraction. 5 gives "05", and 123 gives
        // "23" because DecimalFormat drops the higher digits.
        _twoDigitFormat = new DecimalFormat();
        _twoDigitFormat.setMinimumIntegerDigits(2);
        _twoDigitFormat.setMaximumIntegerDigits(2);
        _twoDigitFormat.setMaximumFractionDigits(0);

        // The next and playlist buttons and their separators start hidden and disabled.
        _separator6.setVisibility(GONE);
        _nextButton.setVisibility(GONE);
        _nextButton.setEnabled(false);
        _separator7.setVisibility(GONE);
        _playlistButton.setVisibility(GONE);
        _playlistButton.setEnabled(false);
    }

    private void _initListeners() {
        _bigPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until root video data exists.
                if (_rootVideoData != null) {
                    // Disabling clicks and tagging the button stops repeated taps while the 300 ms
                    // shrink and fade runs. The tag marks the button as hidden.
                    _bigPlayButton.setClickable(false);
                    _bigPlayButton.setTag("play_button_hidden");
                    _bigPlayButton.animate()
                            .scaleX(0)
                            .scaleY(0)
                            .alpha(0)
                            .setDuration(300)
                            .setInterpolator(new AccelerateInterpolator());
                    setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
                    play();
                }
            }
        });

        _bigReplayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
                _bigReplayButton.setVisibility(GONE);
                // Replay restores full position updates and video taps before playback restarts.
                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                _resetPosition();
                setVideoTouchEnabled(true);
                _replayVideo();

                Event playButtonEvent = new Event("KijkPlayer", 41);
                // The event can be consumed by at most one plugin.
                playButtonEvent.setMaxConsumes(1);
                sendEventToPlugins(playButtonEvent);
            }
        });

        _seekBarListener = new OnSeekBarChangeAdapter() {
            private View _thumbnailHolder;
            private ImageView thumbnailImage;
            private TriangleView _triangleView;
            private ThumbnailHelper _thumbnailHelper;

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {
                // Only the position text follows playback while dragging, so playback ticks don't
                // move the bar under the finger.
                _positionUpdatesStatus = PositionUpdatesState.ONLY_TEXT;

                // create the thumbnail view and arrange it above the seekbar
                RelativeLayout parent = (RelativeLayout) findViewById(R.id.playerRoot);
                // Inflated with attachToRoot false, so the layout params are the parent's
                // RelativeLayout params. This lets the ABOVE rule be added before addView.
                _thumbnailHolder = LayoutInflater.from(getContext())
                        .inflate(
                                R.layout.sp_player_scrubber_thumb,
                                parent,
                                false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _thumbnailHolder.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.footer);
                // Layout margins are in pixels, so this is 6 px, not 6 dp.
                layoutParams.bottomMargin = 6;
                parent.addView(_thumbnailHolder);

                // find the thumbnail
                thumbnailImage = (ImageView) _thumbnailHolder.findViewById(R.id.thumbImage);

                // find the triangle
                _triangleView = (TriangleView) _thumbnailHolder.findViewById(R.id.thumbTriangle);

                ((GradientDrawable) thumbnailImage.getBackground()).setColor(_backgroundColor);
                _triangleView.setColor(_backgroundColor);

                // Pending hide and show callbacks are cancelled so the overlay stays up while
                // scrubbing. The stop handler restarts the minify timer.
                _hideAndShowHandler.removeCallbacksAndMessages(null);
                _thumbnailHelper = new ThumbnailHelper();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // The holder exists only between the start and the stop of a touch, so progress
                // changes made at other times skip the preview.
                if (thumbnailImage != null && _thumbnailHolder != null) {
                    // Fraction of the bar covered, 0 to 1. For example, progress 50 of max 100
                    // gives 0.5.
                    float relativePositionDBL = (float) progress / (float) seekBar.getMax(); // relative to seek bar
                    int seekbarWidth = seekBar.getWidth();
                    int seekbarThumbWidth = ((AdSeekBar) seekBar).getSeekBarThumb().getIntrinsicWidth();
                    int seekbarThumbOffset = seekBar.getThumbOffset();
                    int thumbnailHolderWidth = _thumbnailHolder.getLayoutParams().width;
                    // the width between start and end of the thumb
                    int trackWidth = seekbarWidth - seekBar.getPaddingLeft() - seekBar.getPaddingRight() - seekbarThumbWidth
                            + seekbarThumbOffset * 2;
                    // Adding 0.5 before the int cast rounds to the nearest pixel instead of
                    // truncating. With a track of 400 and a fraction of 0.5 this gives 200.
                    int progressWidth = (int) ((trackWidth * relativePositionDBL) + 0.5f);
                    // Left edge that would centre the holder over the thumb. With thumb 20,
                    // progress 200, holder 160 and offset 10 it is 10 + 200 - 80 - 10 = 120.
                    int containerOffsetX = seekbarThumbWidth / 2 + progressWidth - thumbnailHolderWidth / 2 - seekbarThumbOffset;

                    int finalPositionX;
                    int trianglePositionX = 0;

                    // keep the thumbnail within the seekbar, shifting the triangle towards the thumb instead
                    if (containerOffsetX < 8) {
                        finalPositionX = 8;
                        // Negative amount the holder would have crossed the left margin; this is
                        // how far the triangle shifts left.
                        int d = containerOffsetX - 8;
                        trianglePositionX = Math.max(d, -(thumbnailHolderWidth / 2 - 32));
                    } else if (seekbarWidth - containerOffsetX - thumbnailHolderWidth < 8) {
                        finalPositionX = seekbarWidth - 8 - thumbnailHolderWidth;
                        int r = seekbarWidth - progressWidth;
                        // Positive shift that puts the triangle back under the thumb once the
                        // holder is pinned at the right margin.
                        int d = thumbnailHolderWidth / 2 - r + (seekbarThumbWidth / 2) + 8 - seekbarThumbOffset;
                        trianglePositionX = Math.min(d, thumbnailHolderWidth / 2 - 32);
                    } else {
                        finalPositionX = containerOffsetX;
                    }

                    _thumbnailHolder.setTranslationX(finalPositionX);
                    _triangleView.setTranslationX(trianglePositionX);

                    // Load seekbar thumbnail
                    if (_currentVideoData != null
                            && _currentVideoData.getMetadata() != null
                            && !TextUtils.isEmpty(_currentVideoData.getMetadata().getSeekThumbUrl())) {
                        _thumbnailHelper.loadThumbFromUrl(_currentVideoData.getMetadata().getSeekThumbUrl(), progress, new ThumbnailHelper.OnThumbLoadListener() {
                            @Override
                            public void onThumbLoaded(Bitmap thumb) {
                                thumbnailImage.setImageBitmap(thumb);
                                // The holder only becomes visible once a thumbnail has loaded for
                                // the current progress.
                                _thumbnailHolder.setVisibility(VISIBLE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seekbar position updates are suppressed until 500 ms from now.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MILLISECOND, 500);
                _seekbarUpdatesDisabledUntil = cal.getTime();

                // Progress is in seconds. The long cast happens before multiplying by 1000, so
                // large values don't overflow int.
                seek((long) seekBar.getProgress() * 1000);

                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                ((ViewGroup) _thumbnailHolder.getParent()).removeView(_thumbnailHolder);
                _thumbnailHolder = null;

                _thumbnailHelper.recycle();
                _thumbnailHelper = null;

                _startMinifyOverlay();
            }
        };
        _seekBar.setOnSeekBarChangeListener(_seekBarListener);

        _volumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _showVolumePopup();
            }
        });

        _shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _showShareOverlay();
            }
        });

        _rewindButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seek runs on a later turn of the message loop, not inside the click
                // callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Goes back 15 seconds, with the position in milliseconds. Math.max keeps
                        // the target at 0 or later, so at 9 s the seek is to 0.
                        int positionInMilliseconds = (int) (_player.getCurrentPosition() - (15 * 1000)); // in milliseconds
                        seek(Math.max(0, positionInMilliseconds));
                    }
                });
            }
        });

        setVideoTouchEnabled(true);

        SoundController.getInstance().registerVolumeChangeListener(_onVolumeChangeListener);

        _playlistButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (_rootVideoData != null) {
                    _showPlaylistOverlay();
                }
            }
        });

        _settingsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_rootVideoData != null) {
                    _showSettingsPopup();
                }
            }
        });

        _logoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_currentVideoData != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the current video's link URL with whatever app handles ACTION_VIEW.
                    intent.setData(Uri.parse(_currentVideoData.getMetadata().getLinkUrl()));
                    getContext().startActivity(intent);
                }
            }
        });

        _nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_rootVideoData != null) {
                    _playNextVideo();
                }
            }
        });
    }

    /**
     * Passing false removes the click listener from the touch overlay, so video taps are ignored.
     * Passing true restores the stored listener.
     */
    public void setVideoTouchEnabled(boolean enabled) {
        if (enabled) {
            _touchDetector.setOnClickListener(_videoTouchDetector);
        } else {
            _touchDetector.setOnClickListener(null);
        }
    }

    public void setUseMaxBandwidthOnCellular(boolean useMaxBandwidthOnCellular) {
        _useMaxBandwidthOnCellular = useMaxBandwidthOnCellular;
    }

    public void setAutoMute(Boolean autoMute) {
        _autoMute = autoMute;
    }

    public Boolean getAutoMute() {
        return _autoMute;
    }

    /**
     * Reads from the player, so _player must already be set.
     */
    public KijkPlayer.Environment getEnvironment() {
        return _player.getEnvironment();
    }

    /**
     * Before the player exists, the value is kept in _environmentToSet.
     */
    public void setEnvironment(KijkPlayer.Environment environment) {
        if (_player != null) {
            _player.setEnvironment(environment);
        } else {
            _environmentToSet = environment;
        }
    }
}
