/*
 * Builds two separately configured BlockTypeManager instances: one for scoreboard widget rows and
 * one for slideshow image sections. Each method creates a fresh manager and registers its block
 * types, each pairing a view holder class, a row layout, a description string and a model class.
 * It then registers the parsers that read that content, so managers are never shared between
 * calls.
 */
package nl.bririlio.android.livetimeline.dagger;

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

    /** Provide the injections for scoreboard widgets */
    public BlockTypeManager scoreboardBlockTypeManagerImpl() {
        BlockTypeManager blockTypeManager = new BlockTypeManager();

        // The football type is keyed by ScoreboardItemFootball's description constant, while the
        // next type uses the literal description "default" with the default view holder and
        // layout.
        blockTypeManager.registerBlockType( new BlockType(RowScoreboardWidgetFootballViewHolder.class, R.layout.timeline_row_scoreboard_widget_football, ScoreboardItemFootball.SCOREBOARD_DESCRIPTION_FOOTBALL, ScoreboardItemFootball.class) );
        blockTypeManager.registerBlockType( new BlockType(RowScoreboardWidgetDefaultViewHolder.class, R.layout.timeline_row_scoreboard_widget_default, "default", ScoreboardItemDefault.class) );

        // Fallback and corrupt blocktypes
        blockTypeManager.registerBlockType(blockTypeManager.getBlockTypeFallback());
        // Both come from this same manager and are registered back into it; the slideshow manager
        // below registers neither.
        blockTypeManager.registerBlockType(blockTypeManager.getBlockTypeCorrupt());

        // Parsers
        blockTypeManager.registerParser(new FirebaseScoreboardWidgetFootballParser());
        blockTypeManager.registerParser(new FirebaseScoreboardWidgetDefaultParser());
        blockTypeManager.registerParser(new FirebaseLinkParser());

        // Callers receive a fully registered manager; nothing else is added to it in this class.
        return blockTypeManager;
    }

    /** Provide the injections for timeline slideshows */
    public BlockTypeManager timelineSlideshowBlockTypeManagerImpl() {
        BlockTypeManager blockTypeManager = new BlockTypeManager();

        // The slideshow manager knows a single block type, keyed by SectionImageSlide.DESCRIPTION.
        blockTypeManager.registerBlockType( new BlockType(RowTimelineSlideshowSectionImageViewHolder.class, R.layout.timeline_row_slideshow_section_image, SectionImageSlide.DESCRIPTION, SectionImageSlide.class) );

        // Parsers
        blockTypeManager.registerParser(new FirebaseSectionParser());
        blockTypeManager.registerParser(new FirebaseTimelineSlideParser());

        return blockTypeManager;
    }
}
