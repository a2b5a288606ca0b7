/*
 * Dagger module that binds the IO, Main and Default coroutine dispatchers, each under its own
 * @Named qualifier so an injection site picks one by name.
 */
package nl.nu.android.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CoroutineDispatcherModule {

    @Provides
    @Named(DISPATCHER_IO)
    fun providesCoroutineDispatcherIo(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Named(DISPATCHER_MAIN)
    fun providesCoroutineDispatcherMain(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    @Named(DISPATCHER_DEFAULT)
    fun providesCoroutineDispatcherDefault(): CoroutineDispatcher = Dispatchers.Default

    companion object {
        const val DISPATCHER_DEFAULT = "default"
        const val DISPATCHER_IO = "io"
        const val DISPATCHER_MAIN = "main"
    }
}
