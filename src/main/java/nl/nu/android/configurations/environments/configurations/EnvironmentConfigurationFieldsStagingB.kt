/*
 * Staging configuration that differs from its parent only by using the graph-b server.
 */
package nl.nu.android.configurations.environments.configurations

class EnvironmentConfigurationFieldsStagingB(
    isTablet: Boolean
) : EnvironmentConfigurationFieldsStaging(
    bffUrl = "https://graph-b.staging.news.example",
    isTablet = isTablet
)
