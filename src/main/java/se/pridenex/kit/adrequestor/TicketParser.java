package se.pridenex.kit.adrequestor;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import se.pridenex.kit.model.Ad;

/**
 * Parses a VAST 2.0 ticket into its ads. The whitespace between tags and the comments are taken out
 * of the document first, as the VAST parser reads the first child of an element as its content
 * element.
 */
class TicketParser {

  private final DocumentBuilder documentBuilder;
  private final Vast2Parser vast2Parser = new Vast2Parser();

  TicketParser() throws ParserConfigurationException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try {
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (ParserConfigurationException ignored) {
      // Stock Android's factory refuses this name; its parser loads no external entities.
    }
    factory.setCoalescing(true);
    factory.setIgnoringComments(true);
    documentBuilder = factory.newDocumentBuilder();
  }

  List<Ad> parse(String data) throws IOException, VastException, SAXException {
    if (data == null) {
      throw new VastException("Empty ticket.");
    }
    Document document = documentBuilder.parse(new InputSource(new StringReader(data)));
    removeWhitespace(document.getDocumentElement());
    return vast2Parser.parse(document);
  }

  private void removeWhitespace(Node node) {
    Node child = node.getFirstChild();
    while (child != null) {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0) {
        node.removeChild(child);
      } else if (child.getNodeType() == Node.COMMENT_NODE) {
        node.removeChild(child);
      } else if (child.getNodeType() == Node.ELEMENT_NODE) {
        removeWhitespace(child);
      }
      child = next;
    }
  }
}
