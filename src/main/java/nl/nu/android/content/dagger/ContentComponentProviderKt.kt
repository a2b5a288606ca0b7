/*
 * Reaches the ContentComponent from any Context through its application context.
 */
@file:JvmName("ContentComponentProviderKt")

package nl.nu.android.content.dagger

import android.content.Context

/**
 * Throws ClassCastException if the application context does not implement
 * ContentComponentProvider.
 */
val Context.contentComponent
    get() = (applicationContext as ContentComponentProvider).contentComponent()
