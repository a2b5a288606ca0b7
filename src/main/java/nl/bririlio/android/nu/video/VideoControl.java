/*
 * Lets a caller pause playing video without knowing which class plays it.
 */
package nl.bririlio.android.nu.video;

public interface VideoControl {

    void pauseVideo();
}
