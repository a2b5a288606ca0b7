/*
 * Shows one or more articles in a swipeable pager. The activity can be opened with an item map and
 * a start index, with a single id and item type, or with a deep link whose path carries the
 * article id. On the first resume, and again on each new intent, prepareArticle looks for an id in
 * the intent extras and, failing that, in the link path. Only once an id is found does it build
 * the pager from the item map held on the activity's intent. A successful result for one of three
 * request codes starts a contribution for the current article, using a path taken from the
 * returned data.
 */
package nl.bririlio.android.nu.article;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.CollapsableToolbarActivity;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;

public class ArticleActivity extends CollapsableToolbarActivity {

    /**
     * Intent extra key for the page to show first. It is read both when choosing the pager's start
     * page and when picking which id in the item map counts as the current article.
     */
    private static final String ARG_INDEX = "arg_index";

    @Inject
    ArticleEventTracker tracker;

    /**
     * Keeps the pager from being rebuilt on every resume. Only the first resume after creation
     * prepares the article; later intents arrive through onNewIntent.
     */
    private boolean firstResume = true;

    protected ItemViewPagerAdapter pagerAdapter = null;

    /**
     * A null map is skipped, so only the start index goes on the intent.
     */
    public static void startActivity(final Context context, final ItemMap articles, final int index) {
        final Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra(ARG_INDEX, index);

        if (articles != null) {
            articles.pass(intent);
        }

        context.startActivity(intent);
    }

    /**
     * Opens a single item. The map holds just this id and no index extra is set, so the pager
     * stays on its first page.
     */
    public static void startActivity(final Context context, final String articleId, final ItemType itemType) {
        final Intent intent = new Intent(context, ArticleActivity.class);

        final ItemMap itemMap = new ItemMap(articleId, itemType.toString());
        itemMap.pass(intent);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate. The tracker needed by setupViewPager is set by
        // then, because setupViewPager only runs from onResume or onNewIntent.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (firstResume) {
            prepareArticle(getIntent());
        }
        firstResume = false;
    }

    protected void setupViewPager() {

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        final OnArticlePageChangeListener listener = new OnArticlePageChangeListener(tracker);

        // Each call builds a new adapter and replaces any earlier one. Subclasses can supply their
        // own adapter by overriding createPagerAdapter.
        pagerAdapter = createPagerAdapter();

        final ItemMap itemMap = ItemMap.fromIntent(getIntent());
        pagerAdapter.setData(itemMap);
        viewPager.setAdapter(pagerAdapter);

        if (getIntent() != null && getIntent().hasExtra(ARG_INDEX)) {
            final int startPosition = getIntent().getIntExtra(ARG_INDEX, 0);
            viewPager.setCurrentItem(startPosition, false);
            listener.setStartPosition(startPosition);
        }

        // The listener is added only after setCurrentItem, so the jump to the start page is not
        // reported to it.
        viewPager.addOnPageChangeListener(listener);
    }

    protected ItemViewPagerAdapter createPagerAdapter() {
        return new ItemViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before prepareArticle. The deep-link branch and setupViewPager both
        // read getIntent(), not the parameter.
        setIntent(intent);

        prepareArticle(intent);
    }

    /**
     * An id in the extras means the item map is used as it is. Otherwise a deep link whose path
     * segments are ["x", "123"] yields "123", which is wrapped as a one-item article map. With
     * neither, no pager is set up.
     */
    private void prepareArticle(final Intent intent) {
        final String articleId = getArticleIdFromIntent(intent);

        if (!TextUtils.isEmpty(articleId)) {
            setupViewPager();
        } else {
            final String idFromBundle = getArticleIdFromBundle(intent);

            if (!TextUtils.isEmpty(idFromBundle)) {
                ItemMap itemMap = new ItemMap(idFromBundle, ItemType.ARTICLE.toString());
                // Written to getIntent(), which is the same intent as the parameter here: onResume
                // passes getIntent(), and onNewIntent calls setIntent first.
                itemMap.pass(getIntent());
                setupViewPager();
            }
        }
    }

    private String getArticleIdFromBundle(Intent intent) {
        final Uri data = intent.getData();
        if (data != null) {
            List<String> params = data.getPathSegments();

            // The article id is the second path segment of the deep link
            if (params != null && params.size() > 1) {
                return params.get(1);
            }
        }

        return null;
    }

    /**
     * Returns the id at the start index. For example, a three-item map with index 2 gives the
     * third id, while index 3 gives null. The index comes from the current activity intent and
     * defaults to 0.
     */
    protected String getArticleIdFromIntent(final Intent nextIntent) {
        if (nextIntent != null && nextIntent.getExtras() != null) {
            ItemMap itemMap = ItemMap.fromIntent(nextIntent);
            int index = getIntent().getIntExtra(ARG_INDEX, 0);
            if (itemMap.size() > index) {
                return itemMap.getId(index);
            }
        }
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_article;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result other than RESULT_OK, does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                case 102:
                case 103:
                    startContribution(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs both a current article id and a path from the result data; if either is missing, no
     * contribution screen opens. The single path is sent as a one-element list.
     */
    private void startContribution(Intent data) {
        final String articleId = getArticleIdFromIntent(getIntent());

        if (!TextUtils.isEmpty(articleId)) {
            final String path = getPathFromUri(data);

            if (path != null) {
                final List<String> urls = new ArrayList<>();
                urls.add(path);

                NUjijContributionActivity.startActivity(this, articleId, urls);
            }
        }
    }

    @Override
    public boolean supportDarkMode() {
        return true;
    }

}
