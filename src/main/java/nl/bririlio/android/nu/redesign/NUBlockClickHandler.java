/*
 * Routes taps on front-page widget blocks to their screens. Weather, TV guide, traffic and stock
 * pass a numeric page type to startWidget, while soccer opens the football scoreboard activity
 * directly. After starting the screen, each widget handler reports a short widget name to the
 * navigation tracker. Every activity is started through the wrapped fragment. Tweet, tweet image,
 * article link and video taps are overridden with empty bodies, so they do nothing here.
 */
package nl.bririlio.android.nu.redesign;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenravo.android.core.Activities;
import com.fenravo.android.core.DependencyHelper;

import javax.inject.Inject;

import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.section.SectionBlockClickHandler;
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.webview.HTML5IntentFactory;

public class NUBlockClickHandler extends SectionBlockClickHandler implements NUBlockClickInterface {
    private final Fragment fragment;

    @Inject
    FeatureStateManager featureStateManager;
    @Inject
    NavigationTracker navigationTracker;

    public NUBlockClickHandler(Fragment fragment) {
        this.fragment = fragment;
        // Injection runs inside the constructor, so navigationTracker is already set before any
        // click method can be called.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Override
    public void onWidgetWeatherClicked(View v) {
        startWidget(100);
        navigationTracker.widgetSelected("weather");
    }

    @Override
    public void onWidgetTvGuideClicked(View v) {
        startWidget(140);
        navigationTracker.widgetSelected("tvguide");
    }

    @Override
    public void onWidgetSoccerClicked(View v) {
        // The intent is built from the tapped view's context, but it is launched through the
        // fragment.
        Intent intent = new Intent(v.getContext(), NUFootballScoreboardActivity.class);
        fragment.startActivity(intent);
        navigationTracker.widgetSelected("scoreboard");
    }

    @Override
    public void onWidgetTrafficClicked(View v) {
        startWidget(120);
        navigationTracker.widgetSelected("traffic");
    }

    @Override
    public void onWidgetStockClicked(View v) {
        startWidget(130);
        navigationTracker.widgetSelected("stock");
    }

    private void startWidget(int pageType) {
        // getContext() is null while the fragment is not attached. In that case even the weather
        // widget falls back to the HTML5 intent below.
        String myPackageName = fragment.getContext() != null ? fragment.getContext().getPackageName() : null;
        Intent intent;
        // the weather widget (100) opens the native weather screen when possible
        if (myPackageName != null && pageType == 100) {
            intent = DependencyHelper.intentTo(Activities.Weather.INSTANCE, myPackageName);
        } else {
            // This branch covers page types 120, 130 and 140, and also 100 when no package name is
            // available. The intent is built from the fragment's activity.
            intent = HTML5IntentFactory.createForWidget(fragment.getActivity(), pageType);
        }
        fragment.startActivity(intent);
    }

    @Override
    public void onTweetClicked(View view, TwitterBlock block) {
    }

    @Override
    public void onTweetImageClicked(View view, TwitterBlock block) {
    }

    @Override
    public void onArticleLinkClicked(View v, ArticleLinkBlock linkBlock) {
    }

    @Override
    public void onVideoClicked(View onVideoClicked, VideoModel videoClicked) {
    }
}
