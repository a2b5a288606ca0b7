/*
 * Contract for reporting slideshow interactions, with the allowed action and type strings kept as
 * constants beside it.
 */
package nl.bririlio.android.nu.article.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface SlideshowEventTracker extends Tracker {

    /**
     * Source-retained StringDef annotations let lint check that callers pass one of the listed
     * constants; nothing of them remains at runtime.
     */
    @StringDef({SWIPE, TAP})
    @Retention(RetentionPolicy.SOURCE)
    @interface SlideshowAction {}
    String SWIPE = "swipe";
    String TAP = "tap";

    void slideSeen(long articleId, String articleTitle, @SlideshowType String slideshowType, @SlideshowAction String action);

    @StringDef({WINDOWED, FULLSCREEN})
    @Retention(RetentionPolicy.SOURCE)
    @interface SlideshowType {}
    /**
     * The windowed type is reported as "small", so that string, not the constant's name, reaches
     * analytics.
     */
    String WINDOWED = "small";
    String FULLSCREEN = "fullscreen";

    void fullscreenOpened(long articleId, String articleTitle);

}
