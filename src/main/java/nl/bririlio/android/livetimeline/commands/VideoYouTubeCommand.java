/*
 * Starts YouTube playback for a video block's media id, captured at construction, after running
 * the base command behaviour. It shares the "private-video" originator with VideoSourceCommand.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

public class VideoYouTubeCommand extends AbstractCommand {

    private final String mediaId;

    public VideoYouTubeCommand(BlockVideo block) {
        super(block);
        // Read once here; run uses this captured id, not the block's current video.
        mediaId = block.getVideo().getMediaId();
    }

    @Override
    public void run(Activity activity) {
        super.run(activity);

        LegacyTimelineDependencyProvider.INSTANCE
                .getDependencies().getIntentManagerInterface().get()
                .startVideoYouTube(activity, mediaId);
    }

    @Override
    public String getOriginator() {
        return "private-video";
    }

    @Override
    public int getPermissions() {
        return -1;
    }
}
