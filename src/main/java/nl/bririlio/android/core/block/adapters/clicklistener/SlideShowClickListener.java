/*
 * Callback for moving a slideshow forward or back; it receives the slideshow, a user id string and
 * the adapter position.
 */
package nl.bririlio.android.core.block.adapters.clicklistener;

import nl.bririlio.android.core.block.models.SlideshowBlock;

public interface SlideShowClickListener {
    void onSlideshowNextClicked(SlideshowBlock slideshow, String userID, int adapterPosition);
    void onSlideshowPrevClicked(SlideshowBlock slideshow, String userID, int adapterPosition);
}
