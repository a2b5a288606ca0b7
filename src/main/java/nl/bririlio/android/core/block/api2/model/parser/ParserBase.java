/*
 * Base for parsers that turn a stream of sideload responses of type T into a stream of Block
 * values. Each subclass receives the shared TransformManager so it can look up per-model
 * transformers.
 */
package nl.bririlio.android.core.block.api2.model.parser;

import io.reactivex.Flowable;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.models.Block;

public abstract class ParserBase<T extends SideloadResponse> {

  protected final TransformManager manager;

  public ParserBase(TransformManager manager) {
    this.manager = manager;
  }

  /**
   * Receives and returns reactive streams, so subclasses transform the Flowable lazily rather than
   * consuming it here.
   */
  public abstract Flowable<Block> parse(Flowable<T> responses);

}
