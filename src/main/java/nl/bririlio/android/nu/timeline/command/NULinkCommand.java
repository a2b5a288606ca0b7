/*
 * Opens the URL of a block's link, trying the UrlHandler first. When the handler does not open it,
 * a Play Store details URL becomes a store call. Other links are opened externally or passed back
 * to the handler, depending on the link's external flag.
 */
package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;

import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.nu.android.utility.url.UrlHandler;

/**
 * Default command for a Block that has a link.
 */
public class NULinkCommand<T extends Block & BlockLinkInterface> extends AbstractCommand {

    private UrlHandler urlHandler = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getUrlHandler().get();
    /**
     * The field is stored as the interface type so run can read the link without a cast. The
     * constructor's generic bound ensures the block is both a Block and a link holder.
     */
    private BlockLinkInterface block;

    public NULinkCommand(T block) {
        super(block);
        this.block = block;
    }

    @Override
    public void run(Activity activity) {
        Link l = block.getLink();
        boolean open = urlHandler.handleOpenUrl(activity, l.getUrl());
        if (!open) {
            // open in playstore
            if (l.getUrl().startsWith("https://play.google.com/store/apps/details?id=")) {
                // Stripping the fixed prefix leaves only the text after id=, which openStore
                // receives as the store identifier.
                String playstoreUrl = l.getUrl().replace("https://play.google.com/store/apps/details?id=", "");
                urlHandler.openStore(activity, playstoreUrl);
            } else {
                if (l.isExternal()) {
                    //open as external url
                    urlHandler.openUrlExternal(activity, l.getUrl());
                } else {
                    //open as internal url
                    urlHandler.handleOpenUrl(activity, l.getUrl());
                }
            }
        }
    }

    @Override
    public String getOriginator() {
        return "private-link";
    }

    @Override
    public int getPermissions() {
        return -1;
    }
}
