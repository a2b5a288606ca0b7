/*
 * Request body holding a list of tag names whose entries may be null.
 */
package nl.bririlio.android.nu.api2.model.tag

data class TagRequestBody(val names: List<String?>)
