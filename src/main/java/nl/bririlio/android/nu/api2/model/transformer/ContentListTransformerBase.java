/*
 * Turns a sideloaded block response into a flat list of view blocks for one content list, leaving
 * the list-specific steps to subclasses. apply resolves the active section, then calls addHeader,
 * getPreferredStyle, parseBlocks and one of the two footer methods in that order, all appending to
 * the same list, and ends with a spacing block and a divider. The context and default section are
 * fixed at construction and shared by the color and spacing helpers that subclasses call.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.Size;
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;
import nl.bririlio.android.nu.util.NUColorUtil;

public abstract class ContentListTransformerBase implements BlockTransformer {

  /**
   * Section id that makes apply call the nufolder footer instead of the regular one; it is
   * compared by exact content.
   */
  private static final String NUFOLDER_SECTION = "nufolder";
  protected final Context context;
  protected final Section defaultSection;

  public ContentListTransformerBase(Context context, Section defaultSection) {
    this.context = context;
    this.defaultSection = defaultSection;
  }

  /**
   * Returns an empty list unless the response is a BlockResponse holding a ContentList with at
   * least one item, so an empty list also gets no header, footer or trailing divider.
   */
  @Override
  public Iterable<Block> apply(SideloadResponseBase from) {
    final List<Block> blocks = new ArrayList<Block>();
    if (from instanceof BlockResponse) {
      BlockResponse blockResponse = (BlockResponse) from;
      ZoneBlock block = blockResponse.block();
      if (block instanceof ContentList) {
        ContentList contentList = (ContentList) block;
        if (contentList.items() != null && contentList.items().size() > 0) {

          // Find active section
          Section section = contentList.context().section();
          // A section that is not enriched is swapped for the response's own section with the same
          // id; when that lookup finds nothing the result is null and the default section below
          // takes over.
          if (section != null && !section.enriched()) {
            section = findSection(blockResponse.sections(), section.id());
          }
          if (section == null) {
            section = defaultSection;
          }
          addHeader(blocks, contentList, section);
          // Subclasses may return null here; the value is handed to parseBlocks unchanged.
          SparseArray<Size> preferredSize = getPreferredStyle(contentList);
          parseBlocks(blocks, contentList, section, preferredSize, blockResponse.sections(), blockResponse.videos(),
                  blockResponse.audios());
          // An empty or null id always takes the regular footer; only an id equal to the nufolder
          // constant selects addFooterNUfolder.
          if (!TextUtils.isEmpty(section.id()) && NUFOLDER_SECTION.contentEquals(section.id())) {
            addFooterNUfolder(blocks, contentList, section);
          } else {
            addFooter(blocks, contentList, section);
          }
          // Runs after the footer so the closing spacing and divider are always the last two
          // blocks.
          addSpacingEnd(blocks);
        }
      }
    }
    return blocks;
  }

  /**
   * Linear search that returns the first section whose id equals the slug, or null when none does;
   * iterating requires a non-null list.
   */
  protected static Section findSection(List<Section> sections, String slug) {
    for (Section section : sections) {
      if (section.id().equals(slug)) {
        return section;
      }
    }
    return null;
  }

  protected void addSpacingEnd(List<Block> blocks) {
    blocks.add(getSpacingBlock(null));
    blocks.add(DividerBlock.builder().build());
  }

  /**
   * Yields 0 instead of a color when the section, its style or its theme is missing or empty.
   */
  protected int getColorFromSection(Section activeSection) {
    return activeSection != null && activeSection.style() != null
            && !TextUtils.isEmpty(activeSection.style().theme())
            ? NUColorUtil.getSectionColor(context, activeSection, activeSection.style().theme())
            : 0;
  }

  /**
   * Get color code for given section and theme
   *
   * @param theme   new theme color of a section
   * @param section active section
   * @return hex code for given section and theme
   */
  protected int getColorId(String theme, Section section) {
    return NUColorUtil.getSectionColor(context, section, theme);
  }

  /**
   * Returns white in case of dark theme, else given value
   *
   * @param color given color
   * @return R.color.dark_mode_general_text_color if dark theme else given color
   */
  protected int getSectionColorWithWhiteDarkMode(int color) {
    // When BaseUtil.overrideColor is true the incoming color is ignored and the dark mode text
    // color resource is resolved through ContextCompat instead.
    return BaseUtil.overrideColor(context) ? ContextCompat.getColor(context, R.color.dark_mode_general_text_color) : color;
  }

  /**
   * Uses the small spacing height; trackingInfo may be null, as addSpacingEnd passes.
   */
  protected Block getSpacingBlock(TrackingViewTrackingInfo trackingInfo) {
    return SpacingBlock.builder()
            .height(R.dimen.spacing_height_small)
            .trackingInfo(trackingInfo)
            .build();
  }

  /**
   * Appends the body blocks, given the already resolved section plus the response's sections,
   * videos and audios for lookups.
   */
  protected abstract void parseBlocks(List<Block> blocks, ContentList contentList, Section section,
                                      SparseArray<Size> preferredSize, List<Section> sections, List<VideoModel> videos, List<AudioItem> audios);

  protected abstract void addHeader(List<Block> blocks, ContentList contentList, Section section);

  protected abstract void addFooter(List<Block> blocks, ContentList contentList, Section section);

  protected abstract void addFooterNUfolder(List<Block> blocks, ContentList contentList, Section section);

  /**
   * Supplies int-keyed sizes for parseBlocks; null is allowed, as the horizontal subclass returns.
   */
  protected abstract SparseArray<Size> getPreferredStyle(ContentList contentList);
}
