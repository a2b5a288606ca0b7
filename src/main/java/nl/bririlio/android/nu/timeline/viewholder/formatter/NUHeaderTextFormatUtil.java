/*
 * Builds the header label for a timeline block from its section name and a time label, joined by a
 * bullet only when both are present. The time is the block's own timestamp text when it is pinned;
 * otherwise it is the creation time formatted by NUTimeFormatUtil. Each missing piece becomes an
 * empty string, so the label is never null.
 */
package nl.bririlio.android.nu.timeline.viewholder.formatter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

public class NUHeaderTextFormatUtil implements HeaderTextFormatUtilInterface {

    private static final String BULLET_SEPARATOR = "  •  ";

    @Override
    public SpannableString formatBlockHeaderText(Context context, BlockBaseInterface block) {
        // A null block gives an empty label instead of failing on the calls below.
        if (block == null) {
            return new SpannableString("");
        }

        String section = getSectionString(block);
        String time = getTimeString(context, block);
        return new SpannableString(concatWithBullet(section, time));
    }

    private CharSequence concatWithBullet(String section, String time) {
        // For example, "Sport" with "5 min" gives "Sport  •  5 min", "Sport" with "" gives
        // "Sport", and two empty parts give "".
        return !TextUtils.isEmpty(section) && !TextUtils.isEmpty(time) ?
                section + BULLET_SEPARATOR + time : section + time;
    }

    private String getTimeString(Context context, BlockBaseInterface block) {
        // Pinned blocks show the timestamp text they carry as is, while other blocks get a freshly
        // formatted label from their creation time.
        return getNullSafeText(block.isPinned() ? block.getTimestampText() :
                new NUTimeFormatUtil().formatBlockHeader(context, block.getCreatedAt()));
    }

    private String getSectionString(BlockBaseInterface block) {
        String section = null;
        // The section part stays empty for blocks without a section interface, or when their
        // Section is null.
        if (block instanceof BlockSectionInterface) {
            Section bsSection = ((BlockSectionInterface) block).getSection();
            section = bsSection != null ? bsSection.getName() : null;
        }

        return getNullSafeText(section);
    }

    private String getNullSafeText(String section) {
        return TextUtils.isEmpty(section) ? "" : section;
    }

}
