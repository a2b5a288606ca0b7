/*
 * Copies each entry of a string map into a new Bundle as a string value.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putString(key, value) }
}
