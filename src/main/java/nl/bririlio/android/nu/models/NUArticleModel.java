/*
 * Models one news article, built from a JSON object, copied from another article, or rebuilt from
 * an Android Parcel; writeToParcel writes fields in exactly the order the Parcel constructor reads
 * them. While parsing JSON, the body is split into text pieces and block markers, an active
 * section index is chosen, flags may gain a pinned entry, and content blocks set the direct-link
 * block, the slideshow id and a video marker. The read state is looked up by id once parsing is
 * done. Query methods then scan the block list by numeric type, build image URLs from the app
 * configuration, and produce title icon markup.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockSlideshowModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockType;
import nl.bririlio.android.nu.models.articleblock.NUPinnedSectionPromotionModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The NUArticleModel class defines the central article model.
 *
 * @see NUModel
 */
public class NUArticleModel extends NUModel implements Comparable<NUArticleModel> {

    /**
     * Format names passed as the second argument of getImageUrl, which places them in the
     * configured URL pattern after the media id.
     */
    public static final String MEDIA_TOOL_FORMAT_WD1280 = "wd1280";
    public static final String MEDIA_TOOL_FORMAT_WD854 = "wd854";
    public static final String MEDIA_TOOL_FORMAT_STD1024 = "std1024";
    public static final String MEDIA_TOOL_FORMAT_WD640 = "wd640";
    public static final String MEDIA_TOOL_FORMAT_STD640 = "std640";
    public static final String MEDIA_TOOL_FORMAT_STD320 = "std320";
    public static final String MEDIA_TOOL_FORMAT_WD320 = "wd320";
    public static final String MEDIA_TOOL_FORMAT_STD160 = "std160";
    public static final String MEDIA_TOOL_FORMAT_SQR64 = "sqr64";
    public static final String MEDIA_TOOL_FORMAT_SQR512 = "sqr512";
    public static final String ARTICLE_ID = "articleId";
    @SerializedName("id") private long id;
    @SerializedName("title") private String title;
    @SerializedName("caption") private String caption;
    @SerializedName("body") private String body;
    /**
     * Derived from body by processBodyToBlocks rather than mapped from JSON; getBodyBlocks
     * rebuilds it when it is null or empty.
     */
    private String[] bodyBlocks;
    @SerializedName("excerpt") private String excerpt;
    @SerializedName("copyright") private String copyright;
    @SerializedName("copyright_url") private String copyrightURL;
    @SerializedName("media_copyright") private String mediaCopyright;
    @SerializedName("breaking_at") private Date breakingAt;
    @SerializedName("media_id") private String mediaId;
    @SerializedName("published_at") private Date publishedAt;
    @SerializedName("published_seq") private long publishedSeq;
    @SerializedName("rating") private double rating;
    @SerializedName("geolocation") private NUGeolocationModel geolocation;
    @SerializedName("is_megaheadline") private boolean megaheadline;
    @SerializedName("sections") private ArrayList<NUSectionModel> sections;
    @SerializedName("slideshow_id") private long slideshowId;
    @SerializedName("slug") private String slug;
    @SerializedName("tags") private ArrayList<String> tags;
    @SerializedName("updated_at") private Date updatedAt;
    @SerializedName("updated_by") private String updatedBy;
    @SerializedName("created_by") private String createdBy;
    @SerializedName("url") private String url;
    @SerializedName("video_media_id") private String videoMediaId;
    /**
     * Final, so parsing clears and refills it and the copy constructor adds into it, rather than
     * replacing the list.
     */
    @SerializedName("flags") private final ArrayList<String> flagList = new ArrayList<>();
    private boolean isRead;
    private boolean hasNavigationBlock;
    /**
     * Caches whether hasNavigationBlock has already scanned the blocks, so later calls return
     * hasNavigationBlock without scanning again.
     */
    private boolean didCheckForNavigationBlock;
    @SerializedName("blocks") private ArrayList<NUBlockModel> blocks = new ArrayList<>();
    /**
     * Index into sections of the active section, or -1 when setActiveSection found no sections.
     */
    private int activeSection;
    /**
     * Id of the first block that both should and can be direct-linked; -1 means none has been
     * found, and addBlocks only fills it while it is zero or less.
     */
    private long openDirectLink = -1;
    private String parentLayout = "";
    private String currentMainSection;

    /**
     * Sets only the id; sections and tags stay null and blocks and flagList stay empty until other
     * setters or parsing fill them.
     */
    public NUArticleModel(long id) {
        this.id = id;
    }

    /**
     * Instantiates a new NUArticleModel object using a Parcel object.
     *
     * @param parcel The Parcel containing the data.
     */
    public NUArticleModel(Parcel parcel) {
        // Every read below must match the order and type of the matching write in writeToParcel,
        // or all later fields are read from the wrong bytes.
        super(parcel);
        this.id = parcel.readLong();
        this.title = parcel.readString();
        this.caption = parcel.readString();
        this.body = parcel.readString();
        bodyBlocks = parcel.createStringArray();
        this.excerpt = parcel.readString();
        this.copyright = parcel.readString();
        this.copyrightURL = parcel.readString();
        this.mediaCopyright = parcel.readString();

        // A stored 0 stands for a missing date, because writeToParcel writes 0 for a null
        // breakingAt.
        long breakingAt = parcel.readLong();
        if (breakingAt != 0) {
            this.breakingAt = new Date(breakingAt);
        } else {
            this.breakingAt = null;
        }

        this.mediaId = parcel.readString();

        long publishedAt = parcel.readLong();
        // Unlike the other dates, a missing or non-positive published time becomes the current
        // time, so a null publishedAt written out comes back as the moment of reading.
        if (publishedAt > 0) {
            this.publishedAt = new Date(publishedAt);
        } else {
            this.publishedAt = new Date();
        }

        this.publishedSeq = parcel.readLong();
        this.rating = parcel.readDouble();
        this.geolocation = parcel.readParcelable(NUArticleModel.class.getClassLoader());
        // Stored as a byte, 1 for true and 0 for false.
        this.megaheadline = parcel.readByte() == 1 ? true : false;
        this.sections = new ArrayList<>();
        parcel.readList(this.sections, NUSectionModel.class.getClassLoader());
        this.slideshowId = parcel.readLong();
        this.slug = parcel.readString();
        this.tags = new ArrayList<>();
        parcel.readList(this.tags, NUArticleModel.class.getClassLoader());

        long updatedAt = parcel.readLong();
        if (updatedAt > 0) {
            this.updatedAt = new Date(updatedAt);
        } else {
            this.updatedAt = null;
        }

        this.updatedBy = parcel.readString();
        this.createdBy = parcel.readString();
        this.url = parcel.readString();
        this.videoMediaId = parcel.readString();
        this.isRead = (parcel.readInt()) == 1;
        this.hasNavigationBlock = (parcel.readInt()) == 1;
        this.didCheckForNavigationBlock = (parcel.readInt()) == 1;
        this.activeSection = parcel.readInt();
        parcel.readStringList(flagList);
        this.openDirectLink = parcel.readLong();
        this.parentLayout = parcel.readString();
        this.blocks = new ArrayList<>();
        parcel.readList(this.blocks, NUBlockModel.class.getClassLoader());
    }

    /**
     * The sections, tags and blocks lists are shared with the source article, so changing them in
     * one article changes them in the other; flagList gets its own copy of the entries.
     */
    public NUArticleModel(NUArticleModel model) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.caption = model.getCaption();
        this.body = model.getBody();
        bodyBlocks = model.getBodyBlocks();
        this.excerpt = model.getExcerpt();
        this.copyright = model.getCopyright();
        this.copyrightURL = model.getCopyrightURL();
        this.breakingAt = model.getBreakingAt();
        this.geolocation = model.getGeolocation();
        this.megaheadline = model.isMegaheadline();
        this.mediaCopyright = model.getMediaCopyright();
        this.mediaId = model.getMediaId();
        this.publishedAt = model.getPublishedAt();
        this.publishedSeq = model.getPublishedSeq();
        this.rating = model.getRating();
        this.activeSection = model.getActiveSectionPosition();
        this.sections = model.getSections();
        this.slideshowId = model.getSlideshowId();
        this.slug = model.getSlug();
        this.tags = model.getTags();
        this.updatedAt = model.getUpdatedAt();
        this.updatedBy = model.getUpdatedBy();
        this.createdBy = model.getCreatedBy();
        this.url = model.getUrl();
        this.videoMediaId = model.getVideoMediaId();
        this.blocks = model.getBlocks();
        this.isRead = model.isRead();
        this.hasNavigationBlock = model.hasNavigationBlock();
        // Marked as checked because hasNavigationBlock on the source has just computed the flag
        // copied on the line above.
        this.didCheckForNavigationBlock = true;
        this.parentLayout = model.getParentLayout();
        flagList.addAll(model.getFlagList());
        this.openDirectLink = model.getOpenDirectLink();

    }

    /**
     * Instantiates a new NUArticleModel object from a JSONObject.
     *
     * @param json A JSONObject containing the data.
     */
    public NUArticleModel(JSONObject json, String section) {
        parseJson(json, section, false);
    }

    public NUArticleModel(JSONObject json, String section, boolean doUse) {
        parseJson(json, section, doUse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.caption);
        parcel.writeString(this.body);
        parcel.writeStringArray(bodyBlocks);
        parcel.writeString(this.excerpt);
        parcel.writeString(this.copyright);
        parcel.writeString(this.copyrightURL);
        parcel.writeString(this.mediaCopyright);
        // Null dates are written as 0, which the Parcel constructor turns back into null, except
        // publishedAt, which becomes the current time.
        parcel.writeLong(this.breakingAt == null ? 0 : this.breakingAt.getTime());
        parcel.writeString(this.mediaId);
        parcel.writeLong(this.publishedAt == null ? 0 : this.publishedAt.getTime());
        parcel.writeLong(this.publishedSeq);
        parcel.writeDouble(this.rating);
        parcel.writeParcelable(this.geolocation, 0);
        parcel.writeByte((byte) (this.megaheadline ? 1 : 0));
        parcel.writeList(this.sections);
        parcel.writeLong(this.slideshowId);
        parcel.writeString(this.slug);
        parcel.writeList(this.tags);
        parcel.writeLong(updatedAt != null ? updatedAt.getTime() : 0);
        parcel.writeString(updatedBy);
        parcel.writeString(createdBy);
        parcel.writeString(url);
        parcel.writeString(videoMediaId);
        parcel.writeInt(isRead ? 1 : 0);
        parcel.writeInt(hasNavigationBlock ? 1 : 0);
        parcel.writeInt(didCheckForNavigationBlock ? 1 : 0);
        parcel.writeInt(activeSection);
        parcel.writeStringList(flagList);
        parcel.writeLong(openDirectLink);
        parcel.writeString(parentLayout);
        parcel.writeList(blocks);
    }

    /**
     * Parses a JSON object containing article data. This methods is responsible
     * for parsing all the data needed to populate the NUArticleModel.
     *
     * @param json A JSONObject containing the data.
     */
    @Override
    protected void parseJson(JSONObject json) {
        // Parses with no preselected section, so the first section in the JSON becomes active, and
        // without adding pinned to advertorial flags.
        parseJson(json, null, false);
    }

    /**
     * When override is true, each advertorial flag is followed by a pinned flag. The read state is
     * set last because it is looked up by the id parsed first.
     */
    protected void parseJson(JSONObject json, String selectedSection, boolean override) {
        this.id = json.optLong("id");

        // isNull is checked first so a JSON null or missing key becomes a Java null instead of the
        // text returned by optString.
        this.title = json.isNull("title") ? null : json.optString("title");
        if (title != null) title = title.trim();

        this.caption = json.isNull("caption") ? null : json.optString("caption");
        if (caption != null) this.caption = caption.trim();
        this.body = json.isNull("body") ? null : json.optString("body");
        // A missing body gives an empty array rather than null.
        if (body != null) bodyBlocks = processBodyToBlocks(body);
        else bodyBlocks = new String[0];
        this.excerpt = json.isNull("excerpt") ? null : json.optString("excerpt");
        this.copyright = json.isNull("copyright") ? null : json.optString("copyright");
        this.copyrightURL = json.isNull("copyright_url") ? null : json.optString("copyright_url");
        this.breakingAt = parseJsonDate(json, "breaking_at");
        this.mediaId = json.isNull("media_id") ? null : json.optString("media_id");
        this.mediaCopyright = json.isNull("media_copyright") ? null : json.optString("media_copyright");
        this.publishedAt = parseJsonDate(json, "published_at");
        this.publishedSeq = json.optLong("published_seq");
        // optDouble yields NaN when rating is missing or not a number.
        this.rating = json.optDouble("rating");

        if (!json.isNull("geolocation")) {
            this.geolocation = new NUGeolocationModel(json.optJSONObject("geolocation"));
        }

        this.megaheadline = json.optBoolean("is_megaheadline", false);
        this.sections = new ArrayList<>();
        JSONArray arrSections = json.optJSONArray("sections");

        if (arrSections != null) {
            for (int i = 0; i < arrSections.length(); i++) {
                // JSON null entries are skipped, and the position is taken from the list of added
                // sections.
                if (arrSections.isNull(i)) continue;
                NUSectionModel section = new NUSectionModel(arrSections.optJSONObject(i));
                sections.add(section);
                // With no section requested, the first parsed section's slug becomes the target,
                // so that section is active.
                if (selectedSection == null) {
                    selectedSection = section.getSlug();
                }
                // The last match wins: for sections with slugs a, b, a and target a, activeSection
                // ends at 2. If nothing matches, activeSection keeps its earlier value, 0 by
                // default.
                if (section.getSlug().equals(selectedSection)) {
                    activeSection = sections.size() - 1;
                }
            }
        }

        this.slideshowId = json.optLong("slideshow_id");
        this.slug = json.isNull("slug") ? null : json.optString("slug");

        this.tags = new ArrayList<>();
        JSONArray arrTags = json.optJSONArray("tags");

        if (arrTags != null) {
            for (int i = 0; i < arrTags.length(); i++) {
                if (arrTags.isNull(i)) continue;
                tags.add(arrTags.optString(i));
            }
        }

        this.updatedAt = parseJsonDate(json, "updated_at");
        this.updatedBy = json.isNull("updated_by") ? null : json.optString("updated_by");
        this.createdBy = json.isNull("created_by") ? null : json.optString("created_by");
        this.url = json.isNull("url") ? null : json.optString("url");
        this.videoMediaId = json.isNull("video_media_id") ? null : json.optString("video_media_id");

        this.videoMediaId = json.isNull("video_media_id") ? null : json.optString("video_media_id");
        JSONArray flags = json.isNull("flags") ? null : json.optJSONArray("flags");

        // Emptied first so flags from an earlier parse do not remain.
        flagList.clear();

        if (flags != null) {
            for (int i = 0; i < flags.length(); i++) {
                String flag = flags.optString(i);
                flagList.add(flag);
                // Adding pinned next to advertorial lets getContentModelType, which needs both
                // flags, choose the sponsored view type.
                if (override && flag.equalsIgnoreCase("advertorial")) {
                    flagList.add("pinned");
                }
            }
        }

        addBlocks(json);

        // The read state comes from NUArticleManager by article id, so it is not part of the JSON.
        setRead(NUArticleManager.getInstance().isItemRead(id));
    }

    /**
     * Appends each non-null JSON block to blocks and, in the same pass, sets openDirectLink,
     * slideshowId and the video marker from the blocks' contexts.
     */
    private void addBlocks(JSONObject json) {
        // Fetch all the other data from json if it exists
        JSONArray arrBlocks = json.optJSONArray("blocks");
        long slideshowId = 0;
        if (arrBlocks != null) {
            for (int i = 0; i < arrBlocks.length(); i++) {
                if (arrBlocks.isNull(i)) continue;
                NUBlockModel blockModel = new NUBlockModel(arrBlocks.optJSONObject(i));
                blocks.add(blockModel);
                NUBlockContextModel context = blockModel.getBlockContext();
                // Only the first block whose context both should and can direct-link is kept,
                // because after that openDirectLink is above zero.
                if (openDirectLink <=0 && context.shouldDirectLink() && context.canDirectLink()) {
                    setOpenDirectLink(blockModel.getId());
                }
                // The first slideshow block's id is kept locally and, if positive, replaces the
                // slideshow_id from the JSON after the loop.
                if (slideshowId == 0 && NUBlockType.isSlideshowBlock(blockModel)) {
                    slideshowId = ((NUBlockSlideshowModel) context).getSlideshowId();
                } else if (videoMediaId == null && NUBlockType.isVideoBlock(blockModel)) {
                    // A marker value, not a real media id, so getPatternIcons adds the video icon
                    // for articles whose video is only in a block. It is only set when the JSON
                    // had no video_media_id.
                    videoMediaId = "dummy_on";
                }
            }
            if (slideshowId > 0) {
                this.slideshowId = slideshowId;
            }
        }
    }

    /**
     * Copies the list into a new array of the same size, keeping iteration order.
     */
    private static NUBlockModel[] blockListToArray(ArrayList<NUBlockModel> list) {
        NUBlockModel[] array = new NUBlockModel[list.size()];
        int i = 0;
        for (NUBlockModel model : list) {
            array[i] = model;
            i++;
        }
        return array;
    }

    /**
     * Splits the body around markers like <!--[block:5]--> into a list of text pieces and marker
     * digits. For "A<!--[block:5]-->B" the match starts at 1, so "A" is added, the marker is
     * reduced to "5", and the trailing "B" gives ["A", "5", "B"].
     */
    private String[] processBodyToBlocks(String body) {
        Pattern bodyBlockTitlePattern = Pattern.compile("<!--(\\s)*\\[block(\\s)*:[^]]*](\\s)*-->");
        Matcher matcher = bodyBlockTitlePattern.matcher(body);
        LinkedList<String> list = new LinkedList<>();
        int currentPosition = 0;
        while (matcher.find()) {
            int start = matcher.start();
            // Adjacent markers or a marker at the very start add no empty text piece.
            if (start > currentPosition) {
                String block = body.substring(currentPosition, start);
                list.add(block);
            }
            currentPosition = matcher.end();
            // The substring stops one character before the match end, but only the digits are
            // kept, so the lost character does not matter; a marker with no digits adds an empty
            // string.
            String blockTitle = body.substring(start, currentPosition - 1);
            blockTitle = blockTitle.replaceAll("\\D+", "");
            list.add(blockTitle);
        }
        // Text after the last marker, or the whole body when no marker matched, is added as the
        // final piece; an empty body gives an empty array.
        if (currentPosition < body.length()) {
            String block = body.substring(currentPosition, body.length());
            list.add(block);
        }

        String[] blocks = new String[list.size()];
        int i = 0;
        for (String block : list) {
            blocks[i] = block;
            i++;
        }

        return blocks;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        // Never returns null; a missing title reads as an empty string.
        return title == null ? "" : title;
    }

    public String getCaption() {
        return caption;
    }

    public String getBody() {
        return body;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCopyrightURL() {
        return copyrightURL;
    }

    public Date getBreakingAt() {
        return breakingAt;
    }

    public String getMediaCopyright() {
        return mediaCopyright;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getImageUrl() {
        // Uses the small square format sqr64 by default.
        return getImageUrl(MEDIA_TOOL_FORMAT_SQR64);
    }

    public String getImageUrl(String format) {
        // The configured format string receives the media id first and the format name second;
        // without a media id the result is an empty string, not a URL.
        return getMediaId() != null
                ? String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), getMediaId(), format)
                : "";
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public long getPublishedSeq() {
        return publishedSeq;
    }

    @SuppressWarnings("unused")
    public double getRating() {
        return rating;
    }

    @SuppressWarnings("unused")
    public NUGeolocationModel getGeolocation() {
        return geolocation;
    }

    @SuppressWarnings("unused")
    public boolean isMegaheadline() {
        return megaheadline;
    }

    @SuppressWarnings("unused")
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Makes the first section whose slug equals the given one active. If sections exist but none
     * match, the old index is kept; only an empty list sets it to -1.
     */
    public void setActiveSection(String section) {
        int position = 0;

        if (getSections().size() != 0) {
            for (NUSectionModel sectionModel : getSections()) {
                if (sectionModel.getSlug().equals(section)) {
                    this.activeSection = position;
                    return;
                }

                position++;
            }
            return;
        }

        this.activeSection = -1;
    }

    public NUSectionModel getActiveSection() {
        NUSectionModel section = null;

        // Returns null when there are no sections or when no section is active.
        if (sections.size() > 0 && activeSection >= 0) {
            section = sections.get(activeSection);
        }

        return section;
    }

    public NUSectionModel getMainSection() {
        for (NUSectionModel section : sections) {
            // The null check comes before the comparison so that unboxing a missing position
            // cannot throw; the first section at position 1 is returned.
            if (section.getPosition() != null && section.getPosition() == 1) {
                return section;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public int getActiveSectionPosition() {
        return activeSection;
    }

    public ArrayList<NUSectionModel> getSections() {
        return sections;
    }

    @SuppressWarnings("unused")
    public long getSlideshowId() {
        return slideshowId;
    }

    @SuppressWarnings("unused")
    public String getSlug() {
        return slug;
    }

    public ArrayList<String> getTags() {
        // Creates the list on first use, so callers always get a list they can add to.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    @SuppressWarnings("unused")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @SuppressWarnings("unused")
    public String getUpdatedBy() {
        return updatedBy;
    }

    @SuppressWarnings("unused")
    public String getCreatedBy() {
        return createdBy;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unused")
    public String getVideoMediaId() {
        return videoMediaId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    @SuppressWarnings("unused")
    public long getOpenDirectLink() {
        return openDirectLink;
    }

    @SuppressWarnings("unused")
    public void setOpenDirectLink(long openDirectLink) {
        this.openDirectLink = openDirectLink;
    }

    /**
     * Appends the icon markup from getPatternIcons to the title, which is never null here.
     */
    public String getTitlePatternWithIcons() {
        final String title = getTitle();
        return title + getPatternIcons();
    }

    /**
     * Builds HTML image tags, each led by a non-breaking space: video first, then slideshow. An
     * article with both gets two tags, one with neither gets an empty string.
     */
    public String getPatternIcons() {
        StringBuilder titleBuilder = new StringBuilder();
        // True for a real video media id and also for the marker that addBlocks sets from a video
        // block.
        if (getVideoMediaId() != null && getVideoMediaId().length() > 0) {
            titleBuilder.append("\u00a0<img src=\"ic_video\"/>");
        }

        if (getSlideshowId() > 0) {
            titleBuilder.append("\u00a0<img src=\"ic_slideshow\"/>");
        }

        return titleBuilder.toString();
    }

    /**
     * Same rules as getPatternIcons, but with the white icon variants.
     */
    public String getWhitePatternIcons() {
        StringBuilder titleBuilder = new StringBuilder();
        if (getVideoMediaId() != null && getVideoMediaId().length() > 0) {
            titleBuilder.append("\u00a0<img src=\"ic_video_white\"/>");
        }

        if (getSlideshowId() > 0) {
            titleBuilder.append("\u00a0<img src=\"ic_slideshow_white\"/>");
        }

        return titleBuilder.toString();
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int compareTo(@NonNull NUArticleModel another) {
        // An article without an update time sorts before those with one.
        return Comparator.nullsFirst(Comparator.<Date>naturalOrder()).compare(getUpdatedAt(), another.getUpdatedAt());
    }

    public ArrayList<NUBlockModel> getBlocks() {
        return blocks;
    }

    /**
     * Rebuilds the pieces from body when they are missing or empty, for example after a Parcel
     * that held a null array.
     */
    public String[] getBodyBlocks() {
        if ((bodyBlocks == null || bodyBlocks.length == 0) && body != null) {
            bodyBlocks = processBodyToBlocks(body);
        }

        return bodyBlocks;
    }

    @SuppressWarnings("unused")
    public NUBlockModel getBlockWithId(long id) {
        // Returns null for an empty block list or when no block has the id.
        if (blocks == null || blocks.size() == 0) return null;
        for (NUBlockModel block : blocks) {
            if (block.getId() == id) {
                return block;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public NUBlockModel getBlockWithId(String id) {
        NUBlockModel model = null;
        // Only all-digit strings are looked up: "42" finds block 42, while "4a" or an empty string
        // returns null without parsing.
        if (id.matches("^(\\d)+$")) {
            try {
                // Values beyond the int range, such as "99999999999", throw NumberFormatException
                // and give null; the int is widened to long for the lookup.
                model = getBlockWithId(Integer.valueOf(id));
            } catch (NumberFormatException ignored) {
            }
        }
        return model;
    }

    public boolean hasNavigationBlock() {
        // Scans only on the first call; later calls return the cached flag.
        if (!didCheckForNavigationBlock && blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 0: navigation block
                if (block.getType() == 0) {
                    hasNavigationBlock = true;
                    break;
                }
            }
            didCheckForNavigationBlock = true;
        }
        didCheckForNavigationBlock = true;
        return hasNavigationBlock;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasVideoBlock() {
        // The first block of type 7 ends the scan with true; no blocks gives false.
        boolean hasVideoBlock = false;
        if (blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 7: video block
                if (block.getType() == 7) {
                    hasVideoBlock = true;
                    break;
                }
            }
        }
        return hasVideoBlock;
    }

    public boolean hasSlideshowBlock() {
        // True as soon as a block of type 4 is found.
        boolean hasSlideshow = false;
        if (blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 4: slideshow block
                if (block.getType() == 4) {
                    hasSlideshow = true;
                    break;
                }
            }
        }
        return hasSlideshow;
    }

    public boolean hasInfoGraphicBlock() {
        // True as soon as a block of type 17 is found.
        boolean hasGraphic = false;
        if (blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 17: info graphic block
                if (block.getType() == 17) {
                    hasGraphic = true;
                    break;
                }
            }
        }
        return hasGraphic;
    }

    /**
     * Static form of getImageUrl for a media id that does not belong to an article; a null id
     * gives an empty string.
     */
    public static String getImageUrl(String mediaId, String format) {
        return mediaId != null
                ? String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), mediaId, format)
                : "";
    }

    public String getTagsCombined() {
        // Returns null, not an empty string, when there are no tags; tags a and b give "a, b".
        String tagText = null;
        StringBuilder b = new StringBuilder();
        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                b.append(tags.get(i));

                // A separator is added only between tags, never after the last one.
                if (i + 1 < tags.size()) {
                    b.append(", ");
                }
            }
            tagText = b.toString();
        }
        return tagText;
    }

    /**
     * Does the passed-in flags exists ALL in the article list of strings
     *
     * @param flags list of strings to check
     * @return whether or not the article has all the flags in the list
     */
    public boolean hasFlags(String... flags) {
        // Every given flag must be present, and the loop stops at the first missing one: with
        // flags [advertorial], hasFlags("advertorial", "pinned") is false. Calling it with no
        // flags also gives false.
        boolean flagExists = false;
        if (flagList != null) {
            for (String flag : flags) {
                if (flagList.contains(flag)) {
                    flagExists = true;
                } else {
                    flagExists = false;
                    break;
                }
            }
        }
        return flagExists;
    }

    public ArrayList<String> getFlagList() { return this.flagList; }

    public static int getContentModelType(NUArticleModel articleModel) {
        // 20: regular article, 150: sponsored item
        int viewType = 20;

        // Both flags are required, so an advertorial that was not pinned in the JSON or by parsing
        // keeps the regular type.
        if (articleModel.hasFlags("advertorial", "pinned")) {
            viewType = 150;
        }

        return viewType;
    }

    public String getCurrentMainSection() {
        return currentMainSection;
    }

    public void setCurrentMainSection(String currentMainSection) {
        this.currentMainSection = currentMainSection;
    }

    public String getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(String parentLayout) {
        this.parentLayout = parentLayout;
    }

    public boolean hasPromotedVideoBlock() {
        return getPromotedVideoBlock() != null;
    }

    /**
     * Returns the context of the first type-7 block that both should direct-link and is shown in
     * the header; type-7 blocks that do not qualify are skipped, not treated as the end of the
     * search.
     */
    public NUVideoModel getPromotedVideoBlock() {
        if (blocks == null) return null;
        for (NUBlockModel block : blocks) {
            if (block.getType() == 7) {
                // noinspection ConstantConditions
                NUVideoModel videoModel = (NUVideoModel) block.getBlockContext();
                if (videoModel.shouldDirectLink() && videoModel.isObjectInHeader()) {
                    return videoModel;
                }
            }
        }

        return null;
    }

    @SuppressWarnings("unused")
    public NUTimelineModel getTimelineBlock() {
        // Only the first block of type 22 is used, and its context is cast to the timeline model.
        NUTimelineModel timelineModel = null;

        if (blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 22: timeline block
                if (block.getType() == 22) {
                    // noinspection ConstantConditions
                    timelineModel = (NUTimelineModel) block.getBlockContext();
                    break;
                }
            }
        }

        return timelineModel;
    }

    public boolean hasPinnedSectionBlock() {
        return getPinnedSectionBlock() != null;
    }

    public NUPinnedSectionPromotionModel getPinnedSectionBlock() {
        // Only the first block of type 19 is used; null means the article has none.
        NUPinnedSectionPromotionModel promotionModel = null;

        if (blocks != null) {
            for (NUBlockModel block : blocks) {
                // type 19: pinned section promotion block
                if (block.getType() == 19) {
                    // noinspection ConstantConditions
                    promotionModel = (NUPinnedSectionPromotionModel) block.getBlockContext();
                    break;
                }
            }
        }

        return promotionModel;
    }

    /**
     * Android builds Parcelable objects through this static CREATOR field: createFromParcel calls
     * the Parcel constructor, and newArray gives typed arrays of the requested size.
     */
    public static final Parcelable.Creator<NUArticleModel> CREATOR = new Parcelable.Creator<NUArticleModel>() {
        @Override
        public NUArticleModel createFromParcel(Parcel parcel) {
            return new NUArticleModel(parcel);
        }

        @Override
        public NUArticleModel[] newArray(int i) {
            return new NUArticleModel[i];
        }
    };
}
