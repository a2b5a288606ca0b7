/*
 * Dagger scope annotation, kept at runtime, so that scoped bindings share one instance per
 * BannerComponent.
 */
package nl.nu.android.banners.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BannerScope
