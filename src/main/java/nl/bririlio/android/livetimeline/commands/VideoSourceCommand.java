/*
 * Plays a video from a direct URL. The URL is read once at construction, either from a video block
 * or from a separate Video paired with any block. run opens it through the intent manager after
 * the base command's run.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public class VideoSourceCommand extends AbstractCommand {

    /**
     * Captured at construction, so run uses this value even if the block's video is later
     * replaced.
     */
    private final String videoUrl;

    public VideoSourceCommand(BlockVideo block) {
        super(block);
        videoUrl = block.getVideo().getVideoUrl();
    }

    /**
     * Lets a block that is not a BlockVideo launch one of its videos; the block still goes to the
     * superclass.
     */
    public VideoSourceCommand(Block block, Video video) {
        super(block);
        videoUrl = video.getVideoUrl();
    }

    @Override
    public void run(Activity activity) {
        // The base run happens first, before the player is started.
        super.run(activity);

        LegacyTimelineDependencyProvider.INSTANCE
                .getDependencies().getIntentManagerInterface().get()
                .startVideoUrl(activity, videoUrl);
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
