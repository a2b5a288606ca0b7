/*
 * Integer ids naming each row layout, returned by getItemViewType in the card and video adapters
 * and looked up by NUViewHolderFactory to pick a layout and holder class. Every value here is
 * distinct, which RecyclerView needs to tell view types apart, so a new constant must take a
 * number not yet in use.
 */
package nl.bririlio.android.nu.adapter;

public class NUViewTypeConstants {

    /**
     * The only negative value; the card adapter returns it for content types 400 and 408.
     */
    public static final int VIEW_TYPE_UNKNOWN = -1;
    public static final int VIEW_TYPE_ARTICLE = 0;
    public static final int VIEW_TYPE_ARTICLE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_ARTICLE_VERTICAL = 2;
    public static final int VIEW_TYPE_ARTICLE_TOP = 3;



    // Articlelists
    public static final int VIEW_TYPE_ARTICLELIST = 4;
    /**
     * Numbers are not assigned in declaration order: the highest in use is 37 and 9 is not taken,
     * so check the whole list before adding one.
     */
    public static final int VIEW_TYPE_ARTICLELIST_MY_TAGS = 23;




    public static final int VIEW_TYPE_BANNER = 5;


    // Titles
    public static final int VIEW_TYPE_TITLE = 6;


    public static final int VIEW_TYPE_TITLE_MY_TAGS = 24;

    /**
     * These two are returned for content types 407 and 409 by both the card and the video adapter.
     */
    public static final int VIEW_TYPE_TITLE_PINNED = 35;
    public static final int VIEW_TYPE_TITLE_MEDIAPARTNER_PINNED = 36;

    public static final int VIEW_TYPE_SHADOW = 7;
    public static final int VIEW_TYPE_TAGS = 8;
    public static final int VIEW_TYPE_AD = 10;
    public static final int VIEW_TYPE_AMBERALERT = 11;
    public static final int VIEW_TYPE_SPONSOR_HORIZONTAL = 12;
    public static final int VIEW_TYPE_SPONSOR_VERTICAL = 22;

    public static final int VIEW_TYPE_VIDEO_ITEM_GRID = 13;
    public static final int VIEW_TYPE_LINK = 14;
    public static final int VIEW_TYPE_TOAST = 15;
    public static final int VIEW_TYPE_READ_MORE = 16;
    public static final int VIEW_TYPE_READ_MORE_MY_TAGS = 25;



    public static final int VIEW_TYPE_TOP = 17;
    public static final int VIEW_TYPE_TABLET_TOP = 18;


    public static final int VIEW_TYPE_WIDGET = 19;

    public static final int VIEW_TYPE_VIDEO_ITEM_LIST = 30;
    public static final int VIEW_TYPE_VIDEO_ITEM_LIST_TOP = 31;
    public static final int VIEW_TYPE_VIDEO_TABLET_TOP = 32;
    public static final int VIEW_TYPE_VIDEO_ITEM_VERTICAL = 33;
    public static final int VIEW_TYPE_VIDEO_TOP = 34;




    public static final int VIEW_TYPE_ARTICLE_RECENT_TIME = 21;

    public static final int VIEW_TYPE_VIDEO_HEADER = 26;
    public static final int VIEW_TYPE_VIDEO_TITLE = 27;
    public static final int VIEW_TYPE_VIDEO_LIST = 20;

    public static final int VIEW_TYPE_TITLE_MEDIAPARTNER = 28;
    public static final int VIEW_TYPE_VIDEO_GRID = 29;



    public static final int VIEW_TYPE_APPLINK = 37;
}
