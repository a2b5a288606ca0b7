package nl.bririlio.android.nu.ui.fragments.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.ReviewFlowManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.helper.NUBlockViewsHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentBannerInterface;

/**
 * Base of an article page: holds the article and its section, builds the article's header, copyright,
 * rating and body blocks into the page's view, marks the article read, tracks the page view and shares
 * the article. Subclasses fill the header image and rating, and give the block helper and the menu.
 */
public abstract class NUArticleDetailBaseFragment extends Fragment implements NUFragmentBannerInterface {

    public static final String ARG_IS_BREAKING = "arg_is_breaking";

    private NUArticleModel article;
    private NUSectionModel section;
    private Menu menu;
    private boolean pageTracked = false;

    public NUArticleModel getArticle() {
        return article;
    }

    public NUSectionModel getSection() {
        return section;
    }

    /**
     * The page shows {@code article}, in its active section.
     */
    protected void setViewParams(NUArticleModel article) {
        this.article = article;
        this.section = (article != null) ? article.getActiveSection() : null;
    }

    /**
     * A breaking article (opened from a breaking push) gets no tags and no list of more articles.
     */
    public boolean isBreaking() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(ARG_IS_BREAKING, false);
    }

    protected void markArticleRead() {
        // The article is replaced by the one the manager keeps as read.
        article = NUArticleManager.getInstance().addItem(article);
    }

    /**
     * Tracks the article's page view once per visible period; nothing is tracked without an article.
     */
    public void trackPage() {
        if (!pageTracked && article != null) {
            NUAnalyticsManager.getInstance().getPageNameTracker().displayArticle(getActivity(), section, article);
            ReviewFlowManager.track(getActivity());
            pageTracked = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pageTracked = false;
        }
    }

    /**
     * Fills the page's view with the article: title, header image, copyright, rating and body blocks.
     */
    protected void setViewBase(View view) {
        if (view == null || article == null) {
            return;
        }

        TextView title = (TextView) view.findViewById(R.id.article_top_title);
        if (title != null) {
            title.setText(article.getTitle());
        }

        setUpHeaderImage(view);
        setUpCopyright(view);
        setUpRating(view);
        setUpBodyBlocks(view);
    }

    private void setUpBodyBlocks(View view) {
        ViewGroup body = (ViewGroup) view.findViewById(R.id.body);
        if (body != null && getActivity() != null) {
            body.removeAllViews();
            createBlockViewsHelper().setBodyBlocks(body);
        }
    }

    /**
     * Builds the body blocks again, so the pinned section block shows the user's current pins.
     */
    public void reloadPinnedSectionBlock() {
        if (article != null) {
            setUpBodyBlocks(getView());
        }
    }

    protected abstract void setUpHeaderImage(View view);

    protected void setUpCopyright(View view) {
        TextView copyright = (TextView) view.findViewById(R.id.copyright);
        if (copyright != null && article.getCopyright() != null) {
            copyright.setText(article.getCopyright());
        }
    }

    protected abstract void setUpRating(View view);

    protected NUBlockViewsHelper createBlockViewsHelper() {
        return new NUBlockViewsHelper(getActivity(), article);
    }

    protected abstract int getMenuResource();

    /**
     * Inflates the page's menu into {@code menu} and keeps it.
     */
    protected void setUpOptionsMenu(Menu menu) {
        this.menu = menu;
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(getMenuResource(), menu);
        }
    }

    protected Menu getMenu() {
        return menu;
    }

    /**
     * Shares the article's title and link through the apps that can send text.
     */
    protected void handleShareClick() {
        if (article == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, article.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, article.getUrl());
        startActivity(Intent.createChooser(intent, getString(R.string.share_string_subject)));
    }
}
