package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia;

/**
 * Block contract for a social post that also carries a list of SocialBaseMedia entries, each typed
 * as an image or a video.
 */
public interface BlockTweetInterface extends BlockBaseInterface, BlockSocialInterface
{
    ArrayList<SocialBaseMedia> getSocialMediaList();

    void setSocialMediaList(ArrayList<SocialBaseMedia> socialMediaList);
}
