/*
 * Maps sixteen compass-point names to bearings in degrees, spaced 22.5 apart clockwise from N at
 * 0.
 */
package nl.bririlio.android.nu.weather.raingraph

import java.util.Locale

enum class WindDirection(val degree: Float) {
    N(0f), O(90f), Z(180f), W(270f), //   zuiver
    NO(45f), ZO(135f), ZW(225f), NW(315f),
    NNO(22.5f), ONO(67.5f), OZO(112.5f), ZZO(157.5f),
    ZZW(202.5f), WZW(247.5f), WNW(292.5f), NNW(337.5f)
    ;

    companion object {
        /**
         * Upper-cases with the root locale so lookup ignores case; an unknown name makes valueOf
         * throw IllegalArgumentException.
         */
        fun getByName(name: String): WindDirection = valueOf(name.uppercase(Locale.ROOT))
    }
}
