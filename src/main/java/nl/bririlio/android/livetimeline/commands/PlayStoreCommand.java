/*
 * Opens the Play Store page for the given package name after super.run tracks the click on the
 * block. The login requirement comes from the block's protected flag.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.Block;

/**
 * Command to handle Play Store links.
 */

public class PlayStoreCommand extends AbstractCommand {

    private final String packagename;

    public PlayStoreCommand(String packagename, Block block) {
        super(block);
        this.packagename = packagename;
    }

    @Override
    public void run(Activity activity) {
        super.run(activity);
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getIntentManagerInterface().
            get().openPlayStore(activity, packagename);
    }

    @Override
    public String getOriginator() {
        return "playstore";
    }

    @Override
    public int getPermissions() {
        // -1 makes CommandHandler skip the permission check and run the command immediately.
        return -1;
    }
}
