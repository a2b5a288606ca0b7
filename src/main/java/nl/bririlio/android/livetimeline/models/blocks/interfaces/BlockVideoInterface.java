package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.components.Video;

/**
 * Block contract for a video: a Video object plus a description, an ads-disabled flag and a
 * duration. isLiveStream has no matching setter here, so the contract exposes it as read-only.
 */
public interface BlockVideoInterface extends BlockBaseInterface
{
    boolean isLiveStream();

    String getDescription();

    void setDescription(String description);

    boolean isAdsDisabled();

    void setIsAdsDisabled(boolean ads_disabled);

    long getDuration();

    void setDuration(long duration);

    Video getVideo();

    void setVideo(Video video);
}
