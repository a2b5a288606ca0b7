/*
 * Site group record in which only the id is public and every other field is private.
 */
package be.pellatix.advertising.cxense.models

data class SiteGroup(
    val id: String,
    private val name: String,
    private val description: String,
    private val siteIds: List<String>,
    private val childSiteGroupIds: List<String>,
    private val parentSiteGroupIds: List<String>
)
