/*
 * Plays one video on a SurfaceView with its own overlay of play/pause button, seek bar and time
 * labels. onResume builds a fresh MediaPlayer and prepares it asynchronously. onPrepared fits the
 * surface, starts playback from the saved position and installs a tap toggle for the overlay.
 * onPause captures the position and releases the player. A Handler shared by the listeners drives
 * two messages: SHOW_PROGRESS refreshes seek bar and labels about once a second while playing, and
 * FADE_OUT hides the overlay after a timeout. Outcomes go to an optional ContentListener, and
 * livestreams skip every seek.
 */
package nl.bririlio.android.nu.video.fragment;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.video.VideoControl;
import nl.bririlio.android.nu.video.util.VideoUtil;

import timber.log.Timber;

@AndroidEntryPoint
@SuppressWarnings({"PMD.ExcessiveClassLength", "PackageAccessibility"})
public class NUVideoContentFragment extends Hilt_NUVideoContentFragment implements SurfaceHolder.Callback, VideoControl {

    // Bundle keys: ARG_VIDEO is read from the arguments on first creation and from saved state
    // after recreation, while ARG_CURRENT_POSITION is read only from saved state.
    public static final String ARG_VIDEO = "video";
    public static final String ARG_SKIP_GA = "skip_ga";
    public static final String ARG_CURRENT_POSITION = "current_position";
    // Milliseconds the overlay stays visible after a showControls call before the queued FADE_OUT
    // hides it.
    private static final int DEFAULT_CONTROLS_SHOW_TIME = 4000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    // Created in onResume, then released and set to null in onPause, so it is null whenever the
    // fragment is not resumed.
    private MediaPlayer player;
    private VideoModel videoModel;
    private ContentListener listener;
    private SurfaceView videoSurface;
    private ProgressBar bufferingProgressBar;
    private ImageButton playPause;
    // Playback position in milliseconds, restored from saved state or captured in onPause; play()
    // seeks here so playback continues where it stopped.
    private int currentPosition;
    private SeekBar seekBar;
    private ViewGroup controls;
    private TextView endTime;
    private TextView currentTime;
    // True while the user drags the seek bar thumb; setProgress then does nothing and the progress
    // loop stops rescheduling itself.
    private boolean dragging;
    // Tracks whether the overlay is shown; the tap handler toggles on it and the progress loop
    // only keeps running while it is true.
    private boolean showingControls = true;
    // Holds the fragment through a WeakReference, so queued delayed messages do not keep a
    // destroyed fragment reachable.
    private final Handler handler = new MessageHandler(this);
    private final OnSeekBarChangeListener seekListener = new OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Clearing dragging first lets setProgress update again, and the extra SHOW_PROGRESS
            // restarts the loop that onStartTrackingTouch removed.
            dragging = false;
            setProgress();
            updatePlayPause();
            showControls(DEFAULT_CONTROLS_SHOW_TIME);
            handler.sendEmptyMessage(SHOW_PROGRESS);
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            if (player == null) {
                return;
            }
            // A one hour timeout keeps the overlay up for the whole drag; onStopTrackingTouch
            // replaces it with the default timeout.
            showControls(3_600_000);
            dragging = true;
            // By removing these pending progress messages we make sure
            // that a) we won't update the progress while the user adjusts
            // the seekbar and b) once the user is done dragging the thumb
            // we will post one of these messages to the queue again and
            // this ensures that there will be exactly one message queued up.
            handler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (player == null || !fromUser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            long duration = player.getDuration();
            // The seek bar runs from 0 to 1000, so progress is a per-mille of the duration: a
            // 120000 ms video at progress 250 gives 30000 ms. The long product avoids int overflow
            // on long videos.
            long newposition = (duration * progress) / 1000L;
            // Livestreams are never seeked, yet the time label still follows the dragged position.
            if (!videoModel.getLivestream()) {
                player.seekTo((int) newposition);
            }
            if (currentTime != null) {
                currentTime.setText(stringForTime((int) newposition));
            }
        }

    };

    private static class MessageHandler extends Handler {
        private final WeakReference<NUVideoContentFragment> frag;

        MessageHandler(NUVideoContentFragment fragment) {
            frag = new WeakReference<>(fragment);
        }

        @Override
        @SuppressWarnings("PMD.AvoidReassigningParameters")
        public void handleMessage(Message msg) {
            NUVideoContentFragment fragment = frag.get();
            // Messages arriving after the fragment is gone or the player was released in onPause
            // are dropped.
            if (fragment == null || fragment.player == null) {
                return;
            }
            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    fragment.hideControls();
                    break;
                case SHOW_PROGRESS:
                    pos = fragment.setProgress();
                    // Reschedules only while playing, shown and not dragging, timed to the next
                    // whole second of the position: at 3400 ms the next update comes after 600 ms.
                    if (!fragment.dragging && fragment.showingControls && fragment.player.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    // Runs when the prepareAsync started in onResume finishes; the video size is known only from
    // here, so the surface is fitted before it is shown.
    private final OnPreparedListener contentOnPreparedListener = new OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            setVisibilityWithLogger(bufferingProgressBar, View.GONE, "bufferingProgressBar");
            adjustVideoSurfaceSize();
            setVisibilityWithLogger(videoSurface, View.VISIBLE, "videoSurface");
            play();
            // The tap toggle is installed only once the player is ready; returning true consumes
            // every touch on the fragment view.
            getView().setOnTouchListener((v, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    if (showingControls) {
                        hideControls();
                    } else {
                        showControls(DEFAULT_CONTROLS_SHOW_TIME);
                    }
                }
                return true;
            });
            if (listener != null) {
                listener.onContentPrepared();
            }
        }
    };

    // At the end of content the UI and, except for livestreams, the player go back to zero and
    // stay paused, so pressing play starts from the beginning.
    private final OnCompletionListener onCompletionListener = new OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            Timber.d("onCompletion");
            if (listener != null) {
                listener.onContentCompleted();
            }
            seekBar.setProgress(0);
            currentTime.setText(stringForTime(0));
            if (!videoModel.getLivestream()) {
                player.seekTo(0);
            }
            player.pause();
        }
    };

    // Errors are reported as a content failure, and the player is stopped only when a listener is
    // set. Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
    private final OnErrorListener errorListener = new OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            if (listener != null) {
                listener.onContentFailed();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            }
            return true;
        }
    };

    // Shows the spinner for the span of a buffering stall; returning true claims those two codes
    // and false leaves all others unhandled.
    private final OnInfoListener onInfoListener = new OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            Timber.d("onInfo: what=%d, extra=%d", what, extra);
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // show a progress spinner while the player is buffering
                setVisibilityWithLogger(bufferingProgressBar, View.VISIBLE, "bufferingProgressBar");
                return true;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setVisibilityWithLogger(bufferingProgressBar, View.GONE, "bufferingProgressBar");
                return true;
            }

            return false;
        }
    };

    // Toggles playback; it is also attached to the current-time label. updatePlayPause at the end
    // sets the icon again from the real player state, replacing the one chosen in either branch.
    private final OnClickListener pauseListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (player == null) {
                return;
            }

            if (player.isPlaying()) {
                player.pause();
                playPause.setImageResource(R.drawable.ic_action_pause);
                // Pausing stops the progress loop; starting posts one message to run it again.
                handler.removeMessages(SHOW_PROGRESS);
            } else {
                player.start();
                playPause.setImageResource(R.drawable.ic_action_play);
                handler.sendEmptyMessage(SHOW_PROGRESS);
            }
            updatePlayPause();
            showControls(DEFAULT_CONTROLS_SHOW_TIME);
        }
    };

    // The video size can change during playback, so the surface is refitted each time.
    private final MediaPlayer.OnVideoSizeChangedListener sizeChangedListener = (mp, width, height) -> adjustVideoSurfaceSize();
    // Reused by stringForTime; created in onCreateView with Locale.ROOT so the digits do not
    // depend on the device locale.
    private StringBuilder formatBuilder;
    private Formatter formatter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("PMD.AvoidReassigningParameters")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player_content, container, false);

        // After recreation both the video and the last position come from saved state, so play()
        // resumes at that position.
        if (savedInstanceState == null) {
            videoModel = getArguments().getParcelable(ARG_VIDEO);
            Timber.d("onCreateView() savedInstanceState == null");
        } else {
            currentPosition = savedInstanceState.getInt(ARG_CURRENT_POSITION);
            videoModel = savedInstanceState.getParcelable(ARG_VIDEO);
            Timber.d("onCreateView() savedInstanceState != null, %d", currentPosition);
        }

        videoSurface = view.findViewById(R.id.video_content_surface);
        bufferingProgressBar = view.findViewById(R.id.buffering_progress_bar);
        // The spinner stays until onPrepared hides it.
        setVisibilityWithLogger(bufferingProgressBar, View.VISIBLE, "bufferingProgressBar");
        playPause = view.findViewById(R.id.play_pause);
        playPause.setOnClickListener(pauseListener);

        // Surface callbacks attach the surface to the player whenever one exists.
        videoSurface.getHolder().addCallback(this);

        seekBar = view.findViewById(R.id.mediacontroller_progress);
        // Per-mille scale shared with setProgress and onProgressChanged.
        seekBar.setMax(1000);

        controls = view.findViewById(R.id.controls);
        endTime = view.findViewById(R.id.time);
        currentTime = view.findViewById(R.id.time_current);
        currentTime.setOnClickListener(pauseListener);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.ROOT);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The live player position is used while resumed, otherwise the value captured in onPause.
        int pos = player == null ? currentPosition : player.getCurrentPosition();
        Timber.d("onSaveInstanceState(): %d", pos);
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_CURRENT_POSITION, player == null ? currentPosition : player.getCurrentPosition());
        outState.putParcelable(ARG_VIDEO, videoModel);
    }

    @Override
    public void onResume() {
        Timber.d("onResume()");
        super.onResume();
        try {
            // A new player each resume; the listeners are set before prepareAsync so they are in
            // place when preparation completes.
            player = new MediaPlayer();
            // A partial wake lock keeps the CPU running during playback; it needs the WAKE_LOCK
            // permission.
            player.setWakeMode(getActivity().getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            player.setDataSource(getActivity().getApplicationContext(), Uri.parse(VideoUtil.Companion.getVideoUrl(getContext(), videoModel)));
            player.setOnVideoSizeChangedListener(sizeChangedListener);
            player.setOnPreparedListener(contentOnPreparedListener);
            player.setOnCompletionListener(onCompletionListener);
            player.setOnInfoListener(onInfoListener);
            player.setOnErrorListener(errorListener);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
            setVisibilityWithLogger(bufferingProgressBar, View.VISIBLE, "bufferingProgressBar");
        } catch (Exception e) {
            // Any exception during setup is logged and reported as a content failure when a
            // listener is set.
            Timber.e(e);
            if (listener != null) {
                listener.onContentFailed();
                player.stop();
            }
        }
    }

    // Part of VideoControl; does nothing when there is no player or it is already paused.
    @Override
    public void pauseVideo() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onPause() {
        Timber.d("onPause()");
        super.onPause();
        pauseVideo();
        // The position is read before reset and release, so onSaveInstanceState and the next
        // play() can use it.
        currentPosition = player.getCurrentPosition();
        player.reset();
        player.release();
        player = null;
        // The surface stays hidden until the next onPrepared shows it again.
        setVisibilityWithLogger(videoSurface, View.GONE, "videoSurface");
    }

    @Override
    public void onDestroyView() {
        // Unregisters this fragment as surface callback and frees the surface before the view
        // references are cleared.
        SurfaceHolder holder = videoSurface.getHolder();
        if (holder != null) {
            holder.removeCallback(this);
            holder.getSurface().release();
        }
        videoSurface = null;
        bufferingProgressBar = null;
        playPause = null;
        seekBar = null;
        controls = null;
        endTime = null;
        currentTime = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped only on full destruction, so it outlives a recreated view.
        listener = null;
    }

    // Called from onPrepared: seeks to the saved position except for livestreams, starts, restarts
    // the progress loop and only then attaches the seek listener, so the seek bar has no effect
    // before playback begins.
    private void play() {
        if (player == null || player.isPlaying()) {
            return;
        }

        if (!videoModel.getLivestream()) {
            player.seekTo(currentPosition);
        }

        player.start();

        handler.sendEmptyMessage(SHOW_PROGRESS);

        seekBar.setOnSeekBarChangeListener(seekListener);

        showControls(DEFAULT_CONTROLS_SHOW_TIME);
    }

    // Pause icon while the player is playing, play icon otherwise.
    private void updatePlayPause() {
        if (player == null || playPause == null) {
            return;
        }

        if (player.isPlaying()) {
            playPause.setImageResource(R.drawable.ic_action_pause);
        } else {
            playPause.setImageResource(R.drawable.ic_action_play);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // resize the surface on configuration change (rotation change)
        adjustVideoSurfaceSize();
    }

    // Fits the video inside the display while keeping its aspect ratio: a 1920x1080 video (1.78)
    // on a 1080x1920 portrait screen (0.56) is wider, so the surface becomes 1080 wide and 1080 /
    // 1.78 ≈ 607 high.
    private void adjustVideoSurfaceSize() {
        if (player == null) {
            return;
        }

        // Uses the whole display size, not the size of the fragment container.
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        float videoAspectRatio = (float) player.getVideoWidth() / player.getVideoHeight();
        float screenAspectRatio = (float) metrics.widthPixels / metrics.heightPixels;

        android.view.ViewGroup.LayoutParams lp = videoSurface.getLayoutParams();
        if (videoAspectRatio > screenAspectRatio) {
            // too wide!
            lp.width = metrics.widthPixels;
            lp.height = (int) ((float) metrics.widthPixels / videoAspectRatio);
        } else {
            // too tall...
            lp.width = (int) (videoAspectRatio * metrics.heightPixels);
            lp.height = metrics.heightPixels;
        }
        videoSurface.setLayoutParams(lp);

        showControls(DEFAULT_CONTROLS_SHOW_TIME);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.player != null) {
            this.player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (this.player != null) {
            this.player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    // Optional; every call site checks it for null.
    public void setContentListener(ContentListener listener) {
        this.listener = listener;
    }

    /**
     * Set the progress position of seekbar and textviews.
     * @return the current video position
     */
    private int setProgress() {
        // Returns 0 without touching the views when there is no player, it is paused or the user
        // is dragging, so the labels keep their last values.
        if (player == null || !player.isPlaying() || dragging) {
            return 0;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (seekBar != null) {
            // A duration of zero or less means it is not known, as with livestreams, and the seek
            // bar is then left unchanged.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
        }

        if (endTime != null) {
            endTime.setText(stringForTime(duration));
        }

        if (currentTime != null) {
            currentTime.setText(stringForTime(position));
        }

        return position;
    }

    @SuppressWarnings("checkstyle:FinalLocalVariable")
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The formatter appends to formatBuilder, so the builder is cleared before each use.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    // Shows the overlay, refreshes the progress at once and arms one FADE_OUT after timeout
    // milliseconds.
    private void showControls(final int timeout) {
        setVisibilityWithLogger(controls, View.VISIBLE, "controls");

        updatePlayPause();
        // update the progress bar right away
        handler.sendEmptyMessage(SHOW_PROGRESS);

        Message msg = handler.obtainMessage(FADE_OUT);
        // cause the visibility toggle to happen exactly once per call to
        // showControls()
        handler.removeMessages(FADE_OUT);
        handler.sendMessageDelayed(msg, timeout);

        showingControls = true;
    }

    private void hideControls() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        setVisibilityWithLogger(controls, View.INVISIBLE, "controls");
        showingControls = false;
    }

    /**
     * wrapper around the view.setVisibility() method to enable logging.
     * @param controls the view
     * @param controlsVisiblity the visibility status to set for the view
     * @param name the view name used in the log message
     */
    private void setVisibilityWithLogger(View controls, int controlsVisiblity, String name) {
        // Any exception, such as one from a view already cleared in onDestroyView when a queued
        // message arrives, is logged instead of thrown.
        try {
            controls.setVisibility(controlsVisiblity);
        } catch (Exception e) {
            Timber.e("Error setting visibility to view: " + name + " Exception: " + e.getMessage());
        }
    }

    // onContentPrepared fires after playback has started, onContentCompleted at the end of
    // content, and onContentFailed on setup or playback errors.
    public interface ContentListener {

        void onContentPrepared();

        void onContentCompleted();

        void onContentFailed();
    }
}
