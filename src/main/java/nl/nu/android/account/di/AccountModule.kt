/*
 * Wires the account feature into Dagger. It provides WebStorage, adds a PipInitializer to the
 * multibound set of Initializer, and binds four interfaces to their Pip-based implementations in
 * the nested Bindings module.
 */
package nl.nu.android.account.di

import android.content.Context
import android.webkit.WebStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import nl.nu.android.account.data.PipDataStore
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.pip.AccountIdFetcherImpl
import nl.nu.android.account.pip.PipInitializer
import nl.nu.android.account.pip.PipSdkPipDataStore
import nl.nu.android.account.pip.PipUserInfoHeaderModifierImpl
import nl.nu.android.account.pip.PipUserRepository
import nl.nu.android.account.pip.SsoCookieStore
import nl.nu.android.initializer.Initializer
import nl.nu.android.network.permission.location.data.PipUserInfoHeaderModifier
import nl.nu.android.tracking.engine.data.AccountIdFetcher
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker

@Module
internal class AccountModule {
    /**
     * Unscoped, so each injection calls getInstance, which hands back Android's process-wide
     * WebStorage.
     */
    @Provides
    fun provideWebStorage(): WebStorage = WebStorage.getInstance()

    @Provides
    @IntoSet
    fun providesPipInitializer(
        @ApplicationContext context: Context,
        accountLoginTracker: AccountLoginTracker,
        ssoCookieStore: SsoCookieStore,
    ): Initializer =
        PipInitializer(
            context,
            accountLoginTracker,
            ssoCookieStore,
        )

    @Module
    internal interface Bindings {
        @Binds
        fun bindPipUserInfoHeaderModifier(
            pipUserInfoHeaderModifierImpl: PipUserInfoHeaderModifierImpl,
        ): PipUserInfoHeaderModifier

        @Binds fun bindPipDataStore(pipSdkPipDataStore: PipSdkPipDataStore): PipDataStore

        // This is what AccountIdFetcherImpl receives as its UserRepository.
        @Binds
        fun bindUserRepository(pipUserRepository: PipUserRepository): UserRepository

        @Binds
        fun bindAccountIdFetcher(accountIdFetcherImpl: AccountIdFetcherImpl): AccountIdFetcher
    }
}
