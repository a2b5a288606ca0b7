/*
 * Runs once a preview video is ready to play: it rewinds to the start, keeps the screen on during
 * playback, and attaches a media controller anchored to the video's container view.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

class NUFotoPreviewVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final NUFotoPreviewFragment fragment;
    final VideoView videoView;
    final View videoContainerView;

    NUFotoPreviewVideoPreparedListener(NUFotoPreviewFragment fragment, VideoView videoView, View videoContainerView) {

      this.fragment = fragment;
      this.videoView = videoView;
      this.videoContainerView = videoContainerView;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
      /*- Rewind and keep the screen on during playback*/
      mp.seekTo(0);
      mp.setScreenOnWhilePlaying(true);

      /*- Sets up the video controller*/
      Context context = fragment.getActivity();
      // getActivity returns null once the fragment is detached, and in that case no controller is
      // created.
      if (context != null) {
        final MediaController mediaController = new MediaController(context);
        videoView.setMediaController(mediaController);
        // Anchoring to the container lets the controls sit over the video area, and show() makes
        // them visible at once.
        mediaController.setAnchorView(videoContainerView);
        mediaController.show();
      }
    }
  }
