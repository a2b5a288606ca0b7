/*
 * Extends the base block contract with a Link getter and setter.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.components.Link;

public interface BlockLinkInterface extends BlockBaseInterface
{
    Link getLink();

    void setLink(Link link);
}
