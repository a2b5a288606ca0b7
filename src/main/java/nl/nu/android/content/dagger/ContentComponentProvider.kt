/*
 * Lets the application hand out the shared ContentComponent.
 */
package nl.nu.android.content.dagger

interface ContentComponentProvider {

    fun contentComponent(): ContentComponent
}
