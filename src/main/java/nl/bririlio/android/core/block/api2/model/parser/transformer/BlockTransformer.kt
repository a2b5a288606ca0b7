/*
 * Declares an RxJava function that turns a sideload response into the blocks it yields.
 */
package nl.bririlio.android.core.block.api2.model.parser.transformer

import io.reactivex.functions.Function

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.models.Block

internal interface BlockTransformer : Function<SideloadResponseBase, Iterable<Block>>
