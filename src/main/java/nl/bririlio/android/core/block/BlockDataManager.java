/*
 * Tracks each enrichable block's fetched Response and the Disposable of its fetch. Adding a block
 * stores null for it and subscribes to its task on the io scheduler, with results delivered on the
 * Android main thread. A Response replaces the null and is reported to the listener, and so is a
 * failure. Removing a block drops both entries and disposes the fetch. add, addAll and remove
 * ignore any block that is not an EnrichBlock.
 */
package nl.bririlio.android.core.block;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.EnrichBlock;

public class BlockDataManager {

  private final HashMap<EnrichBlock, Response> blocks = new HashMap<>();

  private final HashMap<EnrichBlock, Disposable> subscriptions = new HashMap<>();

  /**
   * Held weakly, so the manager does not keep its listener alive; once the listener is collected,
   * callbacks simply stop.
   */
  private WeakReference<BlockDataListener> listener = null;

  public void setDataListener(BlockDataListener listener) {
    this.listener = new WeakReference<>(listener);
  }

  public void addAll(List<? extends Block> blocks) {
    for (Block block : blocks) {
      if (validate(block)) {
        // Putting null first, even over an earlier response, makes enrich see no data and fetch
        // again.
        this.blocks.put((EnrichBlock) block, null);
        enrich((EnrichBlock) block);
      }
    }
  }

  public void add(Block block) {
    if (validate(block)) {
      blocks.put((EnrichBlock) block, null);
      enrich((EnrichBlock) block);
    }
  }

  public void remove(Block block) {
    if (validate(block)) {
      blocks.remove(block);
      // Disposing stops a fetch still in flight, so a removed block gets no later callback.
      Disposable subscription = subscriptions.remove(block);
      if (subscription != null) {
        subscription.dispose();
      }
    }
  }

  private void enrich(final EnrichBlock block) {
    // No fetch starts when a response is already stored or the block has no task; in that case the
    // block stays mapped to null.
    if (blocks.get(block) == null && block.getTask() != null) {
      RxExtensionsKt.dropBreadcrumb(block.getTask()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()), new Exception())
          .subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
              // Adding the same block again replaces its subscription and disposes the earlier
              // one, so only the latest fetch reports.
              Disposable previous = subscriptions.put(block, d);
              if (previous != null) {
                previous.dispose();
              }
            }

            @Override
            public void onNext(@androidx.annotation.NonNull Object o) {
              // Items that are not a Response are ignored; each Response overwrites the stored one
              // before the listener hears of it.
              if (o instanceof Response) {
                blocks.put(block, (Response) o);
                if (BlockDataManager.this.listener == null) {
                  return;
                }
                BlockDataListener listener = BlockDataManager.this.listener.get();
                if (listener != null) {
                  listener.onDataSuccess(block, (Response) o);
                }
              }
            }

            @Override
            public void onError(Throwable e) {
              if (BlockDataManager.this.listener != null) {
                BlockDataListener listener = BlockDataManager.this.listener.get();
                if (listener != null) {
                  listener.onDataFailed(block, e);
                }
              }
            }

            @Override
            public void onComplete() {
            }
          });
    }
  }

  private boolean validate(Block block) {
    return block instanceof EnrichBlock;
  }

  /**
   * Null while a fetch is pending or has failed, and also for blocks never added.
   */
  public Response get(EnrichBlock block) {
    return blocks.get(block);
  }

  public interface BlockDataListener {

    void onDataSuccess(Block block, Response response);

    void onDataFailed(Block block, Throwable t);
  }
}
