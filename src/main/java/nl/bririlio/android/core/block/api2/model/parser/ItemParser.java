/*
 * Flattens item responses into Block objects through the transformer the manager returns for
 * ItemResponse.TYPE.
 */
package nl.bririlio.android.core.block.api2.model.parser;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.models.Block;

public class ItemParser extends ParserBase<ItemResponse> {

    public ItemParser(final TransformManager manager) {
        super(manager);
    }

    @Override
    public Flowable<Block> parse(final Flowable<ItemResponse> response) {
        return response.concatMapEager(blockResponse -> {
            // Every response uses the same transformer; blocks keep input order though each
            // response is handled on the IO scheduler, and an inner-stream error yields no blocks
            // for that response.
            return Flowable.fromIterable((Iterable<Block>) manager.getTransformer(ItemResponse.TYPE)
                .apply(blockResponse)).subscribeOn(
                Schedulers.io())
                .onErrorResumeNext(Flowable.<Block>empty());
        });
    }
}
