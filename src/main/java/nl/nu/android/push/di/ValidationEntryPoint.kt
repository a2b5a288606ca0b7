/*
 * Hilt entry point for fetching a DpnsMessageValidator from the SingletonComponent outside of
 * constructor injection.
 */
package nl.nu.android.push.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.push.dpns.DpnsMessageValidator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ValidationEntryPoint {
    fun getDpnsMessageValidator(): DpnsMessageValidator
}
