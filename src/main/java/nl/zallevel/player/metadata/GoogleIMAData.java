/*
 * Stores two string lists, tags and flags, and two strings, a content format and a category
 * content partner; Metadata carries one instance through setGoogleIma. The list setters keep the
 * passed list itself, so later changes by the caller show through the getters.
 */
package nl.zallevel.player.metadata;

import java.util.List;

/**
 * Holder class for data which concerns the Google IMA SDK.
 */
public class GoogleIMAData {

    private List<String> _tags;
    private List<String> _flags;
    private String _contentFormat;
    private String _categoryContentPartner;

    public void setTags(List<String> tags) {
        this._tags = tags;
    }

    public List<String> getTags() {
        return _tags;
    }

    public void setFlags(List<String> flags) {
        this._flags = flags;
    }

    public List<String> getFlags() {
        return _flags;
    }

    public void setContentFormat(String contentFormat) {
        this._contentFormat = contentFormat;
    }

    public String getContentFormat() {
        return _contentFormat;
    }

    public String getCategoryContentPartner() {
        return _categoryContentPartner;
    }

    public void setCategoryContentPartner(String _categoryContentPartner) {
        this._categoryContentPartner = _categoryContentPartner;
    }
}
