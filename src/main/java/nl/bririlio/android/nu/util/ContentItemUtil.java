/*
 * Static checks on content blocks, sections and item types, mostly testing whether a flag list
 * contains a fixed string. The ContentBlock overload of isSmarticle needs both the advertorial and
 * pinned flags, while the list overload needs only the advertorial flag.
 */
package nl.bririlio.android.nu.util;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;

public class ContentItemUtil {

    private static String FLAG_ADVERTORIAL = "advertorial";
    private static String FLAG_PINNED = "pinned";
    private static String FLAG_REGION = "region";

    public static boolean pinnable(ContentBlock item) {
        // A block with null flags counts as not pinnable rather than failing.
        return item.flags() != null && item.flags().contains(FLAG_PINNED);
    }

    public static boolean isAdvertorial(ContentBlock item) {
        return item.flags() != null && item.flags().contains(FLAG_ADVERTORIAL);
    }

    public static boolean isSmarticle(ContentBlock item) {
        return ContentItemUtil.isAdvertorial(item) && ContentItemUtil.pinnable(item);
    }

    /**
     * Unlike the block overload, this checks only the advertorial flag; a null or empty list gives
     * false.
     */
    public static boolean isSmarticle(List<String> flags) {
        if ((flags == null) || (flags.isEmpty())) {
            return false;
        }
        return flags.contains(FLAG_ADVERTORIAL);
    }

    public static boolean isRegion(Section section) {
        return (section != null && section.flags() != null && section.flags().contains(FLAG_REGION));
    }

    public static boolean isSwipeLaneItem(ItemType type) {
        // Calling equals on the constant lets a null type return false.
        return ItemType.ARTICLE.equals(type) || ItemType.TIMELINE.equals(type);
    }

}
