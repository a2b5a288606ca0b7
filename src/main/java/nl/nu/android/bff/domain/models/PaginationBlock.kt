/*
 * A Block whose constructor arguments are all null except "pagination_block".
 */
package nl.nu.android.bff.domain.models

import nl.nu.performance.api.client.interfaces.Block

class PaginationBlock : Block(
    null,
    null,
    null,
    null,
    null,
    null,
    "pagination_block",
    null,
    null,
    null,
    null,
    null,
    null
)
