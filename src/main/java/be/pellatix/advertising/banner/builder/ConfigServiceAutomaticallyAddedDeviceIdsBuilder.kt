/*
 * Turns an optional set of device id flags from the config service into the base model, and treats
 * any missing input or field as true.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.model.XandrAutomaticallyAddedDeviceIds as ConfigServiceXandrAutomaticallyAddedDeviceIds

class ConfigServiceAutomaticallyAddedDeviceIdsBuilder {
    fun build(
        input: ConfigServiceXandrAutomaticallyAddedDeviceIds?,
    ): XandrAutomaticallyAddedDeviceIds {
        // For example, if aaid is false and idfa and idfv are null, the result is aaid false, idfa
        // true and idfv true.
        return XandrAutomaticallyAddedDeviceIds(
            aaid = input?.aaid ?: true,
            idfa = input?.idfa ?: true,
            idfv = input?.idfv ?: true,
        )
    }
}
