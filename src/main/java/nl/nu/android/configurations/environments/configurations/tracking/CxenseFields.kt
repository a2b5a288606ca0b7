/*
 * Holds constant tracking settings: a site id, an API key and a user name.
 */
package nl.nu.android.configurations.environments.configurations.tracking

class CxenseFields {
    val siteId: String = "YOUR_CXENSE_SITE_ID"
    val apiKey: String = "YOUR_CXENSE_API_KEY"
    val userName: String = "tracking-user@publisher.example"
}
