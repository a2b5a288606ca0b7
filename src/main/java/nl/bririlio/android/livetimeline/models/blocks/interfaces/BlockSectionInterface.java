/*
 * Block contract carrying a Section; SectionImageSlide implements it together with the image
 * contract.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

import nl.bririlio.android.livetimeline.models.blocks.components.Section;

public interface BlockSectionInterface extends BlockBaseInterface
{
    Section getSection();

    void setSection(Section section);
}
