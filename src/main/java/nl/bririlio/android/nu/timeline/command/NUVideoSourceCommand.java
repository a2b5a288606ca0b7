package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;

import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

/**
 * Extends AbstractCommand. Command for a video block with a video source; running it does nothing.
 */
public class NUVideoSourceCommand extends AbstractCommand {

    private final String videoUrl;

    /**
     * A block whose getVideo() is null throws NullPointerException here, when the command is
     * built.
     */
    public NUVideoSourceCommand(BlockVideo block) {
        super(block);
        videoUrl = block.getVideo().getVideoUrl();
    }

    @Override
    public void run(Activity activity) {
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
