/*
 * Opens VideoOverlayActivity for a video block, converting the block to a JW-type video model. The
 * slug and article id set beforehand are passed along with the intent.
 */
package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;

import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.nu.util.LegacyModelTransformer;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;

/**
 * Extends AbstractCommand. Handles block after click and start video jw player possibility.
 */
public class VideoJWCommand extends AbstractCommand {

    private String slug;
    private String articleId;
    private final BlockVideo video;

    public VideoJWCommand(BlockVideo block) {
        super(block);
        video = block;
    }

    /**
     * This must be called before run for the slug to reach the overlay. If it is not, the field is
     * still null when the intent is built.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * As with setSlug, the article id is read only when run builds the intent.
     */
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void run(Activity activity) {
        activity.startActivity(VideoOverlayActivity.getIntent(activity, LegacyModelTransformer.videoModel(video, VideoType.JW), articleId, slug));
    }

    @Override
    public String getOriginator() {
        return "private-video";
    }

}
