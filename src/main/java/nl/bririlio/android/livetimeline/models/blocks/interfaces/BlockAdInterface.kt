/*
 * Describes a block that can carry one ad, which may be absent.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces

import nl.bririlio.android.livetimeline.models.blocks.components.Ad

interface BlockAdInterface : BlockBaseInterface {
    var ad : Ad?
}
