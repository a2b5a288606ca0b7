package nl.bririlio.android.nu.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUBlockModel;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockLiveblogModel;
import nl.bririlio.android.nu.ui.views.block.NULinkBlock;

/**
 * An helper for the direct link to the block.
 */
public class NUBlockDirectLinkHelper {

    /**
     * Opens the block the article directly links to.
     * @param articleModel the article model.
     * @param activity the calling activity.
     * @return whether an action has been handled.
     * */
    public static boolean handleBlockDirectLink(final NUArticleModel articleModel, final Activity activity) {
        // A direct link id of zero or below means none is set, so nothing is opened.
        if (activity == null || articleModel == null ||
                articleModel.getOpenDirectLink() <= 0) {
            return false;
        }

        final NUBlockModel block = articleModel.getBlockWithId(articleModel.getOpenDirectLink());
        // The id may match no block in the article; returning false lets the caller carry on
        // normally.
        if (block == null) {
            return false;
        }

        // 18: liveblog block, 12: link block
        if (block.getType() == 18) {
            // A type 18 block is expected to carry a liveblog context; any other context type
            // throws ClassCastException here.
            NUBlockLiveblogModel liveblog = (NUBlockLiveblogModel) block.getBlockContext();
            Intent intent = new Intent(activity, ClassesHelper.getWebViewActivityClass());
            // The URL wins; the embed code is used only when the URL is null or empty.
            if (!TextUtils.isEmpty(liveblog.getLiveblogUrl())) {
                intent.putExtra("extra_webview_url", liveblog.getLiveblogUrl());
            } else {
                // Protocol-relative sources get https, and each height and width value is
                // stretched, e.g. height="400" becomes height="100%".
                String source = liveblog.getLiveblogEmbedCode()
                        .replace("src=\"//", "src=\"https://")
                        .replaceAll("(?<=height=\").*?(?=\")", "100%")
                        .replaceAll("(?<=width=\").*?(?=\")", "100%");
                intent.putExtra("extra_webview_source", source);
            }
            intent.putExtra("extra_webview_video", false);
            activity.startActivity(intent);
            return true;
        } else if(block.getType() == 12) {
            NULinkModel link = (NULinkModel) block.getBlockContext();
            NULinkBlock.handleClick(activity, link);
            return true;
        }

        // Any other block type is left to the caller.
        return false;
    }

}
