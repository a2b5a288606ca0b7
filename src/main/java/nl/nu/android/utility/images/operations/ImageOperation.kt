/*
 * Single-method interface; each operation applies its effect when doOperation is called.
 */
package nl.nu.android.utility.images.operations

fun interface ImageOperation {

    fun doOperation()

}
