/*
 * Extends the shared article module with this app's bindings. It takes the block type manager from
 * the parent's getBlockTypeManager(), registers further block types on it, and exposes it under
 * the name art_block_type_manager; it also binds the ArticleInteractor interface to
 * ArticleInteractorImpl. Each block type pairs a type string with a block model class, a view
 * holder class and a layout, and takes its numeric id from BlockType.nextBlockTypeId() while it is
 * being built. Twelve types are registered in one call: three app blocks, eight weather blocks and
 * one push notification status block.
 */
package nl.bririlio.android.nu.dagger;

import com.fenravo.android.core.dagger.LegacySingleton;

import dagger.Provides;

import javax.inject.Named;

import nl.bririlio.android.core.article.dagger.ArticleModule;
import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.viewholders.BannerAdViewHolder;
import nl.bririlio.android.core.block.models.BannerAdBlock;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.article.analytics.ArticleScrollDepthHelper;
import nl.bririlio.android.nu.article.viewholders.ArticlePinSectionBlockViewHolder;
import nl.bririlio.android.nu.article.vm.interactor.ArticleInteractorImpl;
import nl.bririlio.android.nu.models.ArticlePinSectionBlock;
import nl.bririlio.android.nu.notification.models.PushNotificationStatusBlock;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder;
import nl.bririlio.android.nu.weather.WeatherBlockTypeFactory;

@dagger.Module
public class NuArticleModule extends ArticleModule {

    @Provides
    @LegacySingleton
    @Named("art_block_type_manager")
    public BlockTypeManager provideBlockTypeManager() {
        // The manager comes from ArticleModule; this method adds to it rather than creating a new
        // one.
        BlockTypeManager blockTypeManager = getBlockTypeManager();

        // Register NU Block Types
        blockTypeManager.registerBlockType(BlockType.builder()
                .viewHolderClass(ArticlePinSectionBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_pin_section_block)
                .blockClass(ArticlePinSectionBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("article-pin-section-block")
                .build()
        );

        // The appnexus-block type reuses the core BannerAdBlock model and BannerAdViewHolder, with
        // this app's banner_ad_container_view layout.
        blockTypeManager.registerBlockType(BlockType.builder()
              .viewHolderClass(BannerAdViewHolder.class)
              .viewHolderLayout(R.layout.banner_ad_container_view)
              .blockClass(BannerAdBlock.class)
              .blockTypeId(BlockType.nextBlockTypeId())
              .blockType("appnexus-block")
              .build()
        );

        // The model and view holder classes of this type are both nested in
        // ArticleScrollDepthHelper.
        blockTypeManager.registerBlockType(BlockType.builder()
                .viewHolderClass(ArticleScrollDepthHelper.MaxScrollDepthTrackingBlockViewHolder.class)
                .viewHolderLayout(R.layout.max_scroll_depth_tracking_block)
                .blockClass(ArticleScrollDepthHelper.MaxScrollDepthTrackingBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("max-scroll-depth-tracking-block")
                .build()
        );

        // Register Weather Block Types
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getMapForecastBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getMapRainBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getForecastBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getCurrentBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getGraphBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getTodayBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getDailyBlock());
        blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getActivitiesBlock());

        // Register Push notification status block
        blockTypeManager.registerBlockType(getPushNotificationStatusBlockType());
        // Returns the very manager obtained from getBlockTypeManager(), now holding the added
        // types.
        return blockTypeManager;
    }

    /**
     * Public and static so the push notification status type can be built outside this module.
     * Each call builds a new BlockType and calls BlockType.nextBlockTypeId() again, so it does not
     * return the instance registered above.
     */
    public static BlockType getPushNotificationStatusBlockType() {
        return BlockType.builder()
                .viewHolderClass(PushNotificationStatusViewHolder.class)
                .viewHolderLayout(R.layout.article_push_notification_status_block)
                .blockClass(PushNotificationStatusBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("push-notification-status-block")
                .build();
    }

    /**
     * Exposes whatever the graph supplies for ArticleInteractorImpl as the ArticleInteractor
     * interface, unchanged; this method adds no scope of its own.
     */
    @Provides
    public ArticleInteractor providesArticleInteractor(ArticleInteractorImpl articleInteractor) {
        return articleInteractor;
    }
}
