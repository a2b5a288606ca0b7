// Stand-in for wolt's blurhashkt BlurHashDecoder, which the registry does not serve: decodes a BlurHash string into a small bitmap.
package com.wolt.blurhashkt

import android.graphics.Bitmap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Unlike the library's decoder, which caches its cosines and offers a useCache argument and a
 * clearCache function, this object keeps no cache and recomputes every cosine on each call.
 */
object BlurHashDecoder {

    private const val CHARS =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /**
     * Returns null for a hash that is too short, has the wrong length or holds characters outside
     * the base 83 alphabet.
     */
    fun decode(blurHash: String?, width: Int, height: Int, punch: Float = 1f): Bitmap? {
        if (blurHash == null || blurHash.length < 6 || width <= 0 || height <= 0) return null
        if (blurHash.any { CHARS.indexOf(it) < 0 }) return null
        val sizeFlag = decode83(blurHash, 0, 1)
        val numX = sizeFlag % 9 + 1
        val numY = sizeFlag / 9 + 1
        if (blurHash.length != 4 + 2 * numX * numY) return null
        val maxAc = (decode83(blurHash, 1, 2) + 1) / 166f
        val colors = Array(numX * numY) { i ->
            if (i == 0) {
                val value = decode83(blurHash, 2, 6)
                floatArrayOf(srgbToLinear(value shr 16), srgbToLinear((value shr 8) and 255), srgbToLinear(value and 255))
            } else {
                val from = 4 + i * 2
                val value = decode83(blurHash, from, from + 2)
                floatArrayOf(
                    signedPow2((value / (19 * 19)) / 9f - 1f) * maxAc * punch,
                    signedPow2(((value / 19) % 19) / 9f - 1f) * maxAc * punch,
                    signedPow2((value % 19) / 9f - 1f) * maxAc * punch,
                )
            }
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until numY) {
                    for (i in 0 until numX) {
                        val basis = (cos(PI * x * i / width) * cos(PI * y * j / height)).toFloat()
                        val color = colors[j * numX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                pixels[y * width + x] =
                    (255 shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun decode83(text: String, from: Int, to: Int): Int =
        (from until to).fold(0) { value, index -> value * 83 + CHARS.indexOf(text[index]) }

    private fun signedPow2(value: Float) = value.pow(2f).withSign(value)

    private fun srgbToLinear(value: Int): Float {
        val v = value / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun linearToSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) (v * 12.92f * 255f + 0.5f).toInt()
        else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255f + 0.5f).toInt()
    }
}
