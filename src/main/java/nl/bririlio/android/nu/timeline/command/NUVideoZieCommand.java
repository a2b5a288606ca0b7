/*
 * Runs when a video block in the timeline is activated and opens that video. It builds a scale-up
 * animation from the item view, then takes one of two paths: on API level 11 and up it starts the
 * in-app video activity with the block's media id, zone and type; otherwise it starts a generic
 * view intent for an mp4 URL built from a string format. The view and block are stored at
 * construction and read only when run is called.
 */
package nl.bririlio.android.nu.timeline.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import android.view.View;

import nl.bririlio.android.livetimeline.commands.CommandInterface;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUVideoActivity;
import nl.bririlio.android.nu.models.NUVideoType;
import nl.bririlio.android.nu.util.NUPrideNex;

public class NUVideoZieCommand extends CommandInterface {

    private View itemView;
    private BlockVideo video;
    public NUVideoZieCommand(View itemView, BlockVideo video, boolean canClickProtectedItem) {
        super(canClickProtectedItem);
        this.itemView = itemView;
        this.video = video;
    }

    @Override
    public int getPermissions() {
        return 0;
    }

    @Override
    public void run(Context context) {
        // Both branches below pass this same options bundle, so the opening animation starts from
        // the item view's size in either case.
        Bundle options = ActivityOptionsCompat.makeScaleUpAnimation(itemView, itemView.getLeft(), itemView.getTop(), itemView.getWidth(), itemView.getHeight()
        ).toBundle();

        if (Build.VERSION.SDK_INT >= 11) {
            Intent intent = new Intent(context, NUVideoActivity.class);
            intent.putExtra("media_id", video.getVideo().getMediaId());
            if (video.getSection() != null) {
                // The zone is looked up from the section's slug, and the extra is left out
                // entirely when the block has no section.
                intent.putExtra("zone_id", NUPrideNex.defaultZoneIdBySection(context, video.getSection().getSlug()));
            }
            // The same media id goes under both "media_id" and "id".
            intent.putExtra("id", video.getVideo().getMediaId());
            intent.putExtra("type", NUVideoType.parseVideoType(video.getVideo().getTypeText()));
            ActivityCompat.startActivity(context, intent, options);
        } else {
            // The format resource gets the media id as its only argument.
            String contentURL = String.format(context.getString(R.string.app_media_news_video_url_format), video.getVideo().getMediaId());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(contentURL));
            // setDataAndType sets the Uri and the mp4 MIME type together, so the intent carries
            // both.
            intent.setDataAndType(Uri.parse(contentURL), "video/mp4");
            ActivityCompat.startActivity(context, intent, options);
        }
    }
}
