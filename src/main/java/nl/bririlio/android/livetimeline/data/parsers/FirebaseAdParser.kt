/*
 * Fills in the ad of a block that supports ads, using the map under "context". The zone comes from
 * "zone" when that is present, and otherwise from the "android" entry of "zones".
 */
package nl.bririlio.android.livetimeline.data.parsers

import java.util.HashMap
import nl.bririlio.android.livetimeline.models.blocks.Block
import nl.bririlio.android.livetimeline.models.blocks.components.Ad
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockAdInterface

class FirebaseAdParser : BaseFirebaseParser() {

    public override fun parse(block: Block, dataMap: HashMap<String, Any?>) {
        if (block is BlockAdInterface) {
            block.ad = parseAd(findMap(dataMap, "context"))
        }
    }

    private fun parseAd(dataMap: HashMap<String, Any?>?): Ad? {
        // A missing context gives a null ad, not an Ad with a null zone.
        dataMap ?: return null
        val zone = optString(dataMap, "zone") ?: optMap(dataMap, "zones")?.get("android")?.toString()
        return Ad(zone)
    }
}
