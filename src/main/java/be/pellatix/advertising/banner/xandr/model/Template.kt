package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.base.model.Condition
import kotlinx.serialization.Serializable

@Generated
@Serializable
data class Template(
    val template: String,
    val conditions: List<List<Condition>> = listOf()
)
