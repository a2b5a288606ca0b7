/*
 * Builds two separate block-type registries, one for scoreboard widgets and one for timeline
 * slideshow slides. Each registered BlockType pairs a view holder class, a row layout, a
 * description string and a model class. Each registry then receives the parsers that produce those
 * models from incoming data. Every call returns a new manager, so the two registries never share
 * registrations.
 */
package nl.bririlio.android.livetimeline.di;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.data.FirebaseTimelineSlideParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseLinkParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetDefaultParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetFootballParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSectionParser;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

public abstract class TimelineInjectModule {

    /**
     * Registers the football description first and then the literal "default" description. It then
     * re-registers the fallback and corrupt types that the manager supplies itself, and adds three
     * parsers, one of them a link parser.
     */
    public BlockTypeManager scoreboardBlockTypeManagerImpl() {
        BlockTypeManager blockTypeManager = new BlockTypeManager();
        blockTypeManager.registerBlockType(new BlockType(RowScoreboardWidgetFootballViewHolder.class, R.layout.timeline_row_scoreboard_widget_football, ScoreboardItemFootball.SCOREBOARD_DESCRIPTION_FOOTBALL, ScoreboardItemFootball.class));
        blockTypeManager.registerBlockType(new BlockType(RowScoreboardWidgetDefaultViewHolder.class, R.layout.timeline_row_scoreboard_widget_default, "default", ScoreboardItemDefault.class));

        blockTypeManager.registerBlockType(blockTypeManager.getBlockTypeFallback());
        blockTypeManager.registerBlockType(blockTypeManager.getBlockTypeCorrupt());

        blockTypeManager.registerParser(new FirebaseScoreboardWidgetFootballParser());
        blockTypeManager.registerParser(new FirebaseScoreboardWidgetDefaultParser());
        blockTypeManager.registerParser(new FirebaseLinkParser());

        return blockTypeManager;
    }

    /**
     * Only the section-image slide type and two parsers are registered here; unlike the scoreboard
     * manager, the manager's own fallback and corrupt types are not re-registered.
     */
    public BlockTypeManager timelineSlideshowBlockTypeManagerImpl() {
        BlockTypeManager blockTypeManager = new BlockTypeManager();
        blockTypeManager.registerBlockType(new BlockType(RowTimelineSlideshowSectionImageViewHolder.class, R.layout.timeline_row_slideshow_section_image, SectionImageSlide.DESCRIPTION, SectionImageSlide.class));

        blockTypeManager.registerParser(new FirebaseSectionParser());
        blockTypeManager.registerParser(new FirebaseTimelineSlideParser());

        return blockTypeManager;
    }
}
