/*
 * Maps push-related interfaces to their app implementations: two subscription managers, a
 * received-push tracker, a subscription-change observer and four intent providers for push types.
 * Because two classes implement PushSubscriptionManager, one binding carries a name qualifier to
 * keep them apart.
 */
package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import javax.inject.Named
import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.intent_providers.BreakingArticleIntentProvider
import nl.nu.android.push.intent_providers.BreakingSmartFeedbackServiceIntentProvider
import nl.nu.android.push.intent_providers.FootballIntentProvider
import nl.nu.android.push.tracking.LegacyPushReceivedTracker
import nl.bririlio.android.core.block.manager.tag.TagsManager
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.manager.PushChangeCookieHandler
import nl.bririlio.android.nu.manager.PushSubscriptionChangeObserver
import nl.bririlio.android.nu.push.intent_providers.ArticleIntentProviderImpl
import nl.bririlio.android.nu.push.intent_providers.BreakingArticleIntentProviderImpl
import nl.bririlio.android.nu.push.intent_providers.BreakingSmartFeedbackServiceIntentProviderImpl
import nl.bririlio.android.nu.push.intent_providers.FootballIntentProviderImpl

@Module
interface PushManagerModule {

    @Binds
    @Named("dpns")
    fun bindsPushSubscriptionManager(
        impl: DPNSPushManager
    ): PushSubscriptionManager

    /**
     * This is the unqualified PushSubscriptionManager, so a plain injection of that interface gets
     * TagsManager.
     */
    @Binds
    fun bindsTagSubscriptionManager(
        impl: TagsManager
    ): PushSubscriptionManager

    @Binds
    fun bindsPushReceivedTracker(
        impl: PushTracker
    ): LegacyPushReceivedTracker

    @Binds
    fun bindsPushChangeObserver(
        impl: PushChangeCookieHandler
    ): PushSubscriptionChangeObserver

    /**
     * Each intent-provider interface has exactly one implementation bound in this module. Changing
     * the parameter's class changes the implementation used wherever that provider is injected.
     */
    @Binds
    fun bindsArticleIntentProvider(
        impl: ArticleIntentProviderImpl
    ): ArticleIntentProvider

    @Binds
    fun bindsFootballIntentProvider(
        impl: FootballIntentProviderImpl
    ): FootballIntentProvider

    @Binds
    fun bindsBreakingSmartFeedbackServiceIntentProvider(
        impl: BreakingSmartFeedbackServiceIntentProviderImpl
    ): BreakingSmartFeedbackServiceIntentProvider

    @Binds
    fun bindsBreakingArticleIntentProvider(
        impl: BreakingArticleIntentProviderImpl
    ): BreakingArticleIntentProvider
}
