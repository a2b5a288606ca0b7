package nl.bririlio.android.nu

/**
 * Null or empty skips block and returns null, same as a null block result.
 */
inline fun <R> String?.isNotNullOrEmpty(block: (String) -> R?): R? {
    return if(this.isNullOrEmpty()) null else block(this)
}

/**
 * Runs block with this and other when neither is null; otherwise returns null.
 */
inline fun <A : Any, B : Any, R> A?.whenNotNull(other: B?, block: (A, B) -> R): R? {
    return if (this != null && other != null) block(this, other) else null
}
