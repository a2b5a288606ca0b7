/*
 * Fixes the order in which target kinds get registered. registerBlocks calls one abstract hook per
 * target kind in alphabetical order, and a subclass decides what each hook registers. The base
 * class keeps no state, so repeated calls simply repeat every hook.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractTargetRegistry {
    /**
     * Calls all 25 hooks once each, in alphabetical order. An override that skips super must call
     * the needed hooks itself, or those target kinds are never registered.
     */
    open fun registerBlocks() {
        registerActionMenuTarget()
        registerAppRatingTarget()
        registerAudioTarget()
        registerConsentTarget()
        registerContributionTarget()
        registerDismissTarget()
        registerFeedbackTarget()
        registerFormSubmitTarget()
        registerHtmlRenderTarget()
        registerInternalBlockTarget()
        // Despite its name, this hook is sorted by its JW prefix, between InternalBlock and Login.
        registerJWPlayerVideoTarget()
        registerLoginTarget()
        registerLogoutTarget()
        registerProfileTarget()
        registerPushSubscribeTarget()
        registerRemoteTarget()
        registerScreenTarget()
        registerSetVariablesTarget()
        registerShareTarget()
        registerSlideshowTarget()
        registerSystemSettingTarget()
        registerTabTarget()
        registerThemeTarget()
        registerUrlTarget()
        registerVideoTarget()
    }

    /**
     * All 25 hooks are abstract, so a concrete subclass must implement each one. A new hook also
     * needs a call added to registerBlocks, or it is never reached.
     */
    abstract fun registerActionMenuTarget()

    abstract fun registerAppRatingTarget()

    abstract fun registerAudioTarget()

    abstract fun registerConsentTarget()

    abstract fun registerContributionTarget()

    abstract fun registerDismissTarget()

    abstract fun registerFeedbackTarget()

    abstract fun registerFormSubmitTarget()

    abstract fun registerHtmlRenderTarget()

    abstract fun registerInternalBlockTarget()

    abstract fun registerJWPlayerVideoTarget()

    abstract fun registerLoginTarget()

    abstract fun registerLogoutTarget()

    abstract fun registerProfileTarget()

    abstract fun registerPushSubscribeTarget()

    abstract fun registerRemoteTarget()

    abstract fun registerScreenTarget()

    abstract fun registerSetVariablesTarget()

    abstract fun registerShareTarget()

    abstract fun registerSlideshowTarget()

    abstract fun registerSystemSettingTarget()

    abstract fun registerTabTarget()

    abstract fun registerThemeTarget()

    abstract fun registerUrlTarget()

    abstract fun registerVideoTarget()
}
