/*
 * Binds the article detail screen's pager for ButterKnife. bind requires the view with the pager
 * id in the source, casts it into the target's field, and throws if that view is missing. unbind
 * clears the field again.
 */
package nl.bririlio.android.nu.ui.phone;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUArticleDetailPager$$ViewBinder<T extends NUArticleDetailPager>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
        target.viewPager = ((ViewPager) finder.castView(view, R.id.pager, "field 'viewPager'"));
    }

    @Override
    public void unbind(T target) {
        // After unbinding, the pager field is null until the next bind.
        target.viewPager = null;
    }
}
