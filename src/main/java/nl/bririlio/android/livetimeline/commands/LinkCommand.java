package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;

/**
 * Command that opens a link.
 * Opens it internally unless it is a Play Store or external link
 */

public class LinkCommand<T extends Block & BlockLinkInterface> extends AbstractCommand {

    /**
     * Prefix match. The rest of the URL becomes the package id, e.g.
     * "...details?id=com.example.app" gives "com.example.app".
     */
    private final static String PLAY_STORE_BASE_URL = "https://play.google.com/store/apps/details?id=";
    private final BlockLinkInterface blockLink;

    public LinkCommand(T block) {
        super(block);
        this.blockLink = block;
    }

    /**
     * super.run is not called. Click tracking happens here, after the link is opened, and the
     * timeline id comes from CommandHandler.
     */
    @Override
    public void run(Activity activity) {

        Link link = blockLink.getLink();
        IntentManagerInterface intentManager = LegacyTimelineDependencyProvider.INSTANCE.getDependencies().
            getIntentManagerInterface().get();
        AnalyticsManagerInterface analyticsManager = LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getAnalyticsManagerInterface().get();
        // Link to Playstore
        if (link.getUrl().startsWith(PLAY_STORE_BASE_URL)){
            intentManager.openPlayStore(activity, link.getUrl().replace(PLAY_STORE_BASE_URL, ""));
        }

        // Link to Webpage
        else {
            // Link to external webpage
            if (link.isExternal()) {
                intentManager.openUrlExternal(activity, link.getUrl());
            }
            // Link to internal webpage
            else {
                intentManager.openUrlInternal(activity, link.getUrl());
            }
        }

        // Track in analytics that the link has been taped by the user
        analyticsManager.trackTimelineLinkClick(getTimelineId(), link.getLinkName(), link.getUrl());
        analyticsManager.trackTimelineClick(block);
    }

    @Override
    public String getOriginator() {
        return "private-link";
    }

    @Override
    public int getPermissions() {
        // -1 skips the permission check in CommandHandler.
        return -1;
    }
}
