/*
 * Maps an input of any type T to one LabelViewData describing a label.
 */
package nl.nu.android.ui.view.label

interface LabelViewDataAdapter<T> {
    fun adapt(input: T): LabelViewData
}
