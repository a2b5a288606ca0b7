/*
 * Contract for a ViewPager page indicator that is itself a page-change listener, can be attached
 * at a start position and accepts another listener.
 */
package fi.fenravo.kit.sanomakit_base.view.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager viewPager);

    void setViewPager(ViewPager viewPager, int initialPosition);

    void setCurrentItem(int item);

    void notifyDataSetChanged();

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}
