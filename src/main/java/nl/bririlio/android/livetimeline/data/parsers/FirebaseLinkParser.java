/*
 * Builds a link for link blocks from context.link, which gives the URL and external flag, and from
 * the context text, then stores it on the block, or stores null when either map is missing.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import android.text.Html;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;

public class FirebaseLinkParser extends BaseFirebaseParser {
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof BlockLinkInterface)) return;

        BlockLinkInterface linkBlock = (BlockLinkInterface) block;
        Link link = parseLink(findMap(blockData, "context"));
        linkBlock.setLink(link);
    }

    private Link parseLink(HashMap<String, Object> linkResult) {
        if (linkResult == null) return null;

        // context link
        Link link = new Link();
        HashMap<String, Object> linkData = findMap(linkResult, "link");
        String url = optString(linkData, "url");
        // optString gives null for a null map, so reading the URL before this check does not fail;
        // a missing link map yields no link.
        if (linkData == null) return null;
        // A missing or non-boolean flag counts as external.
        boolean external = optBoolean(linkData, "external", true);
        link.setUrl(url);
        link.setExternal(external);

        // link text
        String text = optString(linkResult,"text");
        // The text is decoded from HTML to plain text, so "Tom &amp; Jerry" becomes "Tom & Jerry".
        String decode = text == null ? null : Html.fromHtml(text).toString();
        link.setLinkName(decode);

        return link;
    }
}
