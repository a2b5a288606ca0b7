/*
 * Maps model names to BlockTransformer instances that convert a sideload response into blocks.
 * Callers register transformers by name and then look one up with getTransformer. Any unregistered
 * name falls back to a default transformer, which yields an empty list of blocks.
 */
package nl.bririlio.android.core.block.api2.model.parser.transformer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.models.Block;

public class TransformManager {

  private final Map<String, BlockTransformer> map = new HashMap<>();
  /**
   * This initializer runs inside TransformManager's constructor. An overriding
   * createDefaultTransformer therefore runs before the subclass's own fields are assigned and
   * cannot rely on them.
   */
  private final BlockTransformer defaultTransformer = createDefaultTransformer();

  public void register(String model, BlockTransformer transformer) {
    // A second registration under the same model name replaces the first, as HashMap.put does.
    map.put(model, transformer);
  }

  protected BlockTransformer createDefaultTransformer() {
    return new DefaultTransformer();
  }

  public BlockTransformer getTransformer(String model) {
    BlockTransformer transformer = map.get(model);
    // A null name or an unknown name, for example one never registered, gets the default
    // transformer instead of null, so callers need no null check.
    return transformer == null ? defaultTransformer : transformer;
  }

  private static final class DefaultTransformer implements BlockTransformer {

    @Override
    public Iterable<Block> apply(SideloadResponseBase responses) {
      return Collections.emptyList();
    }

  }

}
