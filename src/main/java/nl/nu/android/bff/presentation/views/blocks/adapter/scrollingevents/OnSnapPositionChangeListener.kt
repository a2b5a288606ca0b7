package nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents

/**
 * Told the adapter position and view type of the item that the list snapped to.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int, viewType: Int)
}
