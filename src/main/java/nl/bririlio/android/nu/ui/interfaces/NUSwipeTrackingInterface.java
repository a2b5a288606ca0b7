package nl.bririlio.android.nu.ui.interfaces;

/**
 * Provides the interface to be triggered after swiping is detected.
 */
public interface NUSwipeTrackingInterface {

    /**
     * Trigger to track the swiping.
     */
    public void trackSwipe();
}
