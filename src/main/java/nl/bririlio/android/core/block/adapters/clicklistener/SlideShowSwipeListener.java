/*
 * Callback for a swipe on a slideshow; it receives the slideshow and a user id string.
 */
package nl.bririlio.android.core.block.adapters.clicklistener;

import nl.bririlio.android.core.block.models.SlideshowBlock;

public interface SlideShowSwipeListener {
    void onSlideshowSwiped(SlideshowBlock slideshow, String userID);
}
