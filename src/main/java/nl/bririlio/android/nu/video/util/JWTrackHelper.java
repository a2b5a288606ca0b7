/*
 * Turns JWPlayer ad and playback events into VideoTracker calls for the video model held in the
 * shared VideoOverlayState. setJw attaches the helper to a player, and all five callbacks arrive
 * from that player only. Preroll start and the 80 percent mark are reported once per attached
 * player. Preroll duration is reported once per ad, because ad completion re-arms it. When the
 * state holds no video model, an event is skipped without setting its flag, so a later event of
 * the same kind retries.
 */
package nl.bririlio.android.nu.video.util;

import com.jwplayer.pub.api.JWPlayerCompat;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.models.video.VideoOverlayState;

public class JWTrackHelper 
    implements AdvertisingEvents.OnAdPlayListener, VideoPlayerEvents.OnTimeListener, AdvertisingEvents.OnAdTimeListener,
        VideoPlayerEvents.OnFirstFrameListener, AdvertisingEvents.OnAdCompleteListener {
  /**
   * The played fraction must strictly exceed this, so position 81 of 100 qualifies and 80 of 100
   * does not.
   */
  public static final double EIGHTY_PERCENT= 0.8;

  private final VideoTracker videoTracker;
  private final VideoOverlayState state;

  /**
   * Each flag is set only after the tracker was actually called, and all three are cleared when a
   * different player is attached.
   */
  private boolean isAdTracked;
  private boolean isAdDurationTracked;
  private boolean is80Tracked;

  private JWPlayerCompat jwPlayer;

  public JWTrackHelper(VideoOverlayState state, VideoTracker videoTracker) {
    this.state = state;
    this.videoTracker = videoTracker;
  }

  public void setJw(JWPlayerCompat jwPlayer) {
    // Passing the same player again does nothing, so flags keep their values and listeners are not
    // registered twice.
    if (this.jwPlayer != jwPlayer) {
      // Listeners must come off the old player before the field is overwritten, or they could no
      // longer be removed; passing null leaves the helper detached with cleared flags.
      removeListeners();
      resetFlags();
      this.jwPlayer = jwPlayer;
      addListeners();
    }
  }

  private void resetFlags() {
    isAdTracked = false;
    isAdDurationTracked = false;
    is80Tracked = false;
  }


  private void removeListeners() {
    if (jwPlayer != null) {
      jwPlayer.removeOnAdPlayListener(this);
      jwPlayer.removeOnTimeListener(this);
      jwPlayer.removeOnAdTimeListener(this);
      jwPlayer.removeOnFirstFrameListener(this);
      jwPlayer.removeOnAdCompleteListener(this);
    }
  }

  private void addListeners() {
    if (jwPlayer != null) {
      jwPlayer.addOnAdPlayListener(this);
      jwPlayer.addOnTimeListener(this);
      jwPlayer.addOnAdTimeListener(this);
      jwPlayer.addOnFirstFrameListener(this);
      jwPlayer.addOnAdCompleteListener(this);
    }
  }

  //TRACKING

  @Override
  public void onAdPlay(AdPlayEvent event) {
    if (!isAdTracked) {
      VideoModel videoModel = state.getVideoModel();
      if (videoModel != null) {
        videoTracker.prerollStarted(videoModel);
        isAdTracked = true;
      }
    }
  }

  //location tracking
  @Override
  public void onTime(TimeEvent event) {
    if (!is80Tracked && is80Reached(event.getPosition(), event.getDuration())) {
      VideoModel videoModel = state.getVideoModel();
      if (videoModel != null) {
        videoTracker.stream80PercentPlayed(videoModel);
        is80Tracked = true;
      }
    }
  }

  @Override
  public void onAdTime(AdTimeEvent event) {
    if (!isAdDurationTracked) {
      VideoModel videoModel = state.getVideoModel();
      if (videoModel != null) {
        videoTracker.prerollDuration(videoModel, event.getDuration());
        isAdDurationTracked = true;
      }
    }
  }

  @Override
  public void onFirstFrame(FirstFrameEvent event) {
    VideoModel videoModel = state.getVideoModel();
    if (videoModel != null) {
      // No flag guards this, so every first-frame event reports a stream start.
      videoTracker.steamStarted(videoModel);
    }
  }

  @Override
  public void onAdComplete(AdCompleteEvent event) {
    // Only the duration flag is cleared, so the next ad reports its duration again while preroll
    // start stays reported once.
    isAdDurationTracked = false;
  }

  private boolean is80Reached(double position, double duration) {
    // A zero or negative duration never counts as reached; for example, position 45 with duration
    // 50 gives 0.9, which passes.
    return duration > 0 && position / duration > EIGHTY_PERCENT;
  }
}
