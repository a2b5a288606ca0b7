/*
 * Turns a stream of block responses into a flat stream of Block objects, picking a transformer
 * from the manager by each response's block type.
 */
package nl.bririlio.android.core.block.api2.model.parser;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.models.Block;

public class BlockParser extends ParserBase<BlockResponse> {

    public BlockParser(final TransformManager manager) {
        super(manager);
    }

    @Override
    public Flowable<Block> parse(final Flowable<BlockResponse> response) {
        return response.concatMapEager(
            blockResponse -> {
                final String blockResponseType = blockResponse.block().type();
                // Each response's blocks are produced on the IO scheduler yet come out in input
                // order; an error inside this inner stream drops that response's blocks instead of
                // ending the parse.
                return Flowable.fromIterable((Iterable<Block>) manager.getTransformer(blockResponseType)
                    .apply(blockResponse)).subscribeOn(
                    Schedulers.io())
                    .onErrorResumeNext(Flowable.<Block>empty());
            });
    }
}
