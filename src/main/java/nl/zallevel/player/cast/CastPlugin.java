/*
 * Moves playback of on-demand, non-DRM videos to a Cast receiver through the process-wide
 * VideoCastManager. The constructor registers a connection consumer and a progress watcher with
 * the manager. onVideoDataLoaded builds the MediaInfo and shows or hides the route button, so
 * createControlView must run before it. While connected, onEvent forwards seeks, volume, play and
 * pause to the receiver; after a disconnect, it seeks the local player to the last remote
 * position. Every path for event type 24 unregisters the consumer and the watcher, so the instance
 * stops receiving cast callbacks after it.
 */
package nl.zallevel.player.cast;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;
import com.google.android.libraries.cast.companionlibrary.widgets.ProgressWatcher;

import nl.zallevel.player.R;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.Metadata;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.ControlPlugin;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.view.KijkPlayerView;

public class CastPlugin extends Plugin implements ControlPlugin {

    private static final String TAG = CastPlugin.class.getName();

    private VideoCastManager _castManager;
    /**
     * Last progress reported by the receiver, in milliseconds. The local player seeks to it when
     * playback resumes after a disconnect, and it is then reset to 0.
     */
    public int _currentPosition = 0;
    /**
     * Bound to the looper of the constructing thread; progress updates are posted through it so
     * the player is updated on that thread.
     */
    private Handler _handler = new Handler();
    private TintMediaRouteButton _mediaRouteButton;
    private View _dividerView;
    private MediaInfo _mediaInfo;
    /**
     * Set by a disconnect. While it is true and no cast is possible, the next type 3 event seeks
     * the local player to _currentPosition.
     */
    private boolean _shouldPlayerResume = false;

    /**
     * True only for videos with metadata that are neither DRM-protected nor live.
     */
    private boolean _canCastVideo;
    private VideoCastConsumerImpl _castConsumer;
    private ProgressWatcher _progressWatcher;

    public CastPlugin() {
        _castManager = VideoCastManager.getInstance();

        _castConsumer = new VideoCastConsumerImpl(){
            @Override
            public void onDisconnected() {
                super.onDisconnected();
                // Losing the connection hands playback back to the local player.
                resumePlaying();
            }

            @Override
            public void onConnected() {
                super.onConnected();

                getPlayer().setExternalDisplayDrawable(ContextCompat.getDrawable(getPlayer().getContext(), R.drawable.sp_cast));
            }

            @Override
            public void onRemoteMediaPlayerStatusUpdated() {
                super.onRemoteMediaPlayerStatusUpdated();

                // A finished remote playback is re-emitted as a plugin event of type 23, tagged
                // with this plugin.
                if (MediaStatus.IDLE_REASON_FINISHED == _castManager.getMediaStatus().getIdleReason()) {
                    Event event = new Event(getTag(), 23);
                    emitEvent(event);
                }
            }
        };
        // Registered on the shared manager here and removed only when event type 24 arrives.
        _castManager.addVideoCastConsumer(_castConsumer);

        _progressWatcher = new ProgressWatcher() {
            @Override
            public void setProgress(final int progress, final int duration) {
                // Progress is posted to the handler. updatePlaytime takes seconds, so 95500 ms
                // becomes 95 through integer division.
                _handler.post(new Runnable() {
                    @Override
                    public void run() {
                        _currentPosition = progress;
                        getPlayer().updatePlaytime(progress / 1000, duration / 1000);
                    }
                });
            }
        };
        _castManager.addProgressWatcher(_progressWatcher);
    }

    /**
     * Adds a divider and the route button to the footer and hands the button to the manager.
     */
    @Override
    public void createControlView(LinearLayout container) {
        _dividerView = getPlayer().getNewDivider();
        Resources resources = container.getResources();
        int width = resources.getDimensionPixelSize(R.dimen.sp_footer_button_width);

        _mediaRouteButton = new TintMediaRouteButton(getPlayer().getContext());
        _mediaRouteButton.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(_dividerView);
        container.addView(_mediaRouteButton);

        _castManager.addMediaRouterButton(_mediaRouteButton);
    }

    @Override
    public void onVideoDataLoaded(VideoData videoData) {
        // Cleared first so that a video without a URL cannot be cast using the previous video's
        // media.
        _mediaInfo = null;
        _canCastVideo = false;

        if(videoData != null && !TextUtils.isEmpty(videoData.getUrl())) {
            Metadata metadata = videoData.getMetadata();
            MediaMetadata mediaMetadata = new MediaMetadata();

            if (metadata != null) {
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, metadata.getTitle());
                mediaMetadata.addImage(new WebImage(Uri.parse(metadata.getPosterUrl()), 440, 248));

                _canCastVideo = !metadata.getIsDrm() && !metadata.getIsLive();
            }

            // The content type is always HLS and the stream is always declared buffered.
            MediaInfo.Builder builder = new MediaInfo.Builder(videoData.getUrl())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("application/x-mpegurl")
                    .setMetadata(mediaMetadata);

            if(metadata != null && metadata.getDuration() != null) {
                builder.setStreamDuration(metadata.getDuration().intValue());
            }

            _mediaInfo = builder.build();
        }

        // A castable video shows the button disabled; a type 10 event enables it and a type 34
        // event disables it again.
        if(_canCastVideo) {
            _dividerView.setVisibility(View.VISIBLE);
            _mediaRouteButton.setVisibility(View.VISIBLE);
            _mediaRouteButton.setEnabled(false);
        } else{
            _dividerView.setVisibility(View.GONE);
            _mediaRouteButton.setVisibility(View.GONE);
        }

        // If a receiver is already connected, the new video is cast from the start straight away.
        if(_canCast()) {
            _castMedia(0);
        }
    }

    /**
     * Returns true only when the cast device took over the event's action.
     */
    @Override
    public boolean onEvent(Event event) {
        boolean eventConsumed = false;

        // Enabling and disabling the route button happens for every event, whatever the cast
        // state.
        switch (event.getType()) {
            case 10:
                if(_canCastVideo) {
                    _mediaRouteButton.setEnabled(true);
                }
                break;
            case 34:
                if(_canCastVideo) {
                    _mediaRouteButton.setEnabled(false);
                }
                break;
            default:
                break;
        }

        // After a disconnect, the local player catches up with the remote position on its next
        // type 3 event. No event is consumed in this state.
        if(!_canCast() && _shouldPlayerResume) {
            switch (event.getType()) {
                case 3:
                    getPlayer().seek(_currentPosition);
                    _currentPosition = 0;
                    _shouldPlayerResume = false;
                    break;
                case 24:
                    // The player is destroyed: stop listening, as at the end below.
                    _castManager.removeVideoCastConsumer(_castConsumer);
                    _castManager.removeProgressWatcher(_progressWatcher);
                    break;
                default:
                    break;
            }
            return false;
        }

        if (_canCast()) {
            switch(event.getType()) {
                case 6:
                    long position = (Long)event.getMetadata().get("metadata_video_position_millis");
                    // Loads the video remotely at the reported position; the event is consumed
                    // only if loading succeeds.
                    eventConsumed = _tryCastMedia(position);
                    break;
                case 7:
                    if (event.getMetadata() != null && event.getMetadata().get("metadata_video_seek_position_millis") != null) {
                        long seekPositionValue = (Long) event.getMetadata().get("metadata_video_seek_position_millis");
                        try {
                            // Loaded remote media seeks and plays at the target; otherwise the
                            // media is loaded there. Unless the manager throws here, the event
                            // counts as consumed either way, because _castMedia swallows load
                            // errors.
                            if (_castManager.isRemoteMediaLoaded()) {
                                _castManager.seekAndPlay((int) seekPositionValue);
                                eventConsumed = true;
                            } else {
                                _castMedia(seekPositionValue);
                                eventConsumed = true;
                            }
                        } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
                            GlobalLogger.get().w(TAG, "Couldn't scrub cast", e);
                        }
                    }
                    break;
                case 24:
                    try {
                        if (_castManager.isRemoteMediaLoaded()) {
                            _castManager.stop();
                        }
                    } catch (CastException | TransientNetworkDisconnectionException | NoConnectionException e) {
                        GlobalLogger.get().w(TAG, "Couldn't stop cast", e);
                    }
                    // Disconnects even when stopping the remote media failed.
                    _castManager.disconnect();
                    break;
                case 26:
                    if (event.getMetadata() != null) {
                        // The metadata must hold both integers. A volume of 0 mutes; any other
                        // value unmutes and scales the volume to 0..1, e.g. 7 of 15 gives about
                        // 0.47.
                        int newVolume = (Integer) event.getMetadata().get("metadata_video_sound_volume");
                        int maxVolume = (Integer) event.getMetadata().get("metadata_video_sound_max");
                        try {
                            if (_castManager.isRemoteMediaLoaded()) {
                                if (newVolume == 0) {
                                    _castManager.setMute(true);
                                    eventConsumed = true;
                                } else {
                                    _castManager.setMute(false);
                                    _castManager.setVolume((float) newVolume / maxVolume);
                                    eventConsumed = true;
                                }
                            }
                        } catch (CastException | TransientNetworkDisconnectionException | NoConnectionException e) {
                            GlobalLogger.get().w(TAG, "Couldn't change sound on cast device", e);
                        }
                    }
                    break;
                case 41:
                    try {
                        // Resume is sent only when the remote media is paused; otherwise the event
                        // stays unconsumed.
                        if(_castManager.isRemoteMediaPaused()) {
                            _castManager.play();
                            eventConsumed = true;
                        }
                    } catch (CastException | TransientNetworkDisconnectionException | NoConnectionException e) {
                        GlobalLogger.get().w(TAG, "Couldn't resume cast", e);
                    }
                    break;
                case 42:
                    try {
                        // Pause is sent only while the remote media is playing.
                        if(_castManager.isRemoteMediaPlaying()) {
                            _castManager.pause();
                            eventConsumed = true;
                        }
                    } catch (CastException | TransientNetworkDisconnectionException | NoConnectionException e) {
                        GlobalLogger.get().w(TAG, "Couldn't pause cast", e);

                    }
                    break;
                default:
                    break;
            }
        }

        // A destroyed player's plugin stops listening to the process-wide cast manager, once a
        // cast of its video has been stopped above.
        if (event.getType() == 24) {
            _castManager.removeVideoCastConsumer(_castConsumer);
            _castManager.removeProgressWatcher(_progressWatcher);
        }

        return eventConsumed;
    }

    private boolean _canCast() {
        // Casting needs media built for this video, a castable video and a connected manager.
        return _mediaInfo != null && _canCastVideo && _castManager.isConnected();
    }

    private void _castMedia(long position) {
        // Ignores whether the load succeeded.
        _tryCastMedia(position);
    }

    private boolean _tryCastMedia(long position) {
        try {
            // Autoplays from the position in milliseconds, cast to int. Any exception is
            // logged, so a failed load leaves the local player untouched.
            _castManager.loadMedia(_mediaInfo, true, (int)position);

            _startCasting();
            return true;
        } catch (Exception e) {
            GlobalLogger.get().w(TAG, "Couldn't load cast media", e);
            return false;
        }
    }

    /**
     * Pauses the local player, then switches it to its external display view.
     */
    private void _startCasting() {
        KijkPlayerView player = getPlayer();
        player.onPause();

        getPlayer().setExternalDisplayEnabled(true);
    }

    /**
     * Counterpart of _startCasting: leaves external display mode and sets the flag that lets
     * onEvent seek to the last remote position.
     */
    private void resumePlaying() {
        getPlayer().setExternalDisplayEnabled(false);
        _shouldPlayerResume = true;
        getPlayer().onResume();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
