/*
 * Holds mutable display state for one video overlay: a tablet flag fixed at construction, an
 * optional video model, and dimmed and finger-down flags that callers read and flip freely; no
 * method checks or links these values to each other.
 */
package nl.bririlio.android.nu.models.video;

import nl.bririlio.android.core.block.models.VideoModel;

public class VideoOverlayState {

    private final boolean isTablet;
    /**
     * Null until setVideoModel runs and again after clearVideoModel; hasVideoModel tests exactly
     * this.
     */
    private VideoModel videoModel;
    private boolean dimmed;
    private boolean fingerDown;

    public VideoOverlayState(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public boolean hasVideoModel() {
        return videoModel != null;
    }

    public void clearVideoModel() {
        videoModel = null;
    }

    public boolean isDimmed() {
        return dimmed;
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    public void setFingerDown(boolean fingerDown) {
        this.fingerDown = fingerDown;
    }

    public boolean isFingerDown() {
        return fingerDown;
    }
}
