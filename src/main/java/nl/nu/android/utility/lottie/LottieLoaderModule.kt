/*
 * Dagger module that binds LottieLoaderImpl wherever a LottieLoader is injected.
 */
package nl.nu.android.utility.lottie

import dagger.Binds
import dagger.Module

@Module
interface LottieLoaderModule {
    @Binds
    fun bindsLottieLoader(impl: LottieLoaderImpl): LottieLoader
}
