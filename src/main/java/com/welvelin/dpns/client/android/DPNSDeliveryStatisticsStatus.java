/*
 * Holds one delivery event for one push request, with its time in seconds and optional string
 * details, and turns it into the JSON entry sent to the server. Instances are Serializable so they
 * can be kept in the pending list until synchronized. Identity is only request id plus event, so a
 * status that later gains error details still matches the stored one.
 */
package com.welvelin.dpns.client.android;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

class DPNSDeliveryStatisticsStatus
        implements Serializable {

    /**
     * A fixed value keeps serialized instances readable as long as it stays unchanged.
     */
    private static final long serialVersionUID = -4222043132479416674L;

    private final long requestId;
    private final DPNSDeliveryStatisticsEvent event;
    private final long timestamp;
    /**
     * The map passed to the four-argument constructor is stored as is, not copied, so outside
     * changes to it show up here.
     */
    private final Map<String, String> details;

    public DPNSDeliveryStatisticsStatus(long requestId, DPNSDeliveryStatisticsEvent event, long timestamp) {
        this(requestId, event, timestamp, new HashMap<String, String>());
    }

    public DPNSDeliveryStatisticsStatus(long requestId, DPNSDeliveryStatisticsEvent event, long timestamp, Map<String, String> details) {
        this.requestId = requestId;
        this.event = event;
        this.timestamp = timestamp;
        this.details = details;
    }

    public long getRequestId() {
        return requestId;
    }

    public DPNSDeliveryStatisticsEvent getEvent() {
        return event;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The first value for a key wins: adding "status"="500" returns true, then adding
     * "status"="404" returns false and keeps "500".
     */
    public boolean addExtraDetailIfNotExist(String key, String value) {
        if (!details.containsKey(key)) {
            details.put(key, value);
            return true;
        }

        return false;
    }

    public boolean hasExtraDetail(String key) {
        return details.containsKey(key);
    }

    public boolean hasExtraDetails() {
        return !details.isEmpty();
    }

    public JSONObject toJson()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Example result: {"request":42,"event":<event name>,"timestamp":100}, plus a "details"
        // object only when there is at least one detail.
        jsonObject.put("request", requestId);
        jsonObject.put("event", event.getName());
        jsonObject.put("timestamp", timestamp);

        if (details != null && !details.isEmpty()) {
            JSONObject extraParamsObject = new JSONObject();
            for (Map.Entry<String, String> entry : details.entrySet()) {
                extraParamsObject.put(entry.getKey(), entry.getValue());
            }
            jsonObject.put("details", extraParamsObject);
        }

        return jsonObject;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        final DPNSDeliveryStatisticsStatus statusDeliveryStatus = (DPNSDeliveryStatisticsStatus) o;
        // Timestamp and details are left out on purpose of comparison, so list removal by equals
        // matches entries regardless of attached error details.
        return (getRequestId() == statusDeliveryStatus.getRequestId()) && (getEvent() == statusDeliveryStatus.getEvent());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getRequestId(), getEvent());
    }

    @Override
    public String toString() {
        return "DPNSStatisticsDeliveryStatus{" +
                "requestId=" + requestId +
                ", event=" + event +
                ", timestamp=" + timestamp +
                ", details=" + details +
                '}';
    }
}
