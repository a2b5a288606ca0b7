package se.pridenex.kit.adrequestor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the settings for an ad request. The insertion point codes below are the accepted entries
 * of insertionPointTypes.
 */
public class RequestSettings {

	public static final String INSERTION_POINT_TYPE_ON_BEFORE_CONTENT = "p";
	public static final String INSERTION_POINT_TYPE_ON_CONTENT_END = "po";
	public static final String INSERTION_POINT_TYPE_ON_SEEK = "s";
	public static final String INSERTION_POINT_TYPE_ON_PAUSE = "pa";
	/**
	 * Insertion point type for an explicit time in to the content when a
	 * block should start. See {@link #setPlaybackPositions(List)}.
	 */
	public static final String INSERTION_POINT_TYPE_PLAYBACK_TIME = "o";
	/**
	 * Insertion point type for a position within the total duration of the
	 * content when a block should start. See
	 * {@link #setPlaybackPositions(List)}.
	 */
	public static final String INSERTION_POINT_TYPE_PLAYBACK_POSITION = "m";

	/**
	 * @hide
	 */
	private int height;
	private int maxBitRate;
	/**
	 * A list of {@link Double}s that each describes a position within the
	 * duration of the content or an explicit time in to the content where a
	 * block should start.
	 * */
	private List<Double> playbackPositions = new ArrayList<Double>();
	/**
	 * A {@link List} of {@link String}s with the types of playback positions
	 * this request will consist of. Valid values are
	 * {@link #INSERTION_POINT_TYPE_ON_BEFORE_CONTENT},
	 * {@link #INSERTION_POINT_TYPE_ON_CONTENT_END},
	 * {@link #INSERTION_POINT_TYPE_ON_SEEK},
	 * {@link #INSERTION_POINT_TYPE_ON_PAUSE},
	 * {@link #INSERTION_POINT_TYPE_PLAYBACK_TIME} and
	 * {@link #INSERTION_POINT_TYPE_PLAYBACK_POSITION}.
	 * 
	 * */
	private List<String> insertionPointTypes = new ArrayList<String>();
	/**
	 * @hide
	 */
	private int width;

	public RequestSettings() {

	}

	/**
	 * Makes a copy with its own lists. The elements are immutable Double and String values, so the
	 * copy's lists can change without affecting the original's lists.
	 */
	public RequestSettings(RequestSettings original) {
		this.height = original.height;
		this.maxBitRate = original.maxBitRate;
		// The list fields can be null here, because the setters store whatever they are given.
		if (original.playbackPositions != null) {
			for (Double playbackPosition : original.playbackPositions) {
				this.playbackPositions.add(playbackPosition);
			}
		}
		if (original.insertionPointTypes != null) {
			for (String insertionPointType : original.insertionPointTypes) {
				this.insertionPointTypes.add(insertionPointType);
			}
		}
		this.width = original.width;
	}

	public void addInsertionPointType(String insertionPointType) {
		insertionPointTypes.add(insertionPointType);
	}

	/**
	 * Add a position in to the content in which a block shall be requested.
	 * 
	 * @param playbackPosition The position or time in to the content in which
	 * a block shall be requested.
	 */
	public void addPlaybackPosition(double playbackPosition) {		
		// The double is autoboxed to a Double. A list set to null through setPlaybackPositions
		// makes this throw NullPointerException.
		playbackPositions.add(playbackPosition);
	}

	/**
	 * @hide
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Get the {@link List} of {@link String}s which describes the types of
	 * playback positions this request will consist of. Possible values are:
	 * <ul>
	 *  <li><code>p</code> - On Before Content</li>
	 *  <li><code>po</code> - On Content End</li>
	 *  <li><code>o</code> - Playback Time</li>
	 *  <li><code>m</code> - Playback Position</li>
	 *  <li><code>s</code> - On Seek</li>
	 *  <li><code>pa</code> - On Pause</li>
	 * </ul>
	 * 
	 * @return A {@link List} with {@link String}s describing at which positions
	 * this {@link RequestSettings} object has been set to request ads.
	 */
	public List<String> getInsertionPointTypes() {
		// Returns the live list, so changes made by the caller change this object's settings.
		return insertionPointTypes;
	}

	/**
	 * @hide
	 */
	public int getMaxBitRate() {
		return maxBitRate;
	}

	/**
	 * Get the {@link List} of {@link Double}s which describes the positions
	 * in to the content where this request will consist of blocks. See
	 * method {@link RequestSettings#addPlaybackPosition(double)}.
	 * 
	 * @return {@link List} with {@link Double}s describing at which positions
	 * this {@link RequestSettings} object has been set to request ads.
	 */
	public List<Double> getPlaybackPositions() {
		// Returns the live list, so changes made by the caller change this object's settings.
		return playbackPositions;
	}

	/**
	 * @hide
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @hide
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Set the types of playback positions this request will consist of.
	 * Valid values are {@link #INSERTION_POINT_TYPE_ON_BEFORE_CONTENT},
	 * {@link #INSERTION_POINT_TYPE_ON_CONTENT_END}, {@link #INSERTION_POINT_TYPE_ON_SEEK},
	 * {@link #INSERTION_POINT_TYPE_ON_PAUSE},
	 * {@link #INSERTION_POINT_TYPE_PLAYBACK_TIME} and
	 * {@link #INSERTION_POINT_TYPE_PLAYBACK_POSITION}.
	 * 
	 * @param insertionPointTypes The insertion point types
	 */
	public void setInsertionPointTypes(List<String> insertionPointTypes) {
		// Stores the caller's list itself, not a copy, so later changes to it by the caller are
		// visible here. Passing null makes addInsertionPointType throw.
		this.insertionPointTypes = insertionPointTypes;
	}

	/**
	 * @hide
	 */
	public void setMaxBitRate(int maxBitRate) {
		this.maxBitRate = maxBitRate;
	}

	/**
	 * Set the positions in to the content in which this
	 * {@link RequestSettings} shall request a block.
	 *
	 * @param playbackPositions A {@link List} of {@link Double}s with
	 * positions in to the content in which this {@link RequestSettings}
	 * shall request blocks.
	 */
	public void setPlaybackPositions(List<Double> playbackPositions) {
		// Stores the caller's list itself, not a copy, so later changes to it by the caller are
		// visible here. Passing null makes addPlaybackPosition throw.
		this.playbackPositions = playbackPositions;
	}

	/**
	 * @hide
	 */
	public void setWidth(int width) {
		this.width = width;
	}
}
