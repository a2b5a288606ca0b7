/*
 * Fixes the order in which block kinds get registered. registerBlocks calls one abstract hook per
 * block kind in alphabetical order, and subclasses supply what each hook registers. The base class
 * holds no state, so whatever the hooks fill lives in the subclass.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractBlockRegistry {
    /**
     * Calls all 27 hooks once each, in alphabetical order. A second call runs every hook again. A
     * subclass can override this to add, skip or reorder hooks, but an override that does not call
     * super must invoke the hooks itself.
     */
    open fun registerBlocks() {
        registerAudioBlock()
        registerButtonBarBlock()
        registerCarouselLinkBlock()
        registerCommentBlock()
        registerDetailBlock()
        registerDividerBlock()
        registerDpgBannerBlock()
        registerElementBlock()
        registerErrorBlock()
        registerFloatingButtonsBarBlock()
        registerFollowTagBlock()
        registerFormElementBlock()
        registerHeaderBlock()
        registerImageBlock()
        registerLinkBlock()
        // This hook lacks the Block suffix, but it still sits in its alphabetical place in the
        // sequence.
        registerLocalSettingsToggle()
        registerMenuItemBlock()
        registerPairedLinkBlock()
        registerPlaceholderBlock()
        registerPublicationTimestampBlock()
        registerSourceBlock()
        registerSpacingBlock()
        registerTextBlock()
        registerVideoBlock()
        registerWebAppBlock()
        registerWidgetBarBlock()
        registerWidgetLinkBlock()
    }

    /**
     * Every hook is abstract, so a concrete subclass must implement all 27, even those it leaves
     * empty. Adding a hook here also requires adding its call to registerBlocks, or the hook never
     * runs.
     */
    abstract fun registerAudioBlock()

    abstract fun registerButtonBarBlock()

    abstract fun registerCarouselLinkBlock()

    abstract fun registerCommentBlock()

    abstract fun registerDetailBlock()

    abstract fun registerDividerBlock()

    abstract fun registerDpgBannerBlock()

    abstract fun registerElementBlock()

    abstract fun registerErrorBlock()

    abstract fun registerFloatingButtonsBarBlock()

    abstract fun registerFollowTagBlock()

    abstract fun registerFormElementBlock()

    abstract fun registerHeaderBlock()

    abstract fun registerImageBlock()

    abstract fun registerLinkBlock()

    abstract fun registerLocalSettingsToggle()

    abstract fun registerMenuItemBlock()

    abstract fun registerPairedLinkBlock()

    abstract fun registerPlaceholderBlock()

    abstract fun registerPublicationTimestampBlock()

    abstract fun registerSourceBlock()

    abstract fun registerSpacingBlock()

    abstract fun registerTextBlock()

    abstract fun registerVideoBlock()

    abstract fun registerWebAppBlock()

    abstract fun registerWidgetBarBlock()

    abstract fun registerWidgetLinkBlock()
}
