/*
 * Dagger module that tells the graph to hand out NotificationClickHandlerImpl wherever the
 * notification center view model's NotificationClickHandler interface is injected, with no
 * provider body needed.
 */
package nl.bririlio.android.nu.notificationcenter.di

import dagger.Binds
import dagger.Module
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
import nl.bririlio.android.nu.notificationcenter.NotificationClickHandlerImpl

@Module
internal interface NotificationCenterModule {

    @Binds
    fun bindNotificationClickHandler(
        notificationClickHandlerImpl: NotificationClickHandlerImpl,
    ): NotificationCenterViewModel.NotificationClickHandler
}
