/*
 * Turns raw comment counts into display strings for buttons, article blocks and the action bar.
 * formatCommentCount and formatCommentCountArticleButton both shorten large numbers through
 * formatAmountOfComments, while formatCommentCountArticleBlock prints the count unshortened.
 * getCommentStringForAvailableLength instead picks a plural resource from device width and title
 * length. No state is kept, so calls can come in any order.
 */
package nl.bririlio.android.core.block.util

import android.content.Context
import com.fenravo.android.core.extensions.deviceWidth
import nl.nu.android.utility.extensions.isTablet
import nl.bririlio.android.core.block.R
import java.util.Locale

object NuJijCommentUtil {

    private const val MAX_COMMENTS = "999k+"
    private const val MINIMAL_WIDTH_FOR_BIG_DEVICE = 376F
    private const val MINIMAL_WIDTH_FOR_SMALL_DEVICE = 321F

    private const val MAX_TITLE_LENGTH = 16

    @JvmStatic
    @JvmOverloads
    fun formatCommentCount(commentCount: Int, appendString: String? = null): String {
        var amountOfComments = commentCount
        // Negative counts are clamped to zero, so -5 with suffix "x" yields "0x".
        if (amountOfComments < 0) amountOfComments = 0

        val commentText = formatAmountOfComments(amountOfComments)

        return if (appendString != null) {
            commentText + appendString
        } else {
            commentText
        }
    }

    @JvmStatic
    fun formatCommentCountArticleButton(context: Context, commentCount: Int): String {
        val comments: String

        when {
            // Zero and negative counts take the plural label without the read prefix.
            commentCount < 1 -> {
                comments = "0 " + context.resources.getString(R.string.article_button_comments_multiple)
            }

            commentCount == 1 -> {
                comments = context.resources.getString(R.string.article_button_comments_read) + " 1 " +
                    context.resources.getString(R.string.article_button_comments_single)
            }

            else -> {
                comments = context.resources.getString(R.string.article_button_comments_read) + " " +
                    formatAmountOfComments(commentCount) + " " + context.resources.getString(R.string.article_button_comments_multiple)
            }
        }

        return comments
    }

    @JvmStatic
    fun formatCommentCountArticleBlock(context: Context, commentCount: Int): String {
        val comments: String

        // Only exactly 1 takes the singular; every other value, negatives included, prints raw, so
        // 15000 stays "15000" here.
        if (commentCount == 1) {
            comments = "1 " + context.resources.getString(R.string.article_block_comments_single)
        } else {
            comments = "$commentCount " + context.resources.getString(R.string.article_block_comments_multiple)
        }

        return comments
    }

    private fun formatAmountOfComments(commentCount: Int): String {
        // Below 10000 the number prints as is; up to 999999 it is divided by 1000 and truncated,
        // so 12345 becomes "12k"; a million or more becomes MAX_COMMENTS. Locale.ROOT keeps the
        // digit formatting independent of the device locale.
        val formattedAmountOfComments = if (commentCount < 10000) {
            commentCount.toString()
        } else if (commentCount < 1000000) {
            String.format(Locale.ROOT, "%dk", commentCount / 1000)
        } else {
            MAX_COMMENTS
        }
        return formattedAmountOfComments
    }

    @JvmStatic
    fun getCommentStringForAvailableLength(context: Context, commentCount: Int, titleLength: Int = 0): String {
        val resources = context.resources
        val deviceWidth = resources.deviceWidth
        // On non-tablets a title of 16 or more characters suppresses the label entirely.
        return if (titleLength >= MAX_TITLE_LENGTH && !context.isTablet) {
            ""
        } else {
            // Width above 376 uses the long plural, above 321 up to 376 the short one, and 321 or
            // less shows nothing.
            when {
                deviceWidth > MINIMAL_WIDTH_FOR_BIG_DEVICE -> context.resources.getQuantityString(R.plurals.actionbar_comments_long, commentCount)
                deviceWidth > MINIMAL_WIDTH_FOR_SMALL_DEVICE -> context.resources.getQuantityString(R.plurals.actionbar_comments_short, commentCount)
                else -> ""
            }
        }
    }

}
