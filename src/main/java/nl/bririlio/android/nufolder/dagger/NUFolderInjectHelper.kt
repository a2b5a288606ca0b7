/*
 * Keeps one nullable, mutable NUFolderComponent for the whole process, null until assigned.
 */
package nl.bririlio.android.nufolder.dagger

object NUFolderInjectHelper {
  @JvmStatic
  var injector: NUFolderComponent? = null
}
