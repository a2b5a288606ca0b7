package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
data class Color(val light: String = defaultColor, val dark: String = defaultColor) {
    companion object {
        const val defaultColor = "#00000000"
        val transparent = Color()
    }
}
