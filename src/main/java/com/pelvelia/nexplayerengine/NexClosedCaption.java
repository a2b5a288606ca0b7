/*
 * Holds one caption sample in one of three shapes, chosen by the private constructor that built
 * it: a raw text buffer with its text and encoding type, styled text with colors, flags, rows and
 * indent, or a 16-row by 32-column grid of character codes and packed attribute shorts with
 * roll-up state and per-channel update times. Text type and encoding are always checked against
 * the public constants, so unlisted values become unknown. The per-cell accessors all share one
 * rule: rows 0 to 14 read directly, ROLLED_OUT_ROW reads storage row 15, and any other row returns
 * 0, null or false.
 */
package com.pelvelia.nexplayerengine;

import android.util.Log;

import com.cytetor.CQ;
import com.cytetor.CR;
import com.cytetor.CS;

public class NexClosedCaption {
    /**
     *  Unknown text type which is default value.
     */
    public static final int TEXT_TYPE_UNKNOWN = 0;
    /**
     *  Represents general text.
     */
    public static final int TEXT_TYPE_GENERAL = 1;
    /**
     *  Represents both CEA-608 and CEA-708 text.
     */
    public static final int TEXT_TYPE_ATSCMH_CC = 17;
    /**
     *  Represents bar data.
     */
    public static final int TEXT_TYPE_ATSCMH_BAR = 18;
    /**
     *  Active format description data.
     */
    public static final int TEXT_TYPE_ATSCMH_AFD = 19;

    /**
     *  CC1(Closed caption channel 1).
     */
    public static final int TEXT_TYPE_NTSC_CC_CH1 = 20;
    /**
     *  CC2(Closed caption channel 2).
     */
    public static final int TEXT_TYPE_NTSC_CC_CH2 = 21;

    /**
     *  The ISO-8859-1 character encoding.
     */
    public static final int ENCODING_TYPE_ISO8859_1 = 0x00;
    /**
     *  The UTF-16 character encoding with BOM.
     */
    public static final int ENCODING_TYPE_UTF16 = 0x01;
    /**
     *  The UTF-16BE character encoding without BOM.
     */
    public static final int ENCODING_TYPE_UTF16_BE = 0x02;
    /**
     *  The UTF-8 character encoding.
     */
    public static final int ENCODING_TYPE_UTF8 = 0x03;
    /**
     *  The US-ASCII character encoding.
     */
    public static final int ENCODING_TYPE_ASCII = 0x10;
    /**
     *  The UNICODE UCS2 character encoding.
     */
    public static final int ENCODING_TYPE_UNICODE = 0x20;
    /**
     *  Unknown encoding.
     */
    public static final int ENCODING_TYPE_UNKNOWN = -1;

    private static final int CHARSET_UNICODE_UCS2 = 0;
    
    /**
     * Worked decode of the masks below: an attribute of 0x9A21 gives charset 1, not large,
     * foreground index 2, background index 0xA, with italic and draw-background set; the value is
     * negative as a short, but each shift is masked so sign extension does not leak into the
     * result.
     */
    private static final int CHARATTR_CHARSET_MASK = 0x00000007;        //[0:2]
    private static final int CHARATTR_LARGE = 0x0008;           //[3]
    private static final int CHARATTR_FG_MASK = 0x00f0;         //[4:7]
    private static final int CHARATTR_BG_MASK = 0x0f00;         //[8:11]
    private static final int CHARATTR_ITALIC = 0x1000;          //[12]
    private static final int CHARATTR_UNDERLINE = 0x2000;       //[13]
    private static final int CHARATTR_FLASH = 0x4000;           //[14]
    private static final int CHARATTR_DRAW_BG = 0x8000;         //[15]
    
    /**
     * The per-cell accessors map this row to storage row 15, the one row outside the visible 0 to
     * 14 range.
     */
    public static final int ROLLED_OUT_ROW = -1;

    /**
     * Color indices passed to the styled constructor, each translated there into a packed ARGB
     * int.
     */
    private final int White   = 0;
    private final int Green   = 1;
    private final int Blue    = 2;
    private final int Cyan    = 3;
    private final int Red     = 4;
    private final int Yellow  = 5;
    private final int Magenta = 6;
    private final int Black   = 7;
    private final int Transparent   = 8;

    private int mTextType = TEXT_TYPE_UNKNOWN;
    private int mIsItalic = 0;
    private int mIsUnderline = 0;
    private int mCaptionColor = 0;
    private int mBgColor = 0;
    private int mIsOpaque = 0;
    private int mIsEnable = 0;
    private byte[] mTextData = null;
    private int mRows = 0;
    private int mIndent = 0;
    private int mEncodingType = 0;

    /**
     * One update timestamp per caption channel, indexed 0 to 3; stored as signed ints but read
     * back as unsigned 32-bit values.
     */
    private int[] m_UpdateTime = new int[4];

    /**
     * Row-major flat arrays indexed by row * 32 + column; null until the grid constructor or
     * makeBlankData sets them, so cell accessors fail before then.
     */
    private short[] m_attr;
    private short[] m_charcode;
    private CR m_captionMode;
    private int m_rollUpBaseRow;
    private int m_rollUpNumRows;
    private int m_rollUpAnimationStartTime;

    /**
     * A null text is only logged and still stored, so getTextData can return null.
     */
    private NexClosedCaption(int textType, int encodingType, byte[] text) {
        if (text == null) {
            Log.d("NexClosedCaption", "NexClosedCaption text is null!!");
        }
        mTextType = getTextType(textType);
        mEncodingType = getEncodingType(encodingType);
        mTextData = text;
    }

    private NexClosedCaption(int textType, int encodingType, int isItalic, int isUnderline, int captionColor, int bgColor, int isOpaque, int isEnable, int rows, int indent, byte []text) {
        if (text == null) {
            Log.d("NexClosedCaption", "ID3TagText text is null!!");
        }
        mTextType = getTextType(textType);
        mEncodingType = getEncodingType(encodingType);

        // Unknown caption color indices fall back to opaque white; Transparent is the only case
        // with zero alpha.
        switch (captionColor) {
        case White:
            mCaptionColor = 0xFFFFFFFF;
            break;
        case Yellow:
            mCaptionColor = 0xFFFFFF00;
            break;
        case Green:
            mCaptionColor = 0xFF00FF00;
            break;
        case Cyan:
            mCaptionColor = 0xFF00FFFF;
            break;
        case Blue:
            mCaptionColor = 0xFF0000FF;
            break;
        case Magenta:
            mCaptionColor = 0xFFFF00FF;
            break;
        case Red:
            mCaptionColor = 0xFFFF0000;
            break;
        case Black:
            mCaptionColor = 0xFF000000;
            break;
        case Transparent:
            mCaptionColor = 0x00000000;
            break;
        default:
            mCaptionColor = 0xFFFFFFFF;
            break;
        }

        // Unlike the text color, an unknown background index falls back to opaque black.
        switch (bgColor) {
        case White:
            mBgColor = 0xFFFFFFFF;
            break;
        case Yellow:
            mBgColor = 0xFFFFFF00;
            break;
        case Green:
            mBgColor = 0xFF00FF00;
            break;
        case Cyan:
            mBgColor = 0xFF00FFFF;
            break;
        case Blue:
            mBgColor = 0xFF0000FF;
            break;
        case Magenta:
            mBgColor = 0xFFFF00FF;
            break;
        case Red:
            mBgColor = 0xFFFF0000;
            break;
        case Black:
            mBgColor = 0xFF000000;
            break;
        case Transparent:
            mBgColor = 0x00000000;
            break;
        default:
            mBgColor = 0xFF000000;
            break;
        }

        mIsItalic = isItalic;
        mIsUnderline = isUnderline;
        mIsOpaque = isOpaque;
        mIsEnable = isEnable;
        mRows = rows;
        mIndent = indent;
        mTextData = text;
    }

    /**
     * Values outside the listed constants collapse to unknown, for example 2 returns
     * TEXT_TYPE_UNKNOWN (0).
     */
    private int getTextType(int nTextType) {
        switch (nTextType) {
        case TEXT_TYPE_UNKNOWN:
        case TEXT_TYPE_GENERAL:
        case TEXT_TYPE_ATSCMH_CC:
        case TEXT_TYPE_ATSCMH_BAR:
        case TEXT_TYPE_ATSCMH_AFD:
        case TEXT_TYPE_NTSC_CC_CH1:
        case TEXT_TYPE_NTSC_CC_CH2:
            return nTextType;
        default:
            return TEXT_TYPE_UNKNOWN;
        }
    }

    /**
     * Unlisted encodings map to ENCODING_TYPE_UNKNOWN, for example 0x04 returns -1.
     */
    private int getEncodingType(int nEncodingType) {
        switch (nEncodingType) {
        case ENCODING_TYPE_ISO8859_1:
        case ENCODING_TYPE_UTF16:
        case ENCODING_TYPE_UTF16_BE:
        case ENCODING_TYPE_UTF8:
        case ENCODING_TYPE_ASCII:
        case ENCODING_TYPE_UNICODE:
            return nEncodingType;
        default:
            return ENCODING_TYPE_UNKNOWN;
        }
    }

    /**
     * Grid constructor: keeps the given arrays by reference, forces the text type to ATSCMH_CC and
     * leaves the encoding at its field default of 0.
     */
    private NexClosedCaption(short []attr, short[] charcode, int captionMode, int rollUpBaseRow, int rollUpNumRows, int rollUpAnimationStartTime, int updateTime0, int updateTime1, int updateTime2, int updateTime3) {
        m_attr = attr;
        m_charcode = charcode;
        m_captionMode = CR.a(captionMode);
        m_rollUpBaseRow = rollUpBaseRow;
        m_rollUpNumRows = rollUpNumRows;
        m_rollUpAnimationStartTime = rollUpAnimationStartTime;
        mTextType = TEXT_TYPE_ATSCMH_CC;
        m_UpdateTime[0] = updateTime0;
        m_UpdateTime[1] = updateTime1;
        m_UpdateTime[2] = updateTime2;
        m_UpdateTime[3] = updateTime3;
    }

    /**
     * Every cell starts with code 0 and attribute 0, which reads as charset 0, foreground index 0
     * and a transparent background.
     */
    public void makeBlankData() {
        // 16 rows of 32 columns
        m_attr = new short[16*32];
        m_charcode = new short[16*32];
    }

    public CR getCaptionMode() {
        return m_captionMode;
    }
    
    public char getCharCode(int row, int column) {
        // Only the row is range-checked; column must be 0 to 31 or the array index goes out of
        // bounds or into the next row.
        if ((row >=0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            // For ROLLED_OUT_ROW and column 5 the index is 15 * 32 + 5 = 485.
            return (char)m_charcode[row * 32 + column];
        }
        return 0;
    }

    public CS getCharset(int row, int column) {
        if ((row >=0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            // Only the low three bits are passed to CS.a; the other attribute bits are ignored
            // here.
            return CS.a(m_attr[row * 32 + column] & CHARATTR_CHARSET_MASK);
        }
        return null;
    }

    public boolean isLarge(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            boolean large = ((m_attr[row * 32 + column] & CHARATTR_LARGE) != 0) ? true : false;
            return large;
        }
        return false;
    }

    public CQ getBGColor(int row, int column) {
        if ((row >=0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            // With the draw-background bit clear the result is TRANSPARENT whatever the background
            // nibble holds.
            if ((m_attr[row*32 + column] & CHARATTR_DRAW_BG) == 0)
                return CQ.TRANSPARENT;
            return CQ.a((m_attr[row*32 + column] >> 8) & 0xf);
        }
        return null;
    }

    public CQ getFGColor(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            // The foreground index is returned without looking at the draw-background bit.
            return CQ.a((m_attr[row * 32 + column] >> 4) & 0xf);
        }
        return null;
    }

    public boolean isUnderline(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            return (m_attr[row * 32 + column] & CHARATTR_UNDERLINE) != 0;
        }
        return false;
    }

    public boolean isItalic(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            return (m_attr[row * 32 + column] & CHARATTR_ITALIC) != 0;
        }
        return false;
    }

    public boolean isFlashing(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            return (m_attr[row * 32 + column] & CHARATTR_FLASH) != 0;
        }
        return false;
    }

    public boolean isDrawBackground(int row, int column) {
        if ((row >= 0 && row <= 14) || row == -1) {
            if (row == -1)
                row = 15;
            return (m_attr[row * 32 + column] & CHARATTR_DRAW_BG) != 0;
        }
        return false;
    }

    public int getRollUpBaseRow() {
        return m_rollUpBaseRow;
    }

    public int getRollUpNumRows() {
        return m_rollUpNumRows;
    }

    public long getRollUpElapsedTime() {
        // Both sides are reduced to the unsigned 32-bit range before subtracting; for example a
        // start of 1000 with the current reduced time at 4000 gives 3000 ms, and the result goes
        // negative if the clock value has wrapped past the start.
        return System.currentTimeMillis()%0xFFFFFFFFL - (m_rollUpAnimationStartTime & 0xFFFFFFFFL);
    }

    public long getCaptionUpdateTime(int channel) {
        // The channel must be 0 to 3; the int is widened with a mask so a negative stored value
        // reads as a large positive time.
        return m_UpdateTime[channel] & 0xFFFFFFFFL;
    }

    public boolean getAvailableCaptionChannel(int channel) {
        // For example, an update at 10000 and now at 65000 gives a 55000 ms gap, so the channel is
        // available; at 75000 it is not. An update time ahead of now gives a negative gap and also
        // counts as available.
        long now = System.currentTimeMillis()%0xFFFFFFFFL;
        long updateGap = now - getCaptionUpdateTime(channel);
        if (updateGap < 60 * 1000) { //available if less than 60 seconds
            return true;
        } else {
            return false;
        }
    }

    public int getEncodingType() {
        return mEncodingType;
    }

    public byte[] getTextData() {
        return mTextData;
    }

    /**
     * ARGB value from the styled constructor's color switch; zero for instances built by the other
     * constructors.
     */
    public int getCaptionColor() {
        return mCaptionColor;
    }

    public int getRows() {
        return mRows;
    }

    public int getIndent() {
        return mIndent;
    }
    /**
     * The int flags below are returned exactly as passed to the styled constructor, with no
     * normalization to 0 or 1.
     */
    public int isEnable() {
        return mIsEnable;
    }
    /**
     * This no-argument overload returns the styled constructor's ARGB background, unrelated to the
     * per-cell getBGColor that decodes grid attributes.
     */
    public int getBGColor() {
        return mBgColor;
    }
    public int isOpaque() {
        return mIsOpaque;
    }
    public int isItalic() {
        return mIsItalic;
    }
    public int isUnderline() {
        return mIsUnderline;
    }
    public int getTextType() {
        return mTextType;
    }
}
