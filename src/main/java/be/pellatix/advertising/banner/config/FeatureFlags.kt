/*
 * Records which ad technologies are on, based only on which sections the init config contains.
 */
package be.pellatix.advertising.banner.config

data class FeatureFlags(
    val dfpEnabled: Boolean,
    val xandrEnabled: Boolean,
    val criteoEnabled: Boolean,
) {
    companion object Factory {
        /**
         * A null init config turns every flag off.
         */
        fun create(initConfig: InitConfig?): FeatureFlags {
            return FeatureFlags(
                dfpEnabled = initConfig?.dfp != null,
                xandrEnabled = initConfig?.xandr != null,
                criteoEnabled = initConfig?.criteo != null,
            )
        }
    }
}
