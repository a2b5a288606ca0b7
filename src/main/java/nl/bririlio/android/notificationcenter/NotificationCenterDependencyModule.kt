/*
 * Builds a Koin module that wires up the notification center, where the three view models share
 * one NotificationCenterDataManager singleton built from a Firestore connection collection and an
 * authenticator service. Each object is created through an open method, so a subclass can replace
 * any of them. The default click handler, notification service and authenticator do nothing or
 * return empty values, so real behaviour comes only from overrides. Koin fills each get() by
 * parameter type, so every needed type must be defined once in a loaded module.
 */
package nl.bririlio.android.notificationcenter

import android.app.Application
import android.view.View
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService
import nl.bririlio.android.firebase.auth.TokenResponse
import nl.bririlio.android.firestore.FirestoreConnectionCollection
import nl.bririlio.android.notificationcenter.api.NotificationCenterService
import nl.bririlio.android.notificationcenter.api.data.NotificationMarkReadBody
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.viewmodels.NotLoggedInViewModel
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

open class NotificationCenterDependencyModule {

    @JvmField
    val notificationCenterModule = module {

        // The three get() calls resolve in parameter order: the data manager, the click handler,
        // then the service.
        viewModel {
            notificationCenterViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            notificationBottomBarViewModel(
                get()
            )
        }

        viewModel {
            // The Application has no definition in this module, so it must be supplied to the Koin
            // graph elsewhere.
            notLoggedInViewModel(
                get()
            )
        }


        // As a single, one data manager instance is shared by all three view models, so they see
        // the same notification state.
        single {
            notificationCenterDataManager(
                get(),
                get()
            )
        }

        single {
            // The third argument is looked up by the "io" qualifier rather than by type, so a
            // definition with that name must be loaded or resolution fails.
            FirestoreConnectionMonitor(get(), get(), get(named("io")))
        }

        // A factory creates a new collection on every request, but the singleton data manager asks
        // for one only once.
        factory {
            FirestoreConnectionCollection()
        }

        factory {
            notificationClickHandler()
        }

        factory {
            notificationCenterService()
        }

        factory {
            firebaseAuthenticatorService()
        }
    }

    open fun notificationCenterViewModel(
        notificationData: NotificationCenterDataManager,
        notificationClickHandler: NotificationCenterViewModel.NotificationClickHandler,
        notificationCenterService: NotificationCenterService
    ): NotificationCenterViewModel {
        return NotificationCenterViewModel(notificationData, notificationClickHandler, notificationCenterService)
    }

    open fun notificationBottomBarViewModel(
        notificationData: NotificationCenterDataManager
    ): NotificationCenterBottomBarViewModel {
        return NotificationCenterBottomBarViewModel(notificationData)
    }

    open fun notLoggedInViewModel(
        application: Application
    ): NotLoggedInViewModel {
        return NotLoggedInViewModel(application)
    }


    open fun notificationCenterDataManager(
        firestoreConnectionCollection: FirestoreConnectionCollection,
        firebaseAuthenticatorService: FirebaseAuthenticatorService
    ): NotificationCenterDataManager {
        return NotificationCenterDataManager(firestoreConnectionCollection, firebaseAuthenticatorService)
    }

    open fun notificationClickHandler(): NotificationCenterViewModel.NotificationClickHandler {
        return object : NotificationCenterViewModel.NotificationClickHandler() {
            override fun onClickNotification(view: View, notification: NotificationItem, unread: Boolean) {
                // no-op
            }
        }
    }

    open fun notificationCenterService(): NotificationCenterService {
        return object : NotificationCenterService {
            /**
             * Returns an empty "text" body without any network call, so marking notifications as
             * read has no effect unless this is overridden.
             */
            override suspend fun markNotificationsAsRead(id: String, notificationMarkReadBody: NotificationMarkReadBody): ResponseBody {
                return ResponseBody.create(MediaType.parse("text"), "")
            }
        }
    }

    open fun firebaseAuthenticatorService(): FirebaseAuthenticatorService {
        return object : FirebaseAuthenticatorService {
            override suspend fun obtainFirebaseToken(): TokenResponse {
                // Gives an empty token string and a null second field, with no real sign-in.
                return TokenResponse("", null)
            }
        }
    }
}
