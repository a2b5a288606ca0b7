/*
 * Declares analytics events for the timeline and its widgets: opened news articles and sections,
 * clicks on links, slides, blocks and sub-timeline headers, scoreboard widget taps and poll votes.
 * Every method has an empty default body, so an implementation overrides only the events it
 * records and the others do nothing.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

public interface AnalyticsManagerInterface {

    default void trackNewsArticleOpen(String key) {
    }

    default void trackNewsSectionOpen(String section) {
    }

    default void trackTimelineLinkClick(String link, String linkName, String section) {
    }

    default void trackTimelineSlideshowSlideClick(SectionImageSlide timelineSlide) {
    }

    default void trackTimelineClick(Block block) {
    }

    default void trackSubTimelineHeaderClick(String subTimelineKey) {
    }

    default void trackScoreboardWidgetButton() {
    }

    default void trackScoreboardWidgetMatchClick(ScoreboardItemFootball scoreboardItemFootball) {
    }

    default void trackPollVote(String vote) {
    }

}
