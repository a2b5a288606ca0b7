/*
 * Hilt module in the singleton component that supplies PortraitLockForPhonesDescriptor wherever an
 * OrientationTypeDescriptor is injected; @Binds only aliases the type, so the descriptor's own
 * injectable constructor builds it.
 */
package nl.nu.android.bff.presentation.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.bff.presentation.orientation.PortraitLockForPhonesDescriptor
import nl.nu.android.utility.ui.OrientationTypeDescriptor

@Module
@InstallIn(SingletonComponent::class)
interface OrientationTypeDescriptorModule {
    @Binds
    fun bindsOrientationLockDescriptor(
        lockDescriptor: PortraitLockForPhonesDescriptor
    ): OrientationTypeDescriptor
}
