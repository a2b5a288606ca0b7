/*
 * Maps a stream of tag item responses to a stream of blocks, running each response's
 * transformation on its own subscription on Schedulers.io.
 */
package nl.bririlio.android.nu.api2.model.parser

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import nl.bririlio.android.core.block.api2.model.parser.ParserBase
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.api2.model.item.TagItemResponse

/**
 * Turns every [TagItemResponse] into blocks using the "tagitemresponse" transformer.
 * A response that fails to transform is skipped.
 */
internal class TagItemParser(manager: TransformManager) : ParserBase<TagItemResponse>(manager) {

    override fun parse(flowable: Flowable<TagItemResponse>): Flowable<Block> {
        // concatMapEager subscribes to every inner flowable at once but emits their blocks in the
        // order the responses arrived, so parallel IO work never reorders output.
        return flowable.concatMapEager {
            Flowable.just(it).flatMapIterable { manager.getTransformer("tagitemresponse").apply(it) }
                    .onErrorResumeNext(Flowable.empty())
                    .subscribeOn(Schedulers.io())
        }
    }
}
