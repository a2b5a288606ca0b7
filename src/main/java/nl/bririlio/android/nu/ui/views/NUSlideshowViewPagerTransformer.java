package nl.bririlio.android.nu.ui.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of the slideshow: the page that slides out fades out while the next one fades
 * in, so photos blend into each other.
 */
public class NUSlideshowViewPagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
