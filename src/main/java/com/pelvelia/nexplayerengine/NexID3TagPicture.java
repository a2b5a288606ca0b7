package com.pelvelia.nexplayerengine;

/**
 *  Defines ID3Tag picture information.
 */
public class NexID3TagPicture {
    private NexID3TagText mMimeType;
    private byte[] mPictureData;

    /**
     * Keeps the given array itself; getPictureData returns that same array, so changes through it
     * are shared.
     */
    private NexID3TagPicture(byte[] pictureData, NexID3TagText mimeType) {
        mPictureData = pictureData;
        mMimeType = mimeType;
    }

    /**
    Gets the mime type of picture.
     @return The mime type.
     */
    public NexID3TagText getMimeType() {
        return mMimeType;
    }

    /**
    Gets the byte array of picture.
    @return The picture data.
    @see NexID3TagPicture#getMimeType()
    */
    public byte[] getPictureData() {
           return mPictureData;
    }

}
