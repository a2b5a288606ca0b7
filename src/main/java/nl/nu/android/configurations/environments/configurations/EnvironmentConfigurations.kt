/*
 * Lists eight environments, each with a displayName label; TEST, STAGING and FEATURE each have a B
 * variant.
 */
package nl.nu.android.configurations.environments.configurations

enum class EnvironmentConfigurations(val displayName: String) {
    TEST_WITH_LOCAL_BFF("Test & local BFF"),
    TEST("Test"),
    STAGING("Staging"),
    PRODUCTION("Production"),
    FEATURE("Feature"),
    TEST_B("Test-B"),
    STAGING_B("Staging-B"),
    FEATURE_B("Feature-B")
}
