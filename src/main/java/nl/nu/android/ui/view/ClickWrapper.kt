package nl.nu.android.ui.view

import android.view.View

/**
 * View.OnClickListener wrapper class which allows to have a slightly cleaner implementation
 * of setting the OnClickListener
 */
class ClickWrapper(val handler: () -> Unit) : View.OnClickListener {
	/**
	 * The clicked view is ignored, and every click just runs handler.
	 */
	override fun onClick(view: View) {
		handler()
	}
}
