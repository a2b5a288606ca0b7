/*
 * Resolves a font name to a Typeface and hands it to a callback. A file with exactly that name in
 * the app's "fonts" asset folder is loaded directly, before requestTypeface returns. Otherwise the
 * name is queried from the Google Play services font provider, checked against the certificate
 * array from resources, with the fetch run on a shared background handler. A failed provider
 * request is only logged, and in that case the callback is not invoked.
 */
package be.pellatix.advertising.banner.base.util

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

import be.pellatix.advertising.banner.base.R

internal object TypefaceHelper {
    private const val TAG = "TypefaceHelper"

    private const val PROVIDER_AUTHORITY = "com.google.android.gms.fonts"
    private const val PROVIDER_PACKAGE = "com.google.android.gms"
    private val CERTIFICATES = R.array.com_google_android_gms_fonts_certs
    private const val DEFAULT_FOLDER = "fonts"

    fun requestTypeface(context: Context, font: String?, onTypefaceLoaded: (typeface: Typeface) -> Unit) {
        if (font == null) return
        // The name must match an asset file name as written, extension included; for example
        // "Roboto.ttf" loads "fonts/Roboto.ttf".
        val assetList = context.assets.list(DEFAULT_FOLDER)

        if (assetList?.contains(font) == true) {
            val assetTypeface = Typeface.createFromAsset(context.assets, "$DEFAULT_FOLDER/$font")
            onTypefaceLoaded(assetTypeface)
        } else {
            val query = "name=$font"
            val request = FontRequest(PROVIDER_AUTHORITY, PROVIDER_PACKAGE, query, CERTIFICATES)
            val callback = object : FontsContractCompat.FontRequestCallback() {
                override fun onTypefaceRetrieved(typeface: Typeface) {
                    Log.d(TAG, "Typeface Loaded: $typeface")
                    onTypefaceLoaded(typeface)
                }

                override fun onTypefaceRequestFailed(reason: Int) {
                    Log.e(TAG, "Typeface Request Failed: $reason")
                }
            }
            FontsContractCompat.requestFont(context, request, callback, fontThreadHandler)
        }
    }

    /**
     * Created on the first provider request; the single "fonts" thread is started once and reused
     * by every later request.
     */
    private val fontThreadHandler: Handler by lazy {
        val handlerThread = HandlerThread("fonts").apply { start() }
        Handler(handlerThread.looper)
    }
}
