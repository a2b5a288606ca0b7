/*
 * Builds the header line above a timeline block as a SpannableString. A block with a section gets
 * the section name joined to its time through a string resource. If the section also has a
 * timeline path, a gray arrow is added and the name becomes clickable: a tap logs an analytics
 * event and posts an OpenTimelineCommand on the default EventBus. Any other block gets the time
 * alone.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders.formatters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.commands.OpenTimelineCommand;
import nl.bririlio.android.livetimeline.dagger.InjectHelper;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

import org.greenrobot.eventbus.EventBus;

public class HeaderTextFormatUtil implements HeaderTextFormatUtilInterface {

    @Inject AnalyticsManagerInterface analyticsManager;

    public HeaderTextFormatUtil() {

        // Fills analyticsManager from the shared component; without this the click handler below
        // would read a null field.
        InjectHelper.getTimelineInjectComponent().inject(this);
    }

    @Override
    public SpannableString formatBlockHeaderText(Context context, final BlockBaseInterface bbi) {

        if (bbi instanceof BlockSectionInterface) {

            final BlockSectionInterface bsi = (BlockSectionInterface) bbi;
            if (bsi.getSection() != null) {

                ImageSpan imageSpan = null;

                final Section section = bsi.getSection();
                String text = section.getName();
                String timelinePath = section.getTimelinePath();

                // An empty name yields empty text even when a timeline path is set, so no arrow or
                // click target is added and the header shows the time only.
                if (TextUtils.isEmpty(text)) {

                    // make sure timeline-header is empty
                    text = "";
                } else if (!TextUtils.isEmpty(timelinePath)){

                    // setup text and image-span for iv-header
                    text += "    ";
                    // The four trailing spaces leave room for the arrow; for example "Goals"
                    // becomes 9 characters, and the image later covers index 7.
                    Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_gray);

                    // A drawable's bounds start empty, so the icon is sized to its intrinsic size
                    // before it is wrapped in the span.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                }

                String time = formatTime(context, bbi);

                // There are three outcomes: name and time are combined with the format resource,
                // the name alone becomes the header, or the time is kept, which is "" for pinned
                // or undated blocks.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(time)) {

                    // add data from section (if existing)
                    time = String.format(BaseUtil.getDutchLocale(), context.getString(R.string.timeline_block_time_header), text, time);
                } else if (!TextUtils.isEmpty(text)) {

                    // add data from section (if existing)
                    time = text;
                }

                SpannableString spannableString = new SpannableString(time);
                // imageSpan exists only when both the name and a timeline path are present; its
                // offsets come from the length of text, counted from the start of the final
                // string.
                if (imageSpan != null) {

                    // add image-span if already declared before
                    spannableString.setSpan(imageSpan, text.length() - 2, text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    ClickableSpan clickableSpan = new ClickableSpan() {

                        @Override public void onClick(View view) {

                            analyticsManager.trackSubTimelineHeaderClick(section.getTimelinePath());
                            EventBus.getDefault().post(new OpenTimelineCommand(section.getName(), section.getSlug(), section.getTimelinePath(), false));
                        }

                        @Override public void updateDrawState(TextPaint ds) {

                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setFakeBoldText(true);
                        }
                    };

                    // The click target covers only the name, not the trailing spaces or the arrow;
                    // for "Goals" that is indices 0 through 4.
                    spannableString.setSpan(clickableSpan, 0, section.getName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                return spannableString;
            }
        }

        String time = formatTime(context, bbi);
        return new SpannableString(time);
    }

    private String formatTime(Context context, BlockBaseInterface bbi) {

        // Pinned blocks and blocks without a creation date get no time. Otherwise the formatter,
        // fetched from the shared component on each call, turns createdAt into header text.
        if (bbi.isPinned() || TextUtils.isEmpty(bbi.getCreatedAt())) return "";
        return InjectHelper.getTimelineInjectComponent().provideTimeFormatUtil().formatBlockHeader(context, bbi.getCreatedAt());
    }
}
