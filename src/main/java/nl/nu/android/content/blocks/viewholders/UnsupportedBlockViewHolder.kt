/*
 * Adds nothing to BlockViewHolder, so binding runs only the base behaviour.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View

class UnsupportedBlockViewHolder(view: View) : BlockViewHolder(view)
