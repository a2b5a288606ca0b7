package nl.bririlio.android.core.article;

import android.view.View;

import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock;
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.Block;

/**
 * Click callbacks for article blocks, added on top of BlockClickInterface. In each one, sender is
 * the clicked View and the second argument is the block bound to it.
 */
public interface ArticleBlockClickInterface extends BlockClickInterface {
    /**
     * The user pressed on the toggle to switch on or off the push notification
     */
    void onPushNotificationStatusToggleClicked(View sender, Block item);

    /**
     * The user has asked does phone settings so that push notification can be switch on/off
     */
    void onPushNotificationStatusDeviceSettingsClicked(View sender, Block item);

    /**
     * The user has closed the PushNotification status card
     */
    void onPushNotificationStatusCloseClicked(View sender, Block item);

    /**
     * Share, NUjij comment and contribution clicks all pass the same NUjijAndContributionBlock.
     * Only the method called tells them apart.
     */
    void onShareClick(View sender, NUjijAndContributionBlock nUjijAndContributionBlock);

    void onNUjijCommentClick(View sender, NUjijAndContributionBlock nUjijAndContributionBlock);

    void onContributionClick(View sender, NUjijAndContributionBlock nUjijAndContributionBlock);

    void onPlistaRelatedArticleClick(View sender, PlistaRelatedArticleBlock block);

    void onPlistaNativeAdClick(View sender, PlistaNativeAdBlock block);

    void onHeroImageClicked(View sender, HeroBlock block);
}
