/*
 * Callback for a tap on a slideshow image; it receives the tapped view, its image block and the
 * image URL.
 */
package nl.bririlio.android.core.block.adapters.clicklistener;

import android.view.View;

import nl.bririlio.android.core.block.models.SlideshowImageBlock;

public interface SlideShowImageClickListener {
    void onSlideShowClicked(View view, SlideshowImageBlock imageBlock, String imageUrl);

}
