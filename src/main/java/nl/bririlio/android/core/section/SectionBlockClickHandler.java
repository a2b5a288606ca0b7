/*
 * Click handler for section screens that keeps the base behaviour but ignores requests to remove a
 * pinned block.
 */
package nl.bririlio.android.core.section;

import android.view.View;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.models.PinnedBlockModel;

public class SectionBlockClickHandler extends BlockBaseClickHandler {

    @Override
    public void onRemovePinnedBlockClicked(View v, PinnedBlockModel pinnedBlock) {
        // do nothing
    }

}
