/*
 * Maps the string type codes of article blocks to integer constants and builds the matching block
 * context model from each block's JSON. Each integer code is a position in a lookup list, so a
 * string resolves to its index and an unrecognised string comes out as -1, the unknown code. The
 * factory switches on that integer and passes the JSON to one model constructor per code, falling
 * back to a button model. The helper predicates check the integer type already stored on a built
 * block.
 */
package nl.bririlio.android.nu.models.articleblock;

import java.util.LinkedList;

import nl.bririlio.android.nu.models.NUBlockModel;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.NUSummaryModel;
import nl.bririlio.android.nu.models.NUTimelineModel;
import nl.bririlio.android.nu.models.NUVideoModel;

import org.json.JSONObject;

/**
 * Holds all the articleblock-types that are available in the system
 */
public class NUBlockType {

    /**
     * -1 matches what LinkedList.indexOf returns for a missing element, so convertToInt needs no
     * separate not-found branch to yield this code.
     */
    public static final int TYPE_UNKNOWN = -1;
    /**
     * Each constant from here on must equal the index of its string in stringTypes. Adding a
     * constant means inserting its string at the same position, or every later code resolves to
     * the wrong type.
     */
    public static final int TYPE_ARTICLE_NAVIGATION = 0;
    public static final int TYPE_REVIEW_SPECS = 1;
    public static final int TYPE_REVIEW_CREDITS = 2;
    public static final int TYPE_ARTICLE_RATING = 3;
    public static final int TYPE_SLIDESHOW = 4;
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_KIESKEURIG = 6;
    public static final int TYPE_VIDEO = 7;
    public static final int TYPE_HTML = 8;
    public static final int TYPE_QUOTE = 9;
    public static final int TYPE_DIVIDER = 10;
    public static final int TYPE_ARTICLE_LINK = 11;
    public static final int TYPE_LINK = 12;
    public static final int TYPE_WEATHER_MAP_HEAT = 13;
    public static final int TYPE_WEATHER_FORECAST = 14;
    public static final int TYPE_TRACKINGCODE = 15;
    public static final int TYPE_WEATHER_MAP_RAIN = 16;
    public static final int TYPE_INFOGRAPHIC = 17;
    public static final int TYPE_LIVEBLOG = 18;

    /**
     * Numbering continues unbroken from 18. A skipped value here would make the list index and the
     * constant disagree for every later type.
     */
    public static final int TYPE_PINNED_SECTION_PROMOTION = 19;
    public static final int TYPE_NUJIJ = 20;
    public static final int TYPE_TWITTER = 21;
    public static final int TYPE_TIMELINE = 22;
    public static final int TYPE_SUMMARY = 23;

    /**
     * Lookup list whose element order is the integer code. It is filled once in the static
     * initializer and only read afterwards, by convertToInt.
     */
    private static final LinkedList<String> stringTypes;

    /*
     * Define string values in the right order with the matching integer constant
     */
    static {
        stringTypes = new LinkedList<>();
        // This entry sits at index 0, so "article_navigation" resolves to TYPE_ARTICLE_NAVIGATION
        // (0). The last add, "summary", lands at index 23, which is TYPE_SUMMARY.
        stringTypes.add("article_navigation");
        stringTypes.add("review_specs");
        stringTypes.add("review_credits");
        stringTypes.add("article_rating");
        stringTypes.add("slideshow");
        stringTypes.add("image");
        stringTypes.add("kieskeurig");
        stringTypes.add("video");
        stringTypes.add("html");
        stringTypes.add("quote");
        stringTypes.add("divider");
        stringTypes.add("articlelink");
        stringTypes.add("link");
        stringTypes.add("weather_map_heat");
        stringTypes.add("weather_forecast");
        stringTypes.add("trackingcode");
        stringTypes.add("weather_map_rain");
        stringTypes.add("infographic");
        stringTypes.add("liveblog");
        stringTypes.add("pinned_section_promotion");
        stringTypes.add("nujij");
        stringTypes.add("twitter");
        stringTypes.add("timeline");
        stringTypes.add("summary");
    }

    /**
     * Converts a String type to its associated (INT) type as defined in this class.
     *
     * @param type - string type of the block
     * @return - the matching integer type, or {@link #TYPE_UNKNOWN} if the type is not known
     */
    public static int convertToInt(final String type) {
        // This is a linear search with String.equals, so matching is exact and case-sensitive:
        // "video" gives 7 and "Video" gives -1. A null type also gives -1, because
        // LinkedList.indexOf accepts null and the list holds no null entry.
        return stringTypes.indexOf(type);
    }

    /**
     * Parses a jSON object to a context model derived of {@link NUBlockContextModel} based on the
     * given type parameter. The type parameter will indicate what type of model to create,
     * and is given as a string.
     *
     * @param typeCode    - identification code of type of block
     * @param jsonContent - JSONObject content to parse
     * @return - {@link NUBlockContextModel} filled model from json object
     */
    public static NUBlockContextModel parseBlockContextByType(String typeCode, final JSONObject jsonContent) {

        NUBlockContextModel blockContextModel;

        // The unknown code (-1) and any code without its own case both reach the default branch.
        // Every branch assigns a new model, so a normal return is never null.
        switch (convertToInt(typeCode)) {

            // The cases are not in numeric order, which is harmless here. Each constant can appear
            // only once, because the compiler rejects duplicate case labels.
            case NUBlockType.TYPE_ARTICLE_RATING:
                blockContextModel = new NUBlockRatingModel(jsonContent);
                break;
            case NUBlockType.TYPE_ARTICLE_NAVIGATION:
                blockContextModel = new NUBlockNavigationModel(jsonContent);
                break;
            case NUBlockType.TYPE_REVIEW_SPECS:
                blockContextModel = new NUBlockSpecsModel(jsonContent);
                break;
            case NUBlockType.TYPE_REVIEW_CREDITS:
                blockContextModel = new NUBlockSummaryModel(jsonContent);
                break;
            case NUBlockType.TYPE_SLIDESHOW:
                blockContextModel = new NUBlockSlideshowModel(jsonContent);
                break;
            case NUBlockType.TYPE_TRACKINGCODE:
                blockContextModel = new NUBlockTrackingModel(jsonContent);
                break;
            case NUBlockType.TYPE_DIVIDER:
                blockContextModel = new NUBlockDividerModel(jsonContent);
                break;
            case NUBlockType.TYPE_LIVEBLOG:
                blockContextModel = new NUBlockLiveblogModel(jsonContent);
                break;
            case NUBlockType.TYPE_IMAGE:
                blockContextModel = new NUBlockImageModel(jsonContent);
                break;
            case NUBlockType.TYPE_INFOGRAPHIC:
                blockContextModel = new NUBlockInfographicModel(jsonContent);
                break;
            case NUBlockType.TYPE_VIDEO:
                blockContextModel = new NUVideoModel(jsonContent);
                break;
            case NUBlockType.TYPE_LINK:
                blockContextModel = new NULinkModel(jsonContent);
                break;
            case NUBlockType.TYPE_ARTICLE_LINK:
                blockContextModel = new NUBlockArticleLinkModel(jsonContent);
                break;
            case NUBlockType.TYPE_KIESKEURIG:
                blockContextModel = new NUBlockKieskeurigModel(jsonContent);
                break;
            case NUBlockType.TYPE_HTML:
                blockContextModel = new NUBlockHtmlModel(jsonContent);
                break;
            case NUBlockType.TYPE_QUOTE:
                blockContextModel = new NUBlockQuoteModel(jsonContent);
                break;
            case NUBlockType.TYPE_PINNED_SECTION_PROMOTION:
                blockContextModel = new NUPinnedSectionPromotionModel(jsonContent);
                break;
            case NUBlockType.TYPE_WEATHER_MAP_HEAT:
                blockContextModel = new NUBlockWeatherMapHeatModel(jsonContent);
                break;
            case NUBlockType.TYPE_WEATHER_MAP_RAIN:
                blockContextModel = new NUBlockWeatherMapRainModel(jsonContent);
                break;
            case NUBlockType.TYPE_WEATHER_FORECAST:
                blockContextModel = new NUBlockWeatherForecastModel(jsonContent);
                break;
            case NUBlockType.TYPE_NUJIJ:
                blockContextModel = new NUBlockNUjijModel(jsonContent);
                break;
            case NUBlockType.TYPE_TWITTER:
                blockContextModel = new NUBlockTweetModel(jsonContent);
                break;
            case NUBlockType.TYPE_TIMELINE:
                blockContextModel = new NUTimelineModel(jsonContent);
                break;
            case NUBlockType.TYPE_SUMMARY:
                blockContextModel = new NUSummaryModel(jsonContent);
                break;
            case NUBlockType.TYPE_UNKNOWN:
            // Unlike every other branch, this one also passes the raw typeCode, so the button
            // model receives the original unrecognised string along with the JSON.
            default:
                // The default value is set for every unknown type. The app interprets the unknown type as a button
                blockContextModel = new NUBlockButtonModel(jsonContent, typeCode);
                break;
        }
        return blockContextModel;
    }

    /**
     * These predicates compare the integer type stored on an already built block and do not
     * re-parse strings. A null block throws NullPointerException.
     */
    public static boolean isSlideshowBlock(NUBlockModel block) {
        return block.getType() == NUBlockType.TYPE_SLIDESHOW;
    }
	
	public static boolean isVideoBlock(NUBlockModel block) {
        return block.getType() == NUBlockType.TYPE_VIDEO;
    }

    public static boolean isTimelineBlock(NUBlockModel block) {
        return block.getType() == NUBlockType.TYPE_TIMELINE;
    }

}
