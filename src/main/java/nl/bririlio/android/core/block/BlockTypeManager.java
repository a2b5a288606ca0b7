package nl.bririlio.android.core.block;

import java.util.HashMap;

import nl.bririlio.android.core.block.models.BlockType;

public class BlockTypeManager {

  protected HashMap<String, BlockType> blockTypes = new HashMap<>();

  public BlockType getBlockTypeByType(String type) {
    return blockTypes.get(type);
  }

  /**
   * Scans linearly and returns null when no id matches. If two types share an id, which one is
   * found depends on HashMap order.
   */
  public BlockType getBlockTypeByViewType(int i) {
    for (BlockType value : blockTypes.values()) {
      if (value.getBlockTypeId() == i) {
        return value;
      }
    }
    return null;
  }

  /**
   * A later registration with the same type string replaces the earlier one.
   */
  public void registerBlockType(BlockType blockType) {
    blockTypes.put(blockType.getBlockType(), blockType);
  }
}
