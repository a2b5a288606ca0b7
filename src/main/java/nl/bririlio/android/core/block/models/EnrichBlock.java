package nl.bririlio.android.core.block.models;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api.responses.Response;

/**
 * A block whose content is completed by a request of its own; getTask may be null when there is
 * nothing to fetch.
 */
public interface EnrichBlock<T extends Response> extends Block {
  String getId();

  Observable<T> getTask();

  boolean isValid(T response);
}
