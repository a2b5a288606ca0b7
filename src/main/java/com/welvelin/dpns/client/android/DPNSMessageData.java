/*
 * Holds one parsed push message behind the DPNSMessage getters. Equality and hashing cover request
 * id, title, subtitle, text and extras only, and toDataUri serialises text plus extras into a
 * form-encoded data URI.
 */
package com.welvelin.dpns.client.android;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

class DPNSMessageData implements DPNSMessage
{
	private Long requestId;

	private String senderId;

	@SuppressWarnings("FieldCanBeLocal")
	private String title;

	@SuppressWarnings("FieldCanBeLocal")
	private String subtitle;

	@SuppressWarnings("FieldCanBeLocal")
	private String text;

	@SuppressWarnings("FieldCanBeLocal")
	private String imageUrl;

	private Map<String, String> extras;

	private long sentTime;

	private boolean isEncrypted;

	private int originalPriority;

	private int priority;

	private int ttl;

	DPNSMessageData(Long requestId, Map<String, String> extras, String title, String subtitle, String text, String imageUrl,
			int originalPriority, int priority, long sentTime, int ttl, String sender, boolean isEncrypted)
	{
		super();
		this.requestId = requestId;
		// The map is stored as given, not copied, so the read-only view from getExtraData reflects
		// later changes by whoever built it.
		this.extras = extras;
		this.title = title;
		this.subtitle = subtitle;
		this.text = text;
		this.imageUrl = imageUrl;
		this.originalPriority = originalPriority;
		this.priority = priority;
		this.sentTime = sentTime;
		this.ttl = ttl;
		this.senderId = sender;
		this.isEncrypted = isEncrypted;
	}

	@Override
	@Deprecated
	public String getAlertMessage()
	{
		return this.text;
	}

	@Override
	public String getSenderId()
	{
		return this.senderId;
	}

	@Override
	public String getTitle()
	{
		return this.title;
	}

	@Override
	public String getSubtitle()
	{
		return this.subtitle;
	}

	@Override
	public String getText()
	{
		return this.text;
	}

	@Override
	public String getImageUrl()
	{
		return this.imageUrl;
	}

	@Override
	public Long getRequestId()
	{
		return this.requestId;
	}

	@Override
	public boolean isEncrypted()
	{
		return isEncrypted;
	}

	@Override
	public int getOriginalPriority()
	{
		return originalPriority;
	}

	@Override
	public int getPriority()
	{
		return priority;
	}

	@Override
	public long getSentTime()
	{
		return this.sentTime;
	}

	@Override
	public int getTtl()
	{
		return this.ttl;
	}

	@Override
	public Map<String, String> getExtraData()
	{
		return Collections.unmodifiableMap(extras);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		// Any DPNSMessage implementation can compare equal, since the other side is read only
		// through interface getters; sent time, priorities, TTL, sender and the encryption flag
		// are ignored.
		if (!(obj instanceof DPNSMessage))
		{
			return false;
		}

		final DPNSMessage msg = (DPNSMessage) obj;
		final Map<String, String> ex = msg.getExtraData();

		return equals(requestId, msg.getRequestId())
				&& equals(title, msg.getTitle())
				&& equals(subtitle, msg.getSubtitle())
				&& equals(text, msg.getText())
				&& extras.equals(ex);
	}

	private boolean equals(Object obj1, Object obj2)
	{
		return Objects.equals(obj1, obj2);
	}

	@Override
	public int hashCode()
	{
		// Uses a subset of the fields that equals compares, leaving out request id, so messages
		// equal by equals always get the same hash.
		int result = 17;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + extras.hashCode();

		return result;
	}

	@Override
	public Uri toDataUri()
	{
		// Title, subtitle, image URL and request id are left out, and extras follow the map's
		// iteration order. For text "Hi there" and extras {a=1} the result is
		// data:application/x-www-form-urlencoded;charset=UTF-8,PNS-Message-Text=Hi%20there&a=1;
		// with no text and no extras the query is null and the URI ends after the comma.
		final Uri.Builder builder = new Uri.Builder();
		if (this.text != null)
		{
			builder.appendQueryParameter(DPNSMessageParser.KEY_TEXT, this.text);
		}

		for (Map.Entry<String, String> ex : this.extras.entrySet())
		{
			builder.appendQueryParameter(ex.getKey(), ex.getValue());
		}

		final String query = builder.build().getEncodedQuery();
		return Uri.parse("data:application/x-www-form-urlencoded;charset=UTF-8," + (query != null ? query : ""));
	}
}
