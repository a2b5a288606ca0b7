/*
 * Shows a text link in an article and, on tap, routes it by link type through the static
 * handleClick, which can also be called without a view. Article, match and competition links open
 * their screens when the id is positive. Section links scroll the current menu or sub-items
 * screen, or else open a section screen. App links open another app, external links open a web
 * activity, and live links open the scoreboard. Most branches also report an analytics event.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.activity.NUFootballCompetitionActivity;
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.abstracts.NUMenuActivity;
import nl.bririlio.android.nu.activity.NUSectionActivity;
import nl.bririlio.android.nu.activity.NUSubItemsActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;

public class NULinkBlock extends LinearLayout {
    /**
     * Inflated layout root; setData attaches the tap listener to it.
     */
    private View containerView;

    @BindView(R.id.link_text)
    TextView txtText;

    public NULinkBlock(Context context) {
        super(context);
        init();
    }

    public NULinkBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NULinkBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        containerView = View.inflate(getContext(), R.layout.view_link_block, this);
        ButterKnife.bind(this, containerView);
    }

    /**
     * Each call replaces the text and the tap listener, so a tap uses the last model set.
     */
    public void setData(final NULinkModel data) {
        txtText.setText(data.getText());

        containerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tapped view's context, which handleClick needs to start activities.
                handleClick(v.getContext(), data);
            }
        });
    }

    /**
     * Returns true for every listed link type, even when a missing id, an unknown slug or a null
     * URL means nothing opens. Only types without a case return false.
     */
    public static boolean handleClick(Context context, final NULinkModel linkModel) {
        boolean handled = false;

        boolean openedAppFromLinkBlock;
        switch (linkModel.getType()) {
            case Article:
                long articleId = linkModel.getArticle_id();
                // Non-positive ids open nothing but still count as handled.
                if (articleId > 0) {
                    NUArticleDetailActivity.startActivity(context,
                            ClassesHelper.getArticleDetailClass(),
                            articleId, null);
                }
                handled = true;
                break;
            case Section:
                String slug = linkModel.getSlug();
                // An unknown slug yields null, which skips both navigation and the analytics
                // event.
                final NUSectionModel sectionModel = NUSectionManager.getInstance().findSectionBySlug(slug);

                if (sectionModel != null) {
                    // Scrolling within the current screen comes first: a NUMenuActivity is tried,
                    // then a NUSubItemsActivity. Only otherwise is a NUSectionActivity started
                    // with the section in its extras.
                    if (context != null && context instanceof NUMenuActivity
                            && ((NUMenuActivity) context).canScrollToSection(sectionModel)) {
                        ((NUMenuActivity) context).scrollToSection(sectionModel);
                    } else if (context != null && context instanceof NUSubItemsActivity
                            && ((NUSubItemsActivity) context).canScrollToSection(sectionModel)) {
                        ((NUSubItemsActivity) context).scrollToSection(sectionModel);
                    } else if (context != null) {
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("section", sectionModel);

                        Intent intent = new Intent(context, NUSectionActivity.class);
                        intent.putExtras(arguments);
                        context.startActivity(intent);
                    }

                    NUAnalyticsManager.getInstance().getEventTracker().moreSectionArticles(sectionModel);
                }

                handled = true;
                break;
            case App:
                // A null or empty Android app id ends the case as handled, with no app opened and
                // no event sent.
                if (TextUtils.isEmpty(linkModel.getAndroidAppId())) {
                    handled = true;
                    break;
                }

                // The iOS scheme picks the route. "nusport" goes through
                // UrlHandler.showInbetweenScreenForNusport and records its return value; other
                // schemes open the app by package id.
                if ("nusport".equals(linkModel.getIosAppScheme())) {
                    openedAppFromLinkBlock = UrlHandler.showInbetweenScreenForNusport(context);
                } else {
                    // Checked before openExternalApp, so the flag records whether the package has
                    // a launch intent, not the outcome of the open call.
                    openedAppFromLinkBlock = context.getPackageManager().getLaunchIntentForPackage(linkModel.getAndroidAppId()) != null;
                    UrlHandler.openExternalApp(context, linkModel.getAndroidAppId());
                }

                NUAnalyticsManager.getInstance().getEventTracker().linkBlockApp(linkModel.getIosAppScheme(), openedAppFromLinkBlock);

                handled = true;
                break;
            case External:
                String url = linkModel.getUrl();
                // A null URL opens nothing and sends no event.
                if (url != null) {
                    UrlHandler.startWebActivity(context, url, linkModel.isNew_window(), new HTML5GigyaWebViewActivity.IntentWrapper());
                    NUAnalyticsManager.getInstance().getEventTracker().linkBlockExternalUrl(linkModel.getArticle_id(), linkModel.isNew_window());
                }

                handled = true;
                break;
            // Football
            case Live:
                // Needs no id; a live link always opens the scoreboard.
                context.startActivity(new Intent(context, NUFootballScoreboardActivity.class));

                handled = true;
                break;
            case Match:
                int matchId = linkModel.getMatch_id();
                if (matchId > 0) {
                    NUFootballTimelineActivity.startActivity(context, matchId);
                }
                handled = true;
                break;
            case Competition:
                int competitionId = linkModel.getCompetition_id();
                if (competitionId > 0) {
                    NUFootballCompetitionActivity.startActivity(context, competitionId);
                }
                handled = true;
                break;
            // Any other type is reported as not handled.
            default:
                break;
        }
        return handled;
    }
}
