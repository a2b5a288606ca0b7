/*
 * Builds the block type registry for this app and answers whether a short server block name can be
 * rendered. createDefaultBlockTypeManager first registers the base types, then adds banner ad,
 * widget, follow-tag and link block types, each tied to a view holder, a layout and a model class.
 * isBlockSupported works in two steps. It translates the short name through a fixed static
 * mapping, then checks that the translated type is present in the inherited blockTypes registry.
 */
package nl.bririlio.android.nu.redesign;

import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.viewholders.BannerAdViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.models.BannerAdBlock;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.FollowTagBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb;
import nl.bririlio.android.nu.widget.models.WidgetBlock;
import nl.bririlio.android.nu.widget.viewholders.WidgetBlockViewHolder;

public class NUBlockTypeManager extends BlockTypeManager {
    public final static String BLOCK_LINK = "link";
    public final static String BLOCK_WIDGET = "widget";
    public final static String BLOCK_BANNER = "banner";
    public final static String BLOCK_AMBERALERT = "amberalert";
    public final static String BLOCK_TOAST = "toast";
    public final static String BLOCK_VIDEOLIST = "videolist";
    public final static String BLOCK_ARTICLELIST = "mobile_articlelist";

    /**
     * This map is static, shared by every instance and filled once at class load. Only four of the
     * seven short names above are keys in it.
     */
    private static final Map<String, String> blockTypeMapping = new HashMap<>();

    static {
        blockTypeMapping.put(BLOCK_LINK, "link-block");
        blockTypeMapping.put(BLOCK_WIDGET, "frontpage-widget-block");
        blockTypeMapping.put(BLOCK_ARTICLELIST, "section-title-block");
        blockTypeMapping.put(BLOCK_VIDEOLIST, "video-block-medium");
    }

    public static NUBlockTypeManager createDefaultBlockTypeManager() {
        NUBlockTypeManager blockTypeManager = new NUBlockTypeManager();
        registerNUBlockTypes(blockTypeManager);
        return blockTypeManager;
    }

    private static void registerNUBlockTypes(NUBlockTypeManager blockTypeManager) {
        // The base types are registered before the app types, so the app registrations are added
        // on top of an already populated manager.
        registerBlockTypes(blockTypeManager);

        // Banner ad
        blockTypeManager.registerBlockType(
                BlockType.builder()
                        .viewHolderClass(BannerAdViewHolder.class)
                        .viewHolderLayout(R.layout.banner_ad_container_view)
                        .blockClass(BannerAdBlock.class)
                        .blockTypeId(BlockType.nextBlockTypeId())
                        .blockType("appnexus-block")
                        .build());

        // widgetBlock
        blockTypeManager.registerBlockType(
                BlockType.builder()
                        .viewHolderClass(WidgetBlockViewHolder.class)
                        .viewHolderLayout(R.layout.widget_block)
                        .blockClass(WidgetBlock.class)
                        .blockTypeId(BlockType.nextBlockTypeId())
                        .blockType("frontpage-widget-block")
                        .build());

        // follow tag block
        blockTypeManager.registerBlockType(
                BlockType.builder()
                        .viewHolderClass(FollowTagBlockViewHolder.class)
                        .viewHolderLayout(R.layout.follow_tag_block)
                        .blockClass(FollowTagBlock.class)
                        .blockTypeId(BlockType.nextBlockTypeId())
                        .blockType("follow-tag-block")
                        .build());

        // getLinkBlockType builds a new BlockType on every call, asking BlockType.nextBlockTypeId
        // each time.
        blockTypeManager.registerBlockType(getLinkBlockType());
    }

    public static BlockType getLinkBlockType() {
        return BlockType.builder()
                .viewHolderClass(LinkBlockViewHolderWithDb.class)
                .viewHolderLayout(nl.bririlio.android.core.block.R.layout.link_block)
                .blockClass(LinkBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("link-block")
                .build();
    }

    /**
     * Example: "widget" maps to "frontpage-widget-block", which is registered above, so the result
     * is true. "banner", "amberalert" and "toast" are not keys in the mapping, so the result is
     * false, even though an "appnexus-block" type is registered.
     */
    public boolean isBlockSupported(String type) {
        if (!blockTypeMapping.containsKey(type)) {
            return false;
        }
        // The inherited blockTypes map is looked up with the mapped string, not with the short
        // name that was passed in.
        return blockTypes.containsKey(blockTypeMapping.get(type));
    }
}
