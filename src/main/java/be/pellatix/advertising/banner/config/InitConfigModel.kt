package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.Generated

import kotlinx.serialization.Serializable

@Generated
@Serializable
data class InitConfigModel(val initConfig: InitConfig)
