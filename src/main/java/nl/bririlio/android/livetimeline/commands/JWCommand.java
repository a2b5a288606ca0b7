/*
 * Plays a BlockVideo. super.run records the timeline click in analytics, then the intent manager
 * starts JW playback of the block's video. The login requirement comes from the block's protected
 * flag, and the base permission value 0 applies.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

/**
 * Command that plays a JW private video.
 */

public class JWCommand extends AbstractCommand {

    private BlockVideo video;

    public JWCommand(BlockVideo video) {
        super(video);
        this.video = video;
    }

    @Override
    public void run(Activity activity) {
        super.run(activity);
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getIntentManagerInterface().
            get().startVideoJW(activity, video.getVideo());
    }

    @Override
    public String getOriginator() {
        return "private-video";
    }
}
