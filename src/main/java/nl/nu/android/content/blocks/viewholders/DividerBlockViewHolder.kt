/*
 * Holds a divider block's view and adds nothing to BlockViewHolder.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View

class DividerBlockViewHolder(view: View) : BlockViewHolder(view) {

}
