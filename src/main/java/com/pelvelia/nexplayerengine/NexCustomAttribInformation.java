package com.pelvelia.nexplayerengine;

/**
 * Defines custom attribute information
 * @see NexID3TagText
 */
public final class NexCustomAttribInformation {
    /**
     *  Unique id for each custom attribute.
     */
    public int mID;
    /**
     *  Name (key) of custom attribute.
     */
    public NexID3TagText mName;
    /**
     *  Value of custom attribute.
     */
    public NexID3TagText mValue;

    /**
     * Only assigns the given references; neither name nor value is checked for null.
     */
    private NexCustomAttribInformation(int nID, NexID3TagText name, NexID3TagText value) {
        mID = nID;
        mName = name;
        mValue = value;
    }
}
