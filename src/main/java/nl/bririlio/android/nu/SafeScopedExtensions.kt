package nl.bririlio.android.nu

/**
 * Null or empty skips block and returns null, same as a null block result.
 */
inline fun <R> String?.isNotNullOrEmpty(block: String.() -> R?): R? {
    return if(this.isNullOrEmpty()) null else block()
}
