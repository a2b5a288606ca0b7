/*
 * Maps eight domain repository interfaces to their data-layer implementations, so code that
 * injects a domain repository receives the matching Impl class. Each binding is an abstract @Binds
 * method. Dagger builds the Impl in whatever way it already knows, so each Impl must itself be
 * injectable, for example through an @Inject constructor, and any scope comes from the Impl rather
 * than from here.
 */
package nl.nu.android.bff.data.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.data.repositories.ActionDataRepositoryImpl
import nl.nu.android.bff.data.repositories.ActionMenuRepositoryImpl
import nl.nu.android.bff.data.repositories.ActionResponseRepositoryImpl
import nl.nu.android.bff.data.repositories.HyperlinkRepositoryImpl
import nl.nu.android.bff.data.repositories.IntentRepositoryImpl
import nl.nu.android.bff.data.repositories.NextPageRepositoryImpl
import nl.nu.android.bff.data.repositories.ScreenRepositoryImpl
import nl.nu.android.bff.data.repositories.VideoPreferencesRepositoryImpl
import nl.nu.android.bff.domain.repositories.ActionDataRepository
import nl.nu.android.bff.domain.repositories.ActionMenuRepository
import nl.nu.android.bff.domain.repositories.ActionResponseRepository
import nl.nu.android.bff.domain.repositories.HyperlinkRepository
import nl.nu.android.bff.domain.repositories.IntentRepository
import nl.nu.android.bff.domain.repositories.NextPageRepository
import nl.nu.android.bff.domain.repositories.ScreenRepository
import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository

@Module
interface RepositoryModule {

    @Binds
    fun bindsActionDataRepository(impl: ActionDataRepositoryImpl): ActionDataRepository

    @Binds
    fun bindsActionMenuRepository(impl: ActionMenuRepositoryImpl): ActionMenuRepository

    @Binds
    fun bindsActionResponseRepository(impl: ActionResponseRepositoryImpl): ActionResponseRepository

    @Binds
    fun bindsHyperlinkRepository(impl: HyperlinkRepositoryImpl): HyperlinkRepository

    @Binds
    fun bindsIntentRepository(impl: IntentRepositoryImpl): IntentRepository

    @Binds
    fun bindsNextPageRepository(impl: NextPageRepositoryImpl): NextPageRepository

    @Binds
    fun bindsScreenRepository(impl: ScreenRepositoryImpl): ScreenRepository

    @Binds
    fun bindsVideoPreferencesRepository(impl: VideoPreferencesRepositoryImpl): VideoPreferencesRepository
}
