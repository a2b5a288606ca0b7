package com.pelvelia.nexplayerengine;

/**
 *  Defines track information.
 */
public final class NexTrackInformation {
	
	/**
	 * Plain codes 1 to 4, not bit flags: 0x3 equals 0x1 | 0x2, so mReason holds a single reason.
	 */
	public final static int REASON_TRACK_NOT_SUPPORT_VIDEO_CODEC = 0x1;
	public final static int REASON_TRACK_NOT_SUPPORT_AUDIO_CODEC = 0x2;
	public final static int REASON_TRACK_NOT_SUPPORT_VIDEO_RESOLUTION = 0x3;
	public final static int REASON_TRACK_NOT_SUPPORT_VIDEO_RENDER = 0x4;
	/**
	 *  Unique id for each track.
	 */
	public int mTrackID;
	/**
	 *  Unique but same id for same custom attribute. The other custom attributes in another bitrate-streams of adaptive-streaming should use this id as a track identifier.<br>
	 *  Please see below to understand example about custom attribute id. There are 2 tracks and they has one custom attribute, 'SpokeLanguage'. And it has 2 values, 'Korean' and 'Japanese'.
	    <pre>
	    {@code
	    ********         *********
		*  track0  *       *  track1  *
		*            *       *            *
		* SpokeLanguage   *       * SpokeLanguage   *
		* Korean      *       *  Japanese     *
		*            *       *            *
		********         *********
		
		Track ID of track0 : 1
		Track ID of track1 : 2
		
		Custom Attribute ID of 'SpokeLanguage' attribute of track0 : 1
		Custom Attribute ID of 'Korean' attribute of track0 : 2
		Custom Attribute ID of 'SpokeLanguage' attribute of track1 : 1
		Custom Attribute ID of 'Japanese' attribute of track1 : 2
		}
		</pre>
	 */
	public int mCustomAttribID;
	/**
	 *  Indicates stream type.
	 */
	public int mType;
	/**
	 *  Indicates bandwidth of the track.
	 */
	public int mBandWidth;
	
	/**
	 * Stored as passed to the constructor; nothing here checks it against mReason.
	 */
	public int mValid;
	
	public int mReason;
	/**
	 This is constructor for NexTrackInformation.
	 */
	public NexTrackInformation(int nTrackID,int nCustomAttribID,int nBandWidth,int nType,int nValid,int nReason) {
		mTrackID = nTrackID;
		mCustomAttribID = nCustomAttribID;
		mBandWidth = nBandWidth;
		mType = nType;
		mValid = nValid;
		mReason = nReason;
	}

}
