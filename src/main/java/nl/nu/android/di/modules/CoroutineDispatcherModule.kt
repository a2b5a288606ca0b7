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

    companion object {
        const val DISPATCHER_IO = "io"
        const val DISPATCHER_MAIN = "main"
    }
}
