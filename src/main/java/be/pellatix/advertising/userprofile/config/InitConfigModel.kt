package be.pellatix.advertising.userprofile.config

import be.pellatix.advertising.userprofile.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal data class InitConfigModel(val initConfig: InitConfig)

internal val initConfigJson = kotlinx.serialization.json.Json {
    ignoreUnknownKeys = true
    isLenient = true
}
