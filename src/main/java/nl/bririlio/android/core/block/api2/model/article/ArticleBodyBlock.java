/*
 * Defines the common base for article body blocks; each is Parcelable and reports a Type read from
 * the JSON key type. The enum maps each JSON string to a constant through @SerializedName, so Gson
 * turns, for example, "news_question" into QUESTION.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A block of an article
 *
 */
public abstract class ArticleBodyBlock implements Parcelable {

    /**
     * Gson matches constants by their serialized name, not their Java name, so renaming a constant
     * keeps the JSON mapping but editing a string changes which value it accepts. A type string
     * with no matching constant is read by Gson's enum adapter as null.
     */
    public enum Type {
        @SerializedName("body_html") BODY_HTML,
        @SerializedName("html") HTML,
        @SerializedName("image") IMAGE,
        @SerializedName("infographic") INFOGRAPHIC,
        @SerializedName("link") LINK,
        @SerializedName("quote") QUOTE,
        @SerializedName("divider") DIVIDER,
        @SerializedName("summary") SUMMARY,
        @SerializedName("twitter") TWITTER,
        @SerializedName("nujij") NUJIJ,
        @SerializedName("tracking_code") TRACKING_CODE,
        @SerializedName("video") VIDEO,
        @SerializedName("banner") BANNER,
        @SerializedName("follow_tag") FOLLOW_TAG,
        @SerializedName("contribution") CONTRIBUTION,
        @SerializedName("news_question") QUESTION,
        @SerializedName("audio") AUDIO,
        @SerializedName("slideshow") SLIDESHOW,
        @SerializedName("weather_v2_forecast") WEATHER_V2_FORECAST,
        @SerializedName("weather_v2_map_forecast") WEATHER_V2_MAP_FORECAST,
        @SerializedName("weather_v2_map_rain") WEATHER_V2_MAP_RAIN,
        @SerializedName("weather_v2_header") WEATHER_V2_HEADER,
        @SerializedName("weather_v2_graphs") WEATHER_V2_GRAPHS,
        @SerializedName("weather_v2_today") WEATHER_V2_TODAY,
        @SerializedName("weather_v2_daily") WEATHER_V2_DAILY,
        @SerializedName("weather_v2_activities") WEATHER_V2_ACTIVITIES,
    }

    /**
     * The type of this body block, allows you to handle blocks properly
     * @return The type of body
     */
    @SerializedName("type")
    public abstract Type type();
}
