package com.welvelin.dpns.client.android;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.Map;

/**
 * In App message object.
 */
public class DPNSInboxItem implements Serializable {
    /**
     * Items are serialized. Changing field names or types, or this value, makes previously
     * serialized items unreadable.
     */
    private static final long serialVersionUID = 1251979338868423680L;

    /**
     * The id of this inbox item.
     */
    private long requestId;

    /**
     * The time at which this inbox item was created.
     */
    private Date timestamp;

    /**
     * The time at which this inbox item expires.
     */
    private Date expiry;

    /**
     * The title of this inbox item.
     */
    private String title;

    /**
     * The body of this inbox item.
     */
    private String text;

    /**
     * The URL of this inbox item's icon.
     */
    private URL iconUrl;

    /**
     * The URL of this inbox item's zipped HTML content.
     */
    private URL zipUrl;

    /**
     * UrL extracted in text
     */
    private URL extractedUrl;

    /**
     * This inbox item's format.
     */
    private DPNSInboxItemFormat format;

    /**
     * Controls whether this inbox item is shown as a popup.
     */
    private boolean popup;

    /**
     * Controls whether this inbox item is stored in the inbox when it is downloaded.
     */
    private boolean retain;

    /**
     * Controls whether this inbox item is kept after it expires.
     */
    private boolean keepForever;

    /**
     * True if this inbox item was marked as read.
     */
    private boolean read;

    /**
     * This inbox item's priority.
     */
    private DPNSInboxItemPriority priority;

    /**
     * Map that associate to this inbox item.
     */
    private Map<String, Serializable> extra;

    /**
     * Every field starts unset; timestamp, expiry, format, priority and extra stay null until set.
     */
    public DPNSInboxItem() {

    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Date getExpiry() {
        return expiry;
    }

    /**
     * The manager's expiry check dereferences this unless keepForever is set, so stored items need
     * a non-null expiry.
     */
    public void setExpiry(Date expiry) {
        this.expiry = expiry;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public URL getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(URL iconUrl) {
        this.iconUrl = iconUrl;
    }

    public URL getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(URL zipUrl) {
        this.zipUrl = zipUrl;
    }

    public URL getExtractedUrl() {
        return extractedUrl;
    }

    public void setExtractedUrl(URL extractedUrl) {
        this.extractedUrl = extractedUrl;
    }

    public DPNSInboxItemFormat getFormat() {
        return format;
    }

    public void setFormat(DPNSInboxItemFormat format) {
        this.format = format;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public boolean isRetain() {
        return retain;
    }

    public void setRetain(boolean retain) {
        this.retain = retain;
    }

    public boolean isKeepForever() {
        return keepForever;
    }

    public void setKeepForever(boolean keepForever) {
        this.keepForever = keepForever;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public DPNSInboxItemPriority getPriority() {
        return priority;
    }

    public void setPriority(DPNSInboxItemPriority priority) {
        this.priority = priority;
    }

    public Map<String, Serializable> getExtra() {
        return extra;
    }

    /**
     * Values must be Serializable for the item to serialize. The map is kept as given, not copied.
     */
    public void setExtra(Map<String, Serializable> extra) {
        this.extra = extra;
    }

    /**
     * HTML content exists exactly when a zip URL is set; iconUrl and extractedUrl play no part.
     */
    public boolean hasHtmlContent() {
        return zipUrl != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DPNSInboxItem)) {
            return false;
        }
        DPNSInboxItem other = (DPNSInboxItem) obj;
        // Identity is requestId alone, so copies with different read, keepForever or text still
        // compare equal. This lets the manager replace a stored copy through indexOf and set.
        return this.requestId == other.getRequestId();
    }

    @Override
    public int hashCode() {
        // Depends only on requestId, matching equals. For example, requestId 5 gives 31 * 17 + 5 =
        // 532.
        int result = 17;
        result = 31 * result + Long.valueOf(requestId).hashCode();
        return result;
    }
}
