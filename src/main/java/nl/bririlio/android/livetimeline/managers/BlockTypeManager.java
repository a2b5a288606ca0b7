/*
 * Keeps a registry that maps a block's type string to its BlockType, each built from a view holder
 * class, a row layout, the type string and a model class. It also keeps an ordered list of
 * Firebase parsers. createDefaultBlockTypeManager builds a new registry with the system blocks,
 * the v1, v2 and v3 timeline blocks, and the poll, Instagram and ad blocks, then registers one of
 * each parser. Lookups go by type string or by comparing getId() with a view type. The fallback
 * and corrupt getters return static defaults when those entries are absent.
 */
package nl.bririlio.android.livetimeline.managers;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockAdViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockCorruptViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockDateSeperatorViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTextViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.data.parsers.BaseFirebaseParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseAdParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseBaseBlockParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseImageParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseInstagramParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseLinkParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSectionParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseTextParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseTweetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseVideoParser;
import nl.bririlio.android.livetimeline.models.blocks.BlockAd;
import nl.bririlio.android.livetimeline.models.blocks.BlockCorrupt;
import nl.bririlio.android.livetimeline.models.blocks.BlockDateSeperator;
import nl.bririlio.android.livetimeline.models.blocks.BlockFallback;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.livetimeline.models.blocks.BlockPoll;
import nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard;
import nl.bririlio.android.livetimeline.models.blocks.BlockText;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

public class BlockTypeManager {

	public static final String BLOCK_TYPE_FALLBACK = "fallback";
	/**
	 * Static and shared by every manager; getBlockTypeFallback returns it when no "fallback" entry
	 * is registered.
	 */
	public static final BlockType blockTypeFallback = new BlockType(RowTimelineBlockFallbackViewHolder.class, R.layout.timeline_row_block_fallback, BlockTypeManager.BLOCK_TYPE_FALLBACK, BlockFallback.class);

	public static final String BLOCK_TYPE_CORRUPT = "corrupt";
	/**
	 * Plays the same role for corrupt blocks: getBlockTypeCorrupt returns it when no "corrupt"
	 * entry is registered.
	 */
	public static final BlockType blockTypeCorrupt = new BlockType(RowTimelineBlockCorruptViewHolder.class, R.layout.timeline_row_block_corrupt, BlockTypeManager.BLOCK_TYPE_CORRUPT, BlockCorrupt.class);

	/**
	 * These type strings are the registry keys. The v2 and v3 variants are separate keys that map
	 * to the same view holder and model classes as v1.
	 */
	public static final String BLOCK_TYPE_TEXT = "text";
	public static final String BLOCK_TYPE_TEXT_V2 = "text-v2";
	public static final String BLOCK_TYPE_TEXT_V3 = "text-v3";
	public static final String BLOCK_TYPE_WEB = "web";
	public static final String BLOCK_TYPE_WEB_V2 = "web-v2";
	public static final String BLOCK_TYPE_TWITTER = "twitter";
	public static final String BLOCK_TYPE_TWITTER_V2 = "twitter-v2";
	public static final String BLOCK_TYPE_TWITTER_V3 = "twitter-v3";
	public static final String BLOCK_TYPE_IMAGE = "image";
	public static final String BLOCK_TYPE_IMAGE_V2 = "image-v2";
	public static final String BLOCK_TYPE_IMAGE_V3 = "image-v3";
	public static final String BLOCK_TYPE_VIDEO = "video";
	public static final String BLOCK_TYPE_VIDEO_V2 = "video-v2";
	public static final String BLOCK_TYPE_VIDEO_V3 = "video-v3";
	public static final String BLOCK_TYPE_SCOREBOARD = "scoreboard";
	public static final String BLOCK_TYPE_DATE_SEPERATOR = "date-seperator";
	public static final String BLOCK_TYPE_INSTAGRAM = "instagram";

	/**
	 * Keyed by type string, so registering a second BlockType with the same string replaces the
	 * first. Iteration order is not defined.
	 */
	private final HashMap<String, BlockType> blockTypes = new HashMap<>();
	/**
	 * Parsers are kept in registration order, and duplicates are allowed.
	 */
	private final ArrayList<BaseFirebaseParser> firebaseParsers = new ArrayList<>();

	/**
	 * Each call returns a new manager, so removals or extra registrations on one do not touch
	 * another, although the static fallback and corrupt BlockTypes are shared objects. oldBM is
	 * not read here; it is only handed to the scoreboard parser.
	 */
	public static BlockTypeManager createDefaultBlockTypeManager(BlockTypeManager oldBM){
		BlockTypeManager blockTypeManager = new BlockTypeManager();

		// register default systemblocks
		blockTypeManager.registerBlockType(BlockTypeManager.blockTypeCorrupt);
		// Registering the system blocks puts them in the map, so the fallback and corrupt getters
		// return these entries until they are removed or replaced.
		blockTypeManager.registerBlockType(BlockTypeManager.blockTypeFallback);

		// register default timeline blocks
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTextViewHolder.class, R.layout.timeline_row_block_text, BlockTypeManager.BLOCK_TYPE_TEXT, BlockText.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockLinkViewHolder.class, R.layout.timeline_row_block_link, BlockTypeManager.BLOCK_TYPE_WEB, BlockLink.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockImageViewHolder.class, R.layout.timeline_row_block_image, BlockTypeManager.BLOCK_TYPE_IMAGE, BlockImage.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockVideoViewHolder.class, R.layout.timeline_row_block_video, BlockTypeManager.BLOCK_TYPE_VIDEO, BlockVideo.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_tweet, BlockTypeManager.BLOCK_TYPE_TWITTER, BlockTweet.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockScoreboardViewHolder.class, R.layout.timeline_row_block_scoreboard, BlockTypeManager.BLOCK_TYPE_SCOREBOARD, BlockScoreboard.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockDateSeperatorViewHolder.class, R.layout.timeline_row_block_date_seperator, BlockTypeManager.BLOCK_TYPE_DATE_SEPERATOR, BlockDateSeperator.class));

		// The v2 keys reuse the v1 view holders and models but with the *_v2 layouts.
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTextViewHolder.class, R.layout.timeline_row_block_text_v2, BlockTypeManager.BLOCK_TYPE_TEXT_V2, BlockText.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockLinkViewHolder.class, R.layout.timeline_row_block_link_v2, BlockTypeManager.BLOCK_TYPE_WEB_V2, BlockLink.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockImageViewHolder.class, R.layout.timeline_row_block_image_v2, BlockTypeManager.BLOCK_TYPE_IMAGE_V2, BlockImage.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockVideoViewHolder.class, R.layout.timeline_row_block_video_v2, BlockTypeManager.BLOCK_TYPE_VIDEO_V2, BlockVideo.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_tweet_v2, BlockTypeManager.BLOCK_TYPE_TWITTER_V2, BlockTweet.class));

		// The v3 keys get the same v2 layouts as their v2 counterparts. No v3 entry is registered
		// for web blocks.
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTextViewHolder.class, R.layout.timeline_row_block_text_v2, BlockTypeManager.BLOCK_TYPE_TEXT_V3, BlockText.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockImageViewHolder.class, R.layout.timeline_row_block_image_v2, BlockTypeManager.BLOCK_TYPE_IMAGE_V3, BlockImage.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockVideoViewHolder.class, R.layout.timeline_row_block_video_v2, BlockTypeManager.BLOCK_TYPE_VIDEO_V3, BlockVideo.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_tweet_v2, BlockTypeManager.BLOCK_TYPE_TWITTER_V3, BlockTweet.class));

		// The poll type is registered under the literal string "poll" rather than a constant of
		// this class.
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockPollViewHolder.class, R.layout.timeline_row_block_poll, "poll", BlockPoll.class));
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockInstagramViewHolder.class, R.layout.timeline_row_block_instagram, BlockTypeManager.BLOCK_TYPE_INSTAGRAM, BlockInstagram.class));
		// The ad key comes from BlockAd.BLOCK_TYPE, not from this class's constants.
		blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockAdViewHolder.class, R.layout.timeline_row_block_ad, BlockAd.BLOCK_TYPE, BlockAd.class));

		// register default firebase parsers
		blockTypeManager.registerParser(new FirebaseBaseBlockParser());
		blockTypeManager.registerParser(new FirebaseImageParser());
		blockTypeManager.registerParser(new FirebaseLinkParser());
		// The scoreboard parser is the only one given the previous manager.
		blockTypeManager.registerParser(new FirebaseScoreboardWidgetParser(oldBM));
		blockTypeManager.registerParser(new FirebaseSectionParser());
		blockTypeManager.registerParser(new FirebaseTextParser());
		blockTypeManager.registerParser(new FirebaseTweetParser());
		blockTypeManager.registerParser(new FirebaseVideoParser());
		blockTypeManager.registerParser(new FirebasePollParser());
		blockTypeManager.registerParser(new FirebaseInstagramParser());
		blockTypeManager.registerParser(new FirebaseAdParser());

		return blockTypeManager;
	}

	public BlockTypeManager(){

	}

	/**
	 * Scans all registered types, comparing getId() with viewType, and returns the first match in
	 * HashMap iteration order. If two types share an id, which one comes back is not fixed.
	 * Returns null when none match.
	 */
	public BlockType getBlockTypeByViewType(int viewType){
		for(BlockType bt : blockTypes.values()){
			if(bt.getId() == viewType){
				return bt;
			}
		}
		return null;
	}

	/**
	 * The BlockType's own type string is the key, and any existing entry under it is overwritten;
	 * this is how a default can be replaced.
	 */
	public void registerBlockType(BlockType blockType){
		blockTypes.put(blockType.getBlockType(), blockType);
	}

	/**
	 * Removing an unknown key does nothing. After "fallback" or "corrupt" is removed, their
	 * getters return the static defaults, while getBlockType returns null.
	 */
	public void ignoreBlockType(String blockType){
		blockTypes.remove(blockType);
	}

	public void registerParser(BaseFirebaseParser baseParser){
		firebaseParsers.add(baseParser);
	}

	/**
	 * Returns null for a type string that is not registered.
	 */
	public BlockType getBlockType(String type){
		return blockTypes.get(type);
	}

	/**
	 * Prefers a registered "fallback" entry, so a custom one registered under that key overrides
	 * the static default. Never returns null.
	 */
	public BlockType getBlockTypeFallback(){
		BlockType blockType = getBlockType(BLOCK_TYPE_FALLBACK);
		return blockType == null ? blockTypeFallback : blockType;
	}

	/**
	 * Uses the same lookup-then-default rule for the corrupt type.
	 */
	public BlockType getBlockTypeCorrupt(){
		BlockType blockType = getBlockType(BLOCK_TYPE_CORRUPT);
		return blockType == null ? blockTypeCorrupt : blockType;
	}

	/**
	 * Returns the internal list itself, so any change a caller makes to it changes this manager's
	 * parsers.
	 */
	public ArrayList<BaseFirebaseParser> getParsers() {
		return firebaseParsers;
	}
}
