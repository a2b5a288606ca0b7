/*
 * Callback contract with one method for recording a swipe.
 */
package nl.bririlio.android.nu.ui.interfaces;

public interface SwipeTrackingInterface {
    void trackSwipe();
}
