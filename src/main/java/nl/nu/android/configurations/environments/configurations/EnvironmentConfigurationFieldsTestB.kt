/*
 * Test configuration whose bffUrl defaults to the graph-b test server; a caller may still pass
 * another URL.
 */
package nl.nu.android.configurations.environments.configurations

class EnvironmentConfigurationFieldsTestB(
    bffUrl: String = "https://graph-b.test.news.example",
    isTablet: Boolean
) : EnvironmentConfigurationFieldsTest(
    bffUrl = bffUrl,
    isTablet = isTablet
)
