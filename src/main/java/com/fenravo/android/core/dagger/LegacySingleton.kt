/*
 * Declares a javax.inject scope annotation that stays readable through runtime reflection.
 */
package com.fenravo.android.core.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySingleton
