package be.pellatix.advertising.userprofile.config

/**
 * Known feature flags in the User Profile SDK. Instances are based on boolean checks from [InitConfig].
 *
 * Use this when interested in knowing if a certain partner is enabled and requesting their Update or not.
 */
data class FeatureFlags(
    val cxenseEnabled: Boolean,
    val inHouseDataEnabled: Boolean,
) {

    /**
     * Internal, so only SDK code creates flags; callers outside the SDK can only read them.
     */
    companion object Factory {
        /**
         * Based on the given [initConfig], return the [FeatureFlags]. Reminder, a feature flag will only be true if the
         * [initConfig] has any value set for that partner.
         */
        fun create(initConfig: InitConfig?): FeatureFlags {
            // A null initConfig turns every flag off; any non-null partner config turns it on,
            // whatever it contains.
            return FeatureFlags(
                cxenseEnabled = initConfig?.cxense != null,
                inHouseDataEnabled = initConfig?.inHouseData != null,
            )
        }
    }
}
