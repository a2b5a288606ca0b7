/*
 * Starts YouTube playback for a video block through YoutubeUtil, passing the block's media id and
 * video URL. The launch uses a scale-up animation that begins at the clicked item view's position
 * and size.
 */
package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

/**
 * Extends AbstractCommand. Handles block after click and start youtube possibility.
 */
public class NUVideoYoutubeCommand extends AbstractCommand {

    private final BlockVideo video;
    private final View itemView;

    public NUVideoYoutubeCommand(View view, BlockVideo block) {
        super(block);
        this.itemView = view;
        video = block;
    }

    @Override
    public void run(Activity activity) {
        // The animation bounds are taken from the item view's current left, top, width and height.
        // The options are then turned into a Bundle for the start call.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(itemView, itemView.getLeft(), itemView.getTop(), itemView.getWidth(), itemView.getHeight());
        YoutubeUtil helper = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getYoutubeUtil().get();
        Bundle bundle = options.toBundle();
        helper.startYoutube(activity, video.getVideo().getMediaId(), video.getVideo().getVideoUrl(), bundle);
    }

    @Override
    public String getOriginator() {
        return "private-video";
    }

    @Override
    public int getPermissions() {
        return 0;
    }
}
