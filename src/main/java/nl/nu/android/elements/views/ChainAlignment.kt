/*
 * Three positions, BEGIN, CENTER and END, held by packed chain types.
 */
package nl.nu.android.elements.views

enum class ChainAlignment {
    BEGIN, CENTER, END
}
