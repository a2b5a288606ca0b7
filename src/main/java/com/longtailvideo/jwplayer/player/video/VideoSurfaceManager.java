/*
 * Places a video rendering view inside the player view and hands its surface to the media player
 * only after both the surface exists and the player side has allowed it. createSurface arms a
 * one-count latch and posts the layout build to the main handler. The renderer's callback then
 * blocks on that latch in onSurfaceAvailable until allowSurfaceAttach counts it down, and passes
 * the surface to whichever player setPlayer last stored. The built AspectRatioFrameLayout holds
 * the renderer view with a black cover view stacked above it. onVideoSizeChanged and
 * setCoverVisibility adjust that layout and cover through posts to the main handler.
 */
package com.longtailvideo.jwplayer.player.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.VideoSize;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.VideoPlayer;
import com.longtailvideo.jwplayer.player.video.render.SurfaceViewRenderer;
import com.longtailvideo.jwplayer.player.video.render.TextureViewRenderer;
import com.longtailvideo.jwplayer.player.video.render.VideoRenderer;
import com.longtailvideo.jwplayer.state.PlayerStateHandler;

import java.util.concurrent.CountDownLatch;

public class VideoSurfaceManager implements PlayerController.SurfaceHandler {
    final protected Context context;
    final protected JWPlayerView playerView;
    final protected Handler mainHandler;
    final protected PlayerStateHandler playerStateHandler;
    protected VideoPlayer mediaPlayer;
    protected AspectRatioFrameLayout aspectRatioLayout;
    protected VideoRenderer renderer;
    protected int viewIndex = -1;
    protected boolean layoutAttached;
    /**
     * Set by showVideo and read when a layout is built, so a preloading layout is hidden only if
     * showVideo has not been called yet.
     */
    boolean showRequested = false;
    /**
     * One-shot gate replaced on every createSurface; while it is null, onSurfaceAvailable hands
     * nothing to the player.
     */
    CountDownLatch surfaceLatch;
    private View blackCover;
    private SurfaceCallback surfaceCallback = new SurfaceCallback() {
        @Override
        public final void onSurfaceAvailable() {
            try {
                if (surfaceLatch != null) {
                    // Waits until the surface may be handed to the player
                    surfaceLatch.await();
                    // The player may not be set yet, in which case the surface is not attached
                    // here; reattachSurface can pass it over later.
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(renderer.getSurface());
                        // Surface.setFrameRate exists only from API 30; a rate of 0 states no
                        // frame-rate preference for this surface.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            renderer.getSurface().setFrameRate(0, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceDestroyed() {
            // Detaches the surface from the player once the renderer reports it destroyed, so the
            // player stops drawing into it.
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
        }
    };

    public VideoSurfaceManager(Context context, final JWPlayerView view, Handler mainHandler, PlayerStateHandler playerStateHandler) {
        this.context = context;
        this.playerView = view;
        this.mainHandler = mainHandler;
        this.playerStateHandler = playerStateHandler;
    }

    @Override
    public final void createSurface(boolean isPreloading) {
        // Each call arms a fresh latch, so allowSurfaceAttach must follow createSurface for the
        // new surface to reach the player.
        surfaceLatch = new CountDownLatch(1);
        // With texture views a new layout is requested on every call; with surface views an
        // existing renderer is kept. The renderer is only assigned inside the posted task, so it
        // stays null until the main handler runs it.
        if (renderer == null || playerStateHandler.playerConfig.useTextureView()) {
            if (!layoutAttached) {
                attachSurfaceLayout(playerStateHandler.playerConfig.useTextureView(), isPreloading);
            }
        }
    }

    @Override
    public final void allowSurfaceAttach() {
        surfaceLatch.countDown();
    }

    @Override
    public final void reattachSurface() {
        if (renderer != null) {
            Surface surface = renderer.getSurface();
            // Only a surface that still exists and is valid is given back to the player.
            if (surface != null && surface.isValid()) {
                mediaPlayer.setSurface(surface);
            }
        }
    }

    @Override
    public void releaseSurface(boolean destroySurface) {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public final void setPlayer(VideoPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void showVideo() {
        // Recorded even when no layout exists yet, so a layout built afterwards stays visible
        // despite preloading.
        showRequested = true;
        if (aspectRatioLayout != null) {
            aspectRatioLayout.setVisibility(View.VISIBLE);
        }
    }

    protected final void recreateSurface(final boolean useTextureView) {
        attachSurfaceLayout(useTextureView, false);
    }

    private void attachSurfaceLayout(final boolean useTextureView, final boolean isPreloading) {
        // All view changes run as one posted task on the main handler, because views must be
        // touched on the UI thread.
        mainHandler.post(() -> {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            playerView.removeView(aspectRatioLayout);

            aspectRatioLayout = new AspectRatioFrameLayout(context);
            aspectRatioLayout.setLayoutParams(layoutParams);

            renderer = useTextureView ? new TextureViewRenderer(context) : new SurfaceViewRenderer(context);
            renderer.getView().setLayoutParams(layoutParams);
            renderer.setCallback(surfaceCallback);

            blackCover = new View(context);
            blackCover.setBackgroundColor(Color.BLACK);
            blackCover.setLayoutParams(layoutParams);

            aspectRatioLayout.addView(renderer.getView());
            // The cover is added after the renderer view, so it draws on top and hides the video
            // until setCoverVisibility hides it.
            aspectRatioLayout.addView(blackCover);
            // Finds the index of the last AspectRatioFrameLayout child still in the player view,
            // since the previous layout was already removed above. With children [video layout at
            // 0, controls at 1], videoIndex is 0 and the new layout goes to index 1. With none
            // found, -1 + 1 inserts it at index 0, beneath every other child.
            int videoIndex = -1;
            for (int i = 0; i < playerView.getChildCount(); i++) {
                View childAt = playerView.getChildAt(i);
                if (childAt instanceof AspectRatioFrameLayout) {
                    videoIndex = i;
                }
            }
            if (isPreloading && !showRequested) {
                aspectRatioLayout.setVisibility(View.GONE);
            }
            playerView.addView(aspectRatioLayout, videoIndex + 1);
        });

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
        float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
        // Display ratio is width times pixel ratio over height, and 0 when either side is 0. For
        // example, 1440x1080 with a pixel ratio of 1.333 gives 1920 / 1080, about 1.78.
        float aspectRatio = height == 0 || width == 0 ? 0 : (width * videoSize.pixelWidthHeightRatio) / height;
        // "uniform" and "none" fit the whole video inside the layout, "fill" zooms and crops to
        // cover the layout, and "exactfit" stretches to the layout without setting a ratio. Any
        // other value leaves the layout unchanged.
        switch (playerStateHandler.playerConfig.getStretching()) {
            case "uniform":
            case "none":
                mainHandler.post(() -> {
                    aspectRatioLayout.setAspectRatio(aspectRatio);
                    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                });
                break;
            case "exactfit":
                mainHandler.post(() -> aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL));
                break;
            case "fill":
                mainHandler.post(() -> {
                    aspectRatioLayout.setAspectRatio(aspectRatio);
                    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                });
                break;
        }
    }

    @Override
    public final void setCoverVisibility(final int visibility) {
        // Posted to the main handler; the null check covers calls made before any layout has
        // created the cover.
        mainHandler.post(() -> {
            if (blackCover != null) {
                blackCover.setVisibility(visibility);
            }
        });
    }
}
