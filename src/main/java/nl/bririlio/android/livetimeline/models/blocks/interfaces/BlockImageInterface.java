/*
 * Adds an Image getter and setter to the base block contract.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.components.Image;

public interface BlockImageInterface extends BlockBaseInterface
{
    Image getImage();

    void setImage(Image image);
}
