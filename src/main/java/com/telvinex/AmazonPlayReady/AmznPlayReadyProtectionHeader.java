package com.telvinex.AmazonPlayReady;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * PlayReady Protection Header
 */
class AmznPlayReadyProtectionHeader {
	/**
	 * Fields keep their defaults (-1 for KEYLEN, null for the strings) when the element is absent
	 * or parsing stops early.
	 */
	private final static String TAG = "@@@AmznPRProtectionHeader";
	
	private String mProtectionHeader = null;
	private boolean mIsRead = false;
	private int mKEYLEN = -1;
	private String mALGID = null;
	private String mKID = null;
	private String mCHECKSUM = null;
	private String mLA_URL = null;
	private String mLUI_URL = null;
	private String mDS_ID = null;
	
	public AmznPlayReadyProtectionHeader(String phData) {
		mProtectionHeader = phData;
		// The header is parsed right away from its Base64 form; getProtectionHeader() returns the
		// encoded string, and isRead() reports whether parsing finished.
		readProtectionHeader(Base64.decode(mProtectionHeader.getBytes(), Base64.DEFAULT));
	}
	
	/**
	 * Returns PlayReady Protection Header
	 */
	public String getProtectionHeader() {
		return mProtectionHeader;
	}
	
	/**
	 * Return true if Protection Header is parsed successfully. Otherwise return false.
	 */
	public boolean isRead() {
		return mIsRead;
	}

	/**
	 * Returns KeyLen
	 */
	public int getKEYLEN() {
		return mKEYLEN;
	}
	
	/**
	 * Returns AlgorithmID
	 */
	public String getALGID() {
		return mALGID;
	}

	/**
	 * Returns Key ID
	 */
	public String getKID() {
		return mKID;
	}
	
	/**
	 * Returns CHECKSUM
	 */
	public String getCHECKSUM() {
		return mCHECKSUM;
	}
	
	/**
	 * Returns LA_URL (License Acquisition URL)
	 */
	public String getLA_URL() {
		return mLA_URL;
	}

	/**
	 * Returns LUI_URL (License user interface URL)
	 */
	public String getLUI_URL() {
		return mLUI_URL;
	}

	/**
	 * Returns DS_ID (Domain Service ID)
	 */
	public String getDS_ID() {
		return mDS_ID;
	}
	
	private void readProtectionHeader(byte[] phData) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Refuse DTDs so no external entities are resolved; ignored where the parser lacks the feature
		try {
			// This must be set on the factory before newDocumentBuilder(), or the builder would
			// not pick it up.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (Exception e) { }
		
		try {
			// The decoded bytes are parsed only after the XML declaration replaces the 10-byte
			// prefix.
			byte[] validXml = buildValidXML(phData);
			if(validXml == null) {
				Log.v(TAG, "Invalid PlayReady header");
				return;
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource source = new InputSource(new ByteArrayInputStream(validXml));
			Document document = db.parse(source);

			Element wrmHeader = document.getDocumentElement();
			if (!wrmHeader.getNodeName().equals("WRMHEADER")) {
				Log.v(TAG, "WRMHEADER not found");
				return;
			}

			// The walk starts at the document node, so the WRMHEADER root is descended into like
			// any other unsupported element.
			if (document.hasChildNodes()) {
				if(!extractHeaderElement(document.getChildNodes()))
					return;
			}

			if(mKEYLEN != -1)
				Log.v(TAG, "KEYLEN     : " + mKEYLEN);
			if(mALGID != null)
				Log.v(TAG, "ALGID      : " + mALGID);
			if(mKID != null)
				Log.v(TAG, "KID        : " + mKID);
			if(mCHECKSUM != null)
				Log.v(TAG, "CHECKSUM   : " + mCHECKSUM);
			if(mLA_URL != null)
				Log.v(TAG, "LA_URL     : " + mLA_URL);
			if(mLUI_URL != null)
				Log.v(TAG, "LUI_URL    : " + mLUI_URL);
			if(mDS_ID != null)
				Log.v(TAG, "DS_ID      : " + mDS_ID);
		} catch (Exception e) {
			Log.v(TAG, "Failed to process PlayReady ProtectionHeader");
			Log.v(TAG, e.getMessage());
			return;
		}
		
		// Reached only when every step above succeeded; an early return or exception leaves
		// mIsRead false, while fields already set keep their values.
		mIsRead = true;
	}

	/*
	 * Remove the 10-byte header in front of the protection header and add XML header
	 */
	private byte[] buildValidXML(byte phData[]) {
		byte[] validXml = null;
		try {
			// A little-endian 2-byte byte order mark is written before the 39 characters,
			// giving 80 bytes. A 90-byte decoded header therefore becomes 80 + 80 = 160 bytes.
			final byte[] xmlHeader = "\uFEFF<?xml version=\"1.0\" encoding=\"utf-16\"?>".getBytes("UTF-16LE");
			final int oldPhLen = phData.length;
			// The first 10 decoded bytes are dropped, and the rest is appended unchanged after the
			// declaration.
			final int voHdrLen = 10;
			final int newPhLen = xmlHeader.length + (oldPhLen - voHdrLen);
			validXml = new byte[newPhLen];
			
			int k = 0;
			for(int l = 0; l < xmlHeader.length; l++, k++)
				validXml[k] = xmlHeader[l];
			
			for(int l = voHdrLen; l < oldPhLen; l++, k++)
				validXml[k] = phData[l];
		} catch (Exception e) { }
		
		return validXml;
	}
	
	private boolean extractHeaderElement(final NodeList nodeList) {
		for (int count = 0; count < nodeList.getLength(); count++) {
			Node tempNode = nodeList.item(count);
			
			if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
				final String nodeName = tempNode.getNodeName();
				// Supported elements match by exact name at any depth, and a later match
				// overwrites an earlier one. A non-integer KEYLEN stops the whole walk and fails
				// the parse.
				if(nodeName.equals("KEYLEN"))
					try {
						mKEYLEN = Integer.parseInt(tempNode.getTextContent());
					} catch (Exception e) {
						Log.v(TAG, "Invalid KEYLEN " + tempNode.getTextContent());
						return false;
					}
				else if(nodeName.equals("ALGID"))
					mALGID = tempNode.getTextContent();
				else if(nodeName.equals("KID"))
					mKID = tempNode.getTextContent();
				else if(nodeName.equals("CHECKSUM"))
					mCHECKSUM = tempNode.getTextContent();
				else if(nodeName.equals("LA_URL"))
					mLA_URL = tempNode.getTextContent();
				else if(nodeName.equals("LUI_URL"))
					mLUI_URL = tempNode.getTextContent();
				else if(nodeName.equals("DS_ID"))
					mDS_ID = tempNode.getTextContent();
				else {	// Process child node if the node is not a supported one
					// Only unsupported elements are descended into, so children of a supported
					// element are never searched.
					if (tempNode.hasChildNodes()) {
						if(!extractHeaderElement(tempNode.getChildNodes()))
							return false;
					}
				}
			}
		}
		
		return true;
	}
}
