/*
 * Reads the section map under the section key into a Section holding its slug, name and timeline
 * path, and stores it on blocks that implement BlockSectionInterface. parseSection is public, so
 * it can be called on any section map and returns null for a null one.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

public class FirebaseSectionParser extends BaseFirebaseParser {


    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (block instanceof BlockSectionInterface) {
            // If findMap yields null, setSection still runs and receives null, which replaces any
            // earlier section on the block.
            HashMap<String, Object> section = findMap(data, "section");
            ((BlockSectionInterface) block).setSection(parseSection(section));
        }
    }


    public Section parseSection(HashMap<String, Object> data) {
        if (data == null) {
            return null;
        }


        Section section = new Section();

        String slug = optString(data, "slug");
        String name = optString(data, "name");
        String path = optString(data, "timeline_path");

        section.setSlug(slug);
        section.setName(name);
        section.setTimelinePath(path);

        return section;
    }


}
