/*
 * Combines the social and image block contracts and adds a Video getter and setter.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public interface BlockInstagramInterface extends BlockSocialInterface, BlockImageInterface
{
    Video getVideo();

    void setVideo(Video video);
}
