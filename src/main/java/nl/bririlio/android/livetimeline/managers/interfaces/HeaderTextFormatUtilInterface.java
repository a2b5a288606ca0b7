/*
 * Turns a block into a styled SpannableString for its header, with a Context available for
 * resources.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.content.Context;
import android.text.SpannableString;

import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;

public interface HeaderTextFormatUtilInterface {

    SpannableString formatBlockHeaderText(Context context, BlockBaseInterface block);

}
