/*
 * Defines the runtime-retained Dagger scope annotation that ContentComponent carries.
 */
package nl.nu.android.content.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentScope
