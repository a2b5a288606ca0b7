/*
 * Builds ItemClickTrackingInfo for four kinds of content: content blocks, videos, list articles
 * and full articles. Each entry point pairs a core string, a type key and an id joined by
 * AnalyticsUtil.append, with an extras string. The shared four-argument getExtras makes that
 * string from the normalized item name, the style from getStyle, the normalized layout name, a
 * pinned flag and a region flag. The kinds differ in where the name, layout and region flag come
 * from, and only content blocks pass a caller-given pinned value, the others pass false.
 */
package nl.bririlio.android.nu.analytics.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.core.block.models.ContentItemViewModel.ViewType;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

import static nl.bririlio.android.nu.analytics.util.AnalyticsUtil.append;
import static nl.bririlio.android.nu.analytics.util.AnalyticsUtil.getStyle;
import static nl.bririlio.android.nu.analytics.util.AnalyticsUtil.handleBoolean;
import static nl.bririlio.android.nu.analytics.util.AnalyticsUtil.normalizeLabel;
import static nl.bririlio.android.nu.util.ContentItemUtil.isRegion;
import static nl.bririlio.android.nu.util.ContentItemUtil.isSmarticle;

/**
 * A factory/helper for creation of the item clicks that are needed for tracking
 */
public class ItemTrackingFactory {
	/**
	 * Tracking keys; KEY_SMARTICLE ends in a hyphen because it is put in front of a content type,
	 * giving for example "smarticle-article".
	 */
	public static final String KEY_TIMELINE = "timeline";
	public static final String KEY_SMARTICLE = "smarticle-";
	public static final String KEY_AUDIO = "audio";
	public static final String KEY_VIDEO = "video";
	public static final String KEY_ARTICLE = "article";
	public static final String KEY_LINK = "link";
	public static final String SECTION_REGION = "region";

	@NonNull
	public static ItemClickTrackingInfo createClickItemTrackingInfo(@NonNull ContentBlock contentBlock,
																	@NonNull Section hostingSection,
																	@Nullable String hostingLayout,
																	boolean pinned) {
		// Both parts come from the block's tracking object; the section and layout only shape the
		// extras.
		return new ItemClickTrackingInfo(getCoreTrackingInfo(contentBlock),
						getExtras(contentBlock, hostingLayout, hostingSection, pinned));
	}

	@NonNull
	public static ItemClickTrackingInfo createClickItemTrackingInfo(@NonNull VideoModel videoModel,
																	@NonNull Section hostingSection,
																	@Nullable String hostingLayout,
																	@NonNull ViewType viewType) {
		return new ItemClickTrackingInfo(getCoreTrackingInfo(videoModel),
						getExtras(videoModel, viewType, hostingLayout, hostingSection));
	}

	@NonNull
	public static ItemClickTrackingInfo createClickItemTrackingInfo(@NonNull Article article,
					                                                @NonNull ViewType viewType) {
		return new ItemClickTrackingInfo(getCoreTrackingInfo(article),
												getExtras(article, viewType));
	}

	/**
	 * Creates a tracking object for a FullArticle.
	 */
	@NonNull
	public static ItemClickTrackingInfo createClickItemTrackingInfo(@NonNull FullArticle article,
				@NonNull ViewType viewType, @Nullable String parentLayout, @NonNull Section currentSection) {
		return new ItemClickTrackingInfo(getCoreTrackingInfo(article),
				getExtras(article, viewType, parentLayout, currentSection));
	}

	@NonNull
	private static String getCoreTrackingInfo(@NonNull ContentBlock contentBlock) {
		TrackingObject trackingObject = contentBlock.trackingObject();
		// The type and id come from the block's own tracking object, not from a fixed key, and a
		// block without one gives an empty core string.
		return trackingObject != null ? append(trackingObject.type(), trackingObject.id())
										: "";
	}

	@NonNull
	private static String getExtras(@NonNull ContentBlock contentBlock,
									@Nullable String hostingLayoutName,
									@NonNull Section hostingSection,
									boolean pinned) {
		TrackingObject trackingObject = contentBlock.trackingObject();
		// Without a tracking object the extras are empty as well, so such a block yields two empty
		// strings.
		return trackingObject != null ? getExtras(trackingObject.name(),
											getLayoutName(hostingSection, hostingLayoutName),
																pinned, isRegion(hostingSection))
										: "";
	}

	@NonNull
	private static String getCoreTrackingInfo(@NonNull VideoModel videoModel) {
		// Videos always use the "video" key with the model id.
		return append(KEY_VIDEO, videoModel.id());
	}

	private static String getExtras(@NonNull VideoModel videoModel, @NonNull ViewType viewType,
			@Nullable String hostingLayoutName, @NonNull Section hostingSection) {
		// The video title is the item name, and a video is never tracked as pinned.
		return getExtras(videoModel.title(),
				getLayoutName(hostingSection, hostingLayoutName), false,
				isRegion(hostingSection));
	}

	@NonNull
	private static String getCoreTrackingInfo(@NonNull Article article) {
		return append(KEY_ARTICLE, article.id());
	}

	private static String getExtras(@NonNull Article article, @NonNull ViewType viewType) {
		// List articles use their slug and their own parent layout with no fallback to a section
		// id, and the region flag compares the active section's type with "region" instead of
		// calling isRegion.
		return getExtras(article.slug(),
				article.parentLayout(), false,
				SECTION_REGION.equals(article.activeSection().type()));
	}

	@NonNull
	private static String getCoreTrackingInfo(@NonNull FullArticle article) {
		return append(KEY_ARTICLE, article.modelId());
	}

	private static String getExtras(@NonNull FullArticle article, @NonNull ViewType viewType,
		@Nullable String parentLayout, @NonNull Section currentSection) {
		// The tracking id is the item name, and parentLayout is used as given, without the
		// section-id fallback of getLayoutName.
		return getExtras(article.trackingId(), parentLayout, false,
			isRegion(currentSection));
	}

	@NonNull
	private static String getExtras(@NonNull String itemName,
									@Nullable String hostingLayoutName,
									boolean pinned,
									boolean isRegion) {
		// The parts keep this order in the output: name, style, layout, pinned, region.
		return append(
						normalizeLabel(itemName),
						getStyle(),
						normalizeLabel(hostingLayoutName),
						handleBoolean("pinned", pinned),
						handleBoolean(SECTION_REGION, isRegion)
						);
	}

	@Nullable
	private static String getLayoutName(@NonNull Section hostingSection,
									   	@Nullable String hostingLayoutName) {
		// A null or empty layout name falls back to the section id, so layout "" in a section with
		// id "home" gives "home".
		return TextUtils.isEmpty(hostingLayoutName) ? hostingSection.id() : hostingLayoutName;
	}



	@NonNull
	private static String getTypeString(@NonNull ContentBlock contentBlock) {
		boolean isSmarticle = isSmarticle(contentBlock);
		String type = getContentType(contentBlock);
		// A smarticle gets the prefix on its content type, so an article smarticle gives
		// "smarticle-article" and a plain article gives "article".
		return isSmarticle ? KEY_SMARTICLE + type : type;
	}

	@Nullable
	private static String getContentType(@NonNull ContentBlock contentBlock) {
		// Only these five model types map to a key; every other type gives null.
		switch (contentBlock.modelType()) {
			case ARTICLE:
				return KEY_ARTICLE;
			case VIDEO:
				return KEY_VIDEO;
			case EXTERNAL:
				return KEY_LINK;
			case TIMELINE:
				return KEY_TIMELINE;
			case AUDIO:
				return KEY_AUDIO;
			default:
				return null;
		}
	}
}
