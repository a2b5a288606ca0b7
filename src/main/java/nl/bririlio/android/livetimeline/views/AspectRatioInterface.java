/*
 * Contract for views that accept an aspect ratio as a double.
 */
package nl.bririlio.android.livetimeline.views;

public interface AspectRatioInterface {
    void setAspectRatio(double ratio);
}
