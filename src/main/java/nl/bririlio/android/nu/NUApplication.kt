/*
 * Serves as the Hilt application class, with onCreate running the app's start-up in a fixed order:
 * publish the static instance, let the generated base inject the fields, run the legacy and main
 * initializers, apply the theme, register activity lifecycle callbacks, set up dark theme handling
 * and binding adapters, and start the player. The companion object gives code outside injection
 * access to this single instance and its context.
 */
package nl.bririlio.android.nu

import android.content.Context
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject
import javax.inject.Provider

import nl.nu.android.di.scopes.CustomBindingComponentBuilder
import nl.nu.android.initializer.AppInitializer
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.monitor.AppActivityMonitor
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer
import nl.bririlio.android.nu.manager.AppStateLifecycleListener
import nl.bririlio.android.nu.manager.NUMenuManager
import nl.bririlio.android.player.PlayerProvider
import nl.bririlio.android.player.analytics.AudioEventTracker

@HiltAndroidApp
class NUApplication : Hilt_NUApplication() {

    @Inject
    lateinit var legacyDependencyInjectionInitializer: LegacyDependencyInjectionInitializer

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var firestoreConnectionMonitor: FirestoreConnectionMonitor

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appStateLifecycleListener: AppStateLifecycleListener

    @Inject
    lateinit var audioEventTracker: AudioEventTracker

    @Inject
    lateinit var bindingComponentProvider: Provider<CustomBindingComponentBuilder>

    /**
     * Built directly rather than injected, so it exists as soon as the object is constructed and
     * is registered like the injected callbacks.
     */
    val activityMonitor = AppActivityMonitor()

    override fun onCreate() {
        // Assigned before super.onCreate() so getInstance() and getAppContext() already work while
        // injection and the steps below run.
        instance = this
        super.onCreate()
        // Must come after super.onCreate(), because the generated Hilt base fills the lateinit
        // fields there and reading them earlier throws.
        legacyDependencyInjectionInitializer.init()

        appInitializer.start()
        // With force set to true, Theme_NU's attributes overwrite any already in the application
        // theme.
        applicationContext.theme.applyStyle(R.style.Theme_NU, true)

        // Callbacks only hear about activities created after they are registered, so they are
        // added here, before any activity starts.
        registerActivityLifecycleCallbacks(firestoreConnectionMonitor)
        registerActivityLifecycleCallbacks(appStateLifecycleListener)
        registerActivityLifecycleCallbacks(activityMonitor)

        ThemeHelper.initDarkThemeManaging(baseContext)
        initCustomBindingAdapters()

        PlayerProvider.initPlayer(
            this,
            PlayerProvider.Type.EXO,
            tracker = audioEventTracker,
            imageLoader = imageLoader,
        )
    }

    /**
     * The menu manager of the older menu screens; NUMenuManager.getInstance() builds its one
     * instance here.
     */
    fun createMenuManager(): NUMenuManager = NUMenuManager()

    private fun initCustomBindingAdapters() {
        CustomBindingInitialiser().initCustomBindingAdapters(
            bindingComponentProvider
        )
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: NUApplication

        @JvmStatic
        fun getInstance(): NUApplication = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        /**
         * For callbacks added after start-up; activities that already exist send them no earlier
         * events.
         */
        @JvmStatic
        fun lateRegisterActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
            instance.registerActivityLifecycleCallbacks(callback)
        }
    }
}
