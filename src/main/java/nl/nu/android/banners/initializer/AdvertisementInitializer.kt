/*
 * Wraps an injected InitConfigHandler in an Initializer, declaring no members beyond that public
 * property.
 */
package nl.nu.android.banners.initializer

import be.pellatix.advertising.banner.config.InitConfigHandler
import javax.inject.Inject
import nl.nu.android.initializer.Initializer

class AdvertisementInitializer @Inject constructor(
    val initConfigHandler: InitConfigHandler
): Initializer
