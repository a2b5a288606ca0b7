/*
 * Declares an empty interface whose instance NUFolderInjectHelper keeps as its injector.
 */
package nl.bririlio.android.nufolder.dagger

interface NUFolderComponent
