/*
 * Article screen whose pager builds each page as a BreakingArticleFragment for the given
 * identifier, reusing the rest of ArticleActivity.
 */
package nl.bririlio.android.nu.activity;

import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.BreakingArticleFragment;
import nl.bririlio.android.nu.article.ItemViewPagerAdapter;

public class NotificationArticleBreaking extends ArticleActivity {

    @Override
    protected ItemViewPagerAdapter createPagerAdapter() {
        // Only the fragment factory is overridden; the rest of the pager's behaviour comes from
        // ItemViewPagerAdapter.
        return new ItemViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public ArticleFragment createArticleFragment(String identifier) {
                return BreakingArticleFragment.newInstance(identifier);
            }
        };
    }

}
