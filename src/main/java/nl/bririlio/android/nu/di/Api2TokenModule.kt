/*
 * Tells Dagger to satisfy every request for FirebaseTokenFetcher with an injected
 * FirebaseTokenFetcherImpl, with no hand-written factory.
 */
package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import nl.bririlio.android.di.FirebaseTokenFetcher
import nl.bririlio.android.nu.api2.FirebaseTokenFetcherImpl

@Module
interface Api2TokenModule {

    @Binds
    fun bindFirebaseTokenFetcher(
        firebaseTokenFetcher: FirebaseTokenFetcherImpl
    ): FirebaseTokenFetcher
}
