/*
 * Link row view holder. Instead of the inherited behaviour, a tap posts an NULinkCommand on the
 * default EventBus. The holder registers itself on both link layouts. isArticle treats a URL as an
 * article when it starts with a fixed host prefix and its second path segment parses as a positive
 * long.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuLinkBinding;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuLinkV2Binding;
import nl.bririlio.android.nu.timeline.command.NULinkCommand;

import org.greenrobot.eventbus.EventBus;

public class NUTimelineBlockLinkViewHolder extends RowTimelineBlockLinkViewHolder {
    public NUTimelineBlockLinkViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickLink(BlockLink blockLink) {
        // The inherited behaviour is replaced entirely. The superclass's onClickLink is not
        // called.
        EventBus.getDefault().post(new NULinkCommand<>(blockLink));
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        if (binding instanceof TimelineRowBlockNuLinkBinding) {
            ((TimelineRowBlockNuLinkBinding) binding).setHandler(this);
        } else if (binding instanceof TimelineRowBlockNuLinkV2Binding) {
            ((TimelineRowBlockNuLinkV2Binding) binding).setHandler(this);
        }
    }

    /**
     * Must be called with a non-null url, since startsWith is called on it before any check.
     */
    public boolean isArticle(String url) {
        // This is a plain prefix test, so an https URL or any other host returns false before any
        // parsing.
        if (!url.startsWith("http://www.news.example")) {
            return false;
        }

        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }

        // Null results from parsing are treated as "not an article" instead of being raised as
        // errors.
        final List<String> segments = uri.getPathSegments();
        if (segments == null) {
            return false;
        }

        // Article urls carry a positive numeric id as their second path segment
        if (segments.size() >= 2) {
            try {
                long numeric = Long.parseLong(segments.get(1));
                return numeric > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        return false;
    }
}
