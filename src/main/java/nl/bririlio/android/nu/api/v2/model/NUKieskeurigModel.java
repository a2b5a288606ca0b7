/*
 * Builds a product record from an XML result string and carries it between Android components as a
 * Parcelable. parseFromXml parses the string into a DOM and runs four XPath queries. The Header
 * section fills the four string fields through populateInfo. Every spec, price and Reviews part
 * element becomes a child model, added to a list that is created on the first match. The static
 * getValueForTag is shared with the three child models to read a named element's text. Parse or
 * configuration errors are printed, and any fields not filled by then stay null.
 */
package nl.bririlio.android.nu.api.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NUKieskeurigModel implements Parcelable {
	public static final Creator<NUKieskeurigModel> CREATOR = new Creator<NUKieskeurigModel>() {
		@Override
		public NUKieskeurigModel createFromParcel(Parcel source) {
			return new NUKieskeurigModel(source);
		}

		@Override
		public NUKieskeurigModel[] newArray(int size) {
			return new NUKieskeurigModel[size];
		}
	};

	private String productId;
	private String brand;
	private String type;
	private String imageLink; // imagebiglink

	/**
	 * These lists stay null, not empty, when the XML has no matching elements, so the getters can
	 * return null.
	 */
	private ArrayList<NUKieskeurigSpecsModel> specsModel;
	private ArrayList<NUKieskeurigPriceModel> priceModel;
	private ArrayList<NUKieskeurigReviewsModel> reviewsModel;

	/**
	 * A null response throws NullPointerException from getBytes; only SAX and IO errors are caught
	 * during parsing.
	 */
	public NUKieskeurigModel(String response) {
		parseFromXml(response);
	}

	public NUKieskeurigModel(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read in exactly the order writeToParcel writes: four strings, then specs, prices and
	 * reviews. A list that was null when written comes back as null.
	 */
	private void readFromParcel(Parcel in) {
		productId = in.readString();
		brand = in.readString();
		type = in.readString();
		imageLink = in.readString();
		specsModel = in.createTypedArrayList(NUKieskeurigSpecsModel.CREATOR);
		priceModel = in.createTypedArrayList(NUKieskeurigPriceModel.CREATOR);
		reviewsModel = in.createTypedArrayList(NUKieskeurigReviewsModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(productId);
		dest.writeString(brand);
		dest.writeString(type);
		dest.writeString(imageLink);
		dest.writeTypedList(specsModel);
		dest.writeTypedList(priceModel);
		dest.writeTypedList(reviewsModel);
	}

	private void parseFromXml(String xml) {
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		// Refuse DOCTYPE declarations where the parser supports it, so no external entities are resolved
		try {
			builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException ignored) {
		}
		// Entity references stay in the tree as nodes instead of being replaced by their text.
		builderFactory.setExpandEntityReferences(false);
		DocumentBuilder builder = null;
		try {
			builder = builderFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return;
		}


		Document xmlDocument = null;
		try {
			// The string is turned into bytes with the platform default charset before the parser
			// reads them.
			ByteArrayInputStream streamXml = new ByteArrayInputStream(xml.getBytes());
			xmlDocument = builder.parse(streamXml);
		} catch (SAXException | IOException e) {
			e.printStackTrace();
		}

		// If parsing failed, the document is null and every field of the model stays null.
		if(xmlDocument != null) {
			XPathFactory xPathFactory = XPathFactory.newInstance();
			XPath xPath = xPathFactory.newXPath();

			try {
				// Evaluating with NODE returns only the first matching Header section in document
				// order.
				String expression = "/resultset/section[@name=\"Header\"]";

				Node headerNode = (Node) xPath.compile(expression).evaluate(xmlDocument, XPathConstants.NODE);
				if(headerNode != null && headerNode instanceof Element) {
					populateInfo((Element) headerNode);
				}

				// Takes specification elements that carry a unique_name attribute, from any
				// section.
				expression = "/resultset/section/specification[@unique_name]";
				NodeList specsNodes = (NodeList) xPath.compile(expression).evaluate(xmlDocument, XPathConstants.NODESET);
				if(specsNodes != null) {
					for(int i = 0; i < specsNodes.getLength(); i++) {
						Node specNode = specsNodes.item(i);
						if(specNode != null && specNode instanceof Element) {
							addSpecItem((Element) specNode);
						}
					}
				}

				// Price elements are collected from every section, not from one named section.
				expression = "/resultset/section/price";
				NodeList priceNodes = (NodeList) xPath.compile(expression).evaluate(xmlDocument, XPathConstants.NODESET);
				if(priceNodes != null) {
					for(int i = 0; i < priceNodes.getLength(); i++) {
						Node priceNode = priceNodes.item(i);
						if(priceNode != null && priceNode instanceof Element) {
							addPriceItem((Element) priceNode);
						}
					}
				}

				expression = "/resultset/section[@name=\"Reviews\"]/part";
				NodeList reviewNodes = (NodeList) xPath.compile(expression).evaluate(xmlDocument, XPathConstants.NODESET);
				if(reviewNodes != null) {
					for(int i = 0; i < reviewNodes.getLength(); i++) {
						Node reviewNode = reviewNodes.item(i);
						if(reviewNode != null && reviewNode instanceof Element) {
							addReviewItem((Element) reviewNode);
						}
					}
				}

			} catch (XPathExpressionException e) {
				// A failing expression skips all later queries, so the lists after it stay null.
				e.printStackTrace();
			}
		}
	}

	/**
	 * The list is created here on first use, which is why it is null when there are no specs.
	 */
	private void addSpecItem(Element specNode) {
		if (specsModel == null) {
			specsModel = new ArrayList<>();
		}
		NUKieskeurigSpecsModel specModel = new NUKieskeurigSpecsModel(specNode);
		specsModel.add(specModel);
	}

	private void addPriceItem(Element priceNode) {
		if (priceModel == null) {
			priceModel = new ArrayList<>();
		}
		NUKieskeurigPriceModel nukPriceModel = new NUKieskeurigPriceModel(priceNode);
		priceModel.add(nukPriceModel);
	}

	private void addReviewItem(Element reviewNode) {
		if (reviewsModel == null) {
			reviewsModel = new ArrayList<>();
		}
		NUKieskeurigReviewsModel nukReviewsModel = new NUKieskeurigReviewsModel(reviewNode);
		reviewsModel.add(nukReviewsModel);
	}

	/**
	 * Each tag that is missing from the header leaves its field null.
	 */
	private void populateInfo(Element headerNode) {
		productId = getValueForTag(headerNode, "productid");
		brand = getValueForTag(headerNode, "brand");
		type = getValueForTag(headerNode, "type");
		imageLink = getValueForTag(headerNode, "imagebiglink");
	}

	/**
	 * Searches all descendants, not just direct children, takes the first element with the tag in
	 * document order and returns the node value of that element's first child. For
	 * <brand>Acme</brand> this gives "Acme". An empty <brand/>, a missing tag, or a first child
	 * that is an element gives null.
	 */
	protected static String getValueForTag(Element headerNode, String tag) {
		String value = null;
		NodeList tagElements = headerNode.getElementsByTagName(tag);
		if (tagElements.getLength() > 0) {
			NodeList valueElements = tagElements.item(0).getChildNodes();
			if (valueElements.getLength() > 0) {
				value = valueElements.item(0).getNodeValue();
			}
		}

		return value;
	}

	public String getProductId() {
		return productId;
	}

	public String getBrand() {
		return brand;
	}

	public String getType() {
		return type;
	}

	public String getImageLink() {
		return imageLink;
	}

	public ArrayList<NUKieskeurigSpecsModel> getSpecsModel() {
		return specsModel;
	}

	public ArrayList<NUKieskeurigPriceModel> getPriceModel() {
		return priceModel;
	}

	public ArrayList<NUKieskeurigReviewsModel> getReviewsModel() {
		return reviewsModel;
	}
}
