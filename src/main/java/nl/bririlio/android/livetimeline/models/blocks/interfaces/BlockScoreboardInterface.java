/*
 * Block contract holding its scoreboard entries as a list of Blocks, such as
 * ScoreboardItemFootball, which extends Block.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public interface BlockScoreboardInterface extends BlockBaseInterface
{
    ArrayList<Block> getScoreboardItems();

    void setScoreboardItems(ArrayList<Block> scoreboardItems);
}
