/*
 * Fills a section image slide block from its raw map: the image comes from the top-level "image"
 * map and the icon from the "icon" string, and blocks of any other type are left untouched.
 */
package nl.bririlio.android.livetimeline.data;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.data.parsers.BaseFirebaseParser;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide;

public class FirebaseTimelineSlideParser extends BaseFirebaseParser {
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof SectionImageSlide)) return;

        SectionImageSlide slide = (SectionImageSlide) block;
        // A missing image map gives a null image, which replaces any image already set.
        Image image = parseImage(findMap(blockData, "image"));
        slide.setImage(image);

        // the optional section slide icon
        String icon = optString(blockData,"icon");
        slide.setIcon(icon);
    }
}
