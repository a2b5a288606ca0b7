/*
 * Turns a parsed VAST 2 DOM document into a list of Ad models, using a Wrapper model for ads whose
 * first child is a Wrapper element. parse checks the root element and hands every Ad element to
 * createAds. createAds checks each ad and fills its impression and error URIs and its identity,
 * reads the Pridenex AdServer extension, then builds a LinearCreative or Companion objects for
 * each Creative. Values go into the models through ReflectHelper, keyed by field name. Any
 * structural problem stops the whole parse with a VastException, so no partial list is returned.
 */
package se.pridenex.kit.adrequestor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Companion;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.model.MediaFile;
import se.pridenex.kit.reflect.ReflectHelper;

/**
 * Has no fields, so each parse call builds fresh model objects and shares nothing with earlier
 * calls.
 */
class Vast2Parser {

  /**
   * Reads up to three colon-separated parts as hours, minutes and seconds, weighting the last part
   * by 1, the one before by 60 and the first of three by 3600; for example "01:02:03.5" gives 3.5
   * + 2*60 + 1*3600 = 3723.5.
   */
  private double vastTimeToSeconds(String time) {
    String[] components = TextUtils.split(time, ":");

    double seconds = 0;
    // Zero parts or more than three parts give 0 seconds rather than an error.
    if ((components.length <= 0) || (components.length > 3)) {
      return seconds;
    }

    for (int i = 0; i < components.length; i++) {
      // A part that is not a number throws NumberFormatException out of this method, because it is
      // not caught here.
      seconds += Double.valueOf(components[components.length - i - 1]) * ((i != 0) ? Math.pow(60, i)
          : 1);
    }
    return seconds;
  }

  /**
   * Absent or non-numeric text becomes 0 instead of failing the parse.
   */
  private int toInt(String param) {
    try {
      return Integer.parseInt(param);
    } catch (NumberFormatException x) {
      return 0;
    }
  }

  private double toDouble(String param) {
    try {
      return Double.parseDouble(param);
    } catch (NumberFormatException x) {
      return 0;
    }
  }

  /**
   * The check ignores case: "Bumper" and "SPONSOR" both map to "sponsor", and every other value,
   * unknown ones included, maps to "normal".
   */
  private String validateAdVariant(String variant) {
    variant = variant.toLowerCase();
    if (variant.equals("sponsor") || variant.equals("bumper")) {
      return "sponsor";
    }
    return "normal";
  }

  /**
   * Collects the trimmed text of every Tracking descendant. An event gets a new list only if it is
   * in allowedEvents, but URIs are also appended under any key the map already held before the
   * call.
   */
  private void populateTrackingEvents(Map<String, List<String>> trackingEvents,
                                      Element parentElement,
                                      List<String> allowedEvents) {
    NodeList trackings = parentElement.getElementsByTagName("Tracking");
    for (int i = 0; i < trackings.getLength(); i++) {
      Element tracking = (Element) trackings.item(i);
      String trackingEvent = tracking.getAttribute("event");
      if (allowedEvents.contains(trackingEvent) && !trackingEvents.containsKey(trackingEvent)) {
        trackingEvents.put(trackingEvent, new ArrayList<String>());
      }
      if (trackingEvents.containsKey(trackingEvent)) {
        trackingEvents.get(trackingEvent).add(tracking.getTextContent().trim());
      }
    }
  }

  private ArrayList<MediaFile> createMediaFiles(NodeList mediaFileElements) throws VastException {
    ArrayList<MediaFile> result = new ArrayList<MediaFile>();

    for (int l = 0; l < mediaFileElements.getLength(); l++) {
      Element mediaFileElement = (Element) mediaFileElements.item(l);
      MediaFile mediaFile = new MediaFile();

      if (!mediaFileElement.hasAttribute("delivery")) {
        throw new VastException("No delivery attribute for the MediaFile.");
      }
      // The string passed to setPrivateField names the model field being written, so it has to
      // match that field exactly.
      ReflectHelper.setPrivateField(mediaFile, "deliveryMethod", mediaFileElement
          .getAttribute("delivery"));
      if (!mediaFileElement.hasAttribute("height")) {
        throw new VastException("No height attribute for the MediaFile.");
      }
      ReflectHelper.setPrivateField(mediaFile, "height", toDouble(mediaFileElement
          .getAttribute("height")));

      if (!mediaFileElement.hasAttribute("type")) {
        throw new VastException("No type attribute for the MediaFile.");
      }
      ReflectHelper.setPrivateField(mediaFile, "mimeType", mediaFileElement.getAttribute("type"));
      if (!mediaFileElement.hasAttribute("width")) {
        throw new VastException("No width attribute for the MediaFile.");
      }
      ReflectHelper.setPrivateField(mediaFile, "width", toDouble(mediaFileElement
          .getAttribute("width")));

      ReflectHelper.setPrivateField(mediaFile, "bitRate", toDouble(mediaFileElement
          .getAttribute("bitrate")));

      if (mediaFileElement.hasAttribute("id")) {
        ReflectHelper.setPrivateField(mediaFile, "id", mediaFileElement.getAttribute("id"));
      }

      // The element's text, trimmed of surrounding whitespace, is the media URI.
      ReflectHelper.setPrivateField(mediaFile, "uri", mediaFileElement.getTextContent().trim());

      result.add(mediaFile);
    }

    return result;
  }

  /**
   * Linked back to its parent Ad, which is why the Wrapper checks below can relax the Duration and
   * MediaFile rules for wrapped ads.
   */
  private LinearCreative createLinearCreative(Element linearElement,
                                              Ad parent,
                                              String id,
                                              int sequence) throws VastException {
    LinearCreative linear = new LinearCreative();
    ReflectHelper.setPrivateField(linear, "parent", parent);
    ReflectHelper.setPrivateField(linear, "id", id);
    ReflectHelper.setPrivateField(linear, "sequence", sequence);

    NodeList durations = linearElement.getElementsByTagName("Duration");

    // A single Duration is converted with vastTimeToSeconds. Two or more always fail. None fails
    // only for a non-wrapper ad, so a wrapper may leave the duration unset.
    if (durations.getLength() == 1) {
      ReflectHelper.setPrivateField(linear, "duration",
                                    vastTimeToSeconds(durations.item(0).getTextContent().trim()));
    } else if (durations.getLength() > 1) {
      throw new VastException("More then one Duration element.");
    } else if (!(parent instanceof Wrapper)) {
      throw new VastException("No Duration element.");
    }

    // The creative's own map is changed in place, so the events added below stay on the creative
    // without being stored back.
    Map<String, List<String>> trackingEvents =
        (Map<String, List<String>>) ReflectHelper.getPrivateField(linear, "trackingEvents");

    // Only these three event names get new lists for a linear creative.
    populateTrackingEvents(trackingEvents,
                           linearElement,
                           new ArrayList<String>() {{
                             add("3");
                             add("4");
                             add("10");
                           }});

    NodeList clickTrackingUris = linearElement.getElementsByTagName("ClickTracking");
    for (int i = 0; i < clickTrackingUris.getLength(); i++) {
      // Each ClickTracking URI is appended to the existing clickThrough list. This loop does not
      // create that list, so it must already be present in the creative's map.
      trackingEvents.get("clickThrough").add(clickTrackingUris.item(i).getTextContent().trim());
    }

    NodeList clickThroughUris = linearElement.getElementsByTagName("ClickThrough");
    // Zero ClickThrough elements leave clickThroughUri unset, and two or more fail the parse.
    if (clickThroughUris.getLength() > 0) {
      if (clickThroughUris.getLength() == 1) {
        ReflectHelper.setPrivateField(
            linear, "clickThroughUri", clickThroughUris.item(0).getTextContent().trim());
      } else if (clickThroughUris.getLength() > 1) {
        throw new VastException("More then one ClickThrough element.");
      }
    }

    NodeList mediaFiles = linearElement.getElementsByTagName("MediaFile");
    // Files from createMediaFiles are appended to the creative's existing list. A non-wrapper ad
    // with no MediaFile fails the parse.
    if (mediaFiles.getLength() > 0) {
      ((List<MediaFile>) ReflectHelper.getPrivateField(linear, "mediaFiles"))
          .addAll(createMediaFiles(mediaFiles));
    } else if (!(parent instanceof Wrapper)) {
      throw new VastException("No MediaFile element.");
    }

    return linear;
  }

  /**
   * height and width are required before anything else is set. The parent, creative id and
   * sequence come from the enclosing Creative, and zones comes from createAds.
   */
  private Companion createCompanion(Element companionElement,
                                    Ad parent,
                                    String id,
                                    int sequence,
                                    Map<String, String> zones) throws VastException {
    Companion companion = new Companion();

    if (!companionElement.hasAttribute("height")) {
      throw new VastException("No height attribute for the Companion.");
    }
    ReflectHelper.setPrivateField(companion, "height", toDouble(companionElement
        .getAttribute("height")));

    if (!companionElement.hasAttribute("width")) {
      throw new VastException("No width attribute for the Companion.");
    }
    ReflectHelper.setPrivateField(companion, "width", toDouble(companionElement
        .getAttribute("width")));

    ReflectHelper.setPrivateField(companion, "parent", parent);
    ReflectHelper.setPrivateField(companion, "id", id);
    ReflectHelper.setPrivateField(companion, "sequence", sequence);

    if (companionElement.hasAttribute("id")) {
      ReflectHelper.setPrivateField(companion, "companionId",
                                    companionElement.getAttribute("id"));
    }

    // zoneId is set only when the companion's id was listed in the Pridenex extension.
    if ((companion.getCompanionId() != null) && zones.containsKey(companion.getCompanionId())) {
      ReflectHelper.setPrivateField(companion, "zoneId",
                                    zones.get(companion.getCompanionId()));
    }

    // The first child must be an element node, such as a resource element. A leading text or
    // comment node would make this cast fail.
    Element resourceElement = (Element) companionElement.getFirstChild();
    ReflectHelper.setPrivateField(companion, "resourceType", resourceElement.getTagName());
    ReflectHelper.setPrivateField(companion, "resource", resourceElement.getTextContent().trim());

    // mimeType is set only when the resource carries creativeType, so it can stay unset.
    if (resourceElement.hasAttribute("creativeType")) {
      ReflectHelper.setPrivateField(companion, "mimeType",
                                    resourceElement.getAttribute("creativeType"));
    }

    Map<String, List<String>> implementedTrackingEvents =
        (Map<String, List<String>>) ReflectHelper.getPrivateField(companion, "trackingEvents");

    // For a companion, only this one event name gets a new list.
    populateTrackingEvents(implementedTrackingEvents,
                           companionElement,
                           new ArrayList<String>() {{
                             add("91");
                           }});

    return companion;
  }

  /**
   * Fills one Ad or Wrapper for each Ad element, in document order.
   */
  private List<Ad> createAds(NodeList adElements) throws VastException {
    List<Ad> result = new ArrayList<Ad>();
    // Declared outside the loop, so once one AdSystem matches, the flag stays true for every later
    // Ad in the same call.
    boolean isPridenexKarbonVast = false;

    for (int k = 0; k < adElements.getLength(); k++) {
      Element adElement = (Element) adElements.item(k);
      // Null when the Ad element has no children, which leads to a plain Ad. If the first child is
      // not an element, the cast fails.
      Element inLineOrWrapperElement = (Element) adElement.getFirstChild();

      // getElementsByTagName searches all descendants, so exactly one AdSystem anywhere inside the
      // ad is required.
      NodeList adSystemElements = adElement.getElementsByTagName("AdSystem");
      if (adSystemElements.getLength() == 0) {
        throw new VastException("No AdSystem element.");
      }
      if (adSystemElements.getLength() > 1) {
        throw new VastException("More then one AdSystem element.");
      }

      String adSystem = adSystemElements.item(0).getTextContent();

      // This matches only when the AdSystem text starts with "pridenex karbon", ignoring case.
      if ((adSystem != null) && (adSystem.toLowerCase().indexOf("pridenex karbon") == 0)) {
        isPridenexKarbonVast = true;
      }

      Ad ad;

      // For a Wrapper, the first VASTAdTagURI anywhere inside the ad must exist, because item(0)
      // is dereferenced directly.
      if (inLineOrWrapperElement != null && (inLineOrWrapperElement.getTagName()
          .equals("Wrapper"))) {
        ad = new Wrapper();
        ReflectHelper.setPrivateField(ad, "vastAdTagUri", adElement
            .getElementsByTagName("VASTAdTagURI").item(0).getTextContent().trim());
      } else {
        ad = new Ad();
      }

      // Added before validation, but any later throw ends the whole call, so a half-filled ad is
      // never returned.
      result.add(ad);

      NodeList impressions = adElement.getElementsByTagName("Impression");
      if (impressions.getLength() <= 0) {
        throw new VastException("No Impression element.");
      }

      // Each Impression URI is appended to the ad's existing impression list, and at least one is
      // required.
      for (int m = 0; m < impressions.getLength(); m++) {
        List<String> impressionEvents = ((Map<String, List<String>>) ReflectHelper.getPrivateField(
            ad,
            "trackingEvents")).get("impression");
        impressionEvents.add(impressions.item(m).getTextContent().trim());
      }

      NodeList errors = adElement.getElementsByTagName("Error");

      // For a non-wrapper ad while the flag is set, having no Error element makes the impression
      // URIs double as error URIs.
      if (!(ad instanceof Wrapper) && isPridenexKarbonVast && (errors.getLength() == 0)) {
        errors = impressions;
      }

      for (int m = 0; m < errors.getLength(); m++) {
        List<String> errorEvents = ((Map<String, List<String>>) ReflectHelper
            .getPrivateField(ad, "trackingEvents")).get("error");
        errorEvents.add(errors.item(m).getTextContent().trim());
      }

      if (adElement.hasAttribute("id")) {
        ReflectHelper.setPrivateField(ad, "id", adElement.getAttribute("id"));
      }
      // With no id attribute, an ad is still accepted if its first impression URI contains
      // "aid=0". It then gets id "0" and type "inventory"; otherwise the parse fails.
      if ((ad.getId() == null)) {
        if (impressions.item(0).getTextContent().contains("aid=0")) {
          ReflectHelper.setPrivateField(ad, "id", "0");
          ReflectHelper.setPrivateField(ad, "type", "inventory");
        } else {
          throw new VastException("No id attribute on the Ad element.");
        }
      }

      NodeList adTitles = adElement.getElementsByTagName("AdTitle");
      // This runs before the Pridenex extension is read, so the only type that exempts an ad is
      // "inventory" from the "aid=0" path. Wrappers are exempt too. More than one AdTitle always
      // fails.
      if (((ad.getType() == null) || !ad.getType().equals("inventory")) && !(ad instanceof Wrapper)
          && (adTitles.getLength() == 0)) {
        throw new VastException("No AdTitle element.");
      } else if (adTitles.getLength() > 1) {
        throw new VastException("More then one AdTitle element.");
      }

      // Maps companion id to zone, taken from the Pridenex AdInfo. It must be filled before the
      // creatives loop, where createCompanion looks zones up by its own id attribute.
      Map<String, String> zones = new HashMap<String, String>();

      // Only extensions whose type is AdServer and whose name is Pridenex are read. A later
      // matching extension overwrites fields set by an earlier one.
      NodeList extensionNodes = adElement.getElementsByTagName("Extension");
      for (int m = 0; m < extensionNodes.getLength(); m++) {
        Element extension = (Element) extensionNodes.item(m);
        if (extension.getAttribute("type").equals("AdServer")
            && extension.getAttribute("name").equals("Pridenex")) {
          // The first AdInfo inside the extension is used, and it must exist.
          Element adInfo = (Element) extension.getElementsByTagName("AdInfo").item(0);
          if (adInfo.hasAttribute("format")) {
            // format replaces any type set earlier, including the "inventory" type from the
            // "aid=0" path.
            ReflectHelper.setPrivateField(ad, "type", adInfo.getAttribute("format"));
          }
          if (adInfo.hasAttribute("gid")) {
            ReflectHelper.setPrivateField(ad, "goalId", adInfo.getAttribute("gid"));
          }
          if (adInfo.hasAttribute("cid")) {
            ReflectHelper.setPrivateField(ad, "campaignId", adInfo.getAttribute("cid"));
          }
          if (adInfo.hasAttribute("customaid")) {
            ReflectHelper.setPrivateField(ad, "customId", adInfo.getAttribute("customaid"));
          }
          if (adInfo.hasAttribute("customgid")) {
            ReflectHelper.setPrivateField(ad, "customGoalId", adInfo.getAttribute("customgid"));
          }
          if (adInfo.hasAttribute("customcid")) {
            ReflectHelper.setPrivateField(ad, "customCampaignId", adInfo.getAttribute("customcid"));
          }
          // variant is always written when the extension matches: validateAdVariant's result if
          // the attribute is present, otherwise "normal".
          ReflectHelper.setPrivateField(ad, "variant",
                                        adInfo.hasAttribute("variant")
                                        ? validateAdVariant(adInfo.getAttribute("variant"))
                                        : "normal");
          // timeout uses the same colon-separated format as Duration and applies only to wrappers.
          if ((ad instanceof Wrapper) && adInfo.hasAttribute("timeout")) {
            ((Wrapper) ad).setTimeout(vastTimeToSeconds(adInfo.getAttribute("timeout")));
          }
          NodeList adInfoCompanions = adInfo.getElementsByTagName("Companion");
          for (int o = 0; o < adInfoCompanions.getLength(); o++) {
            Element companion = (Element) adInfoCompanions.item(o);
            if (companion.hasAttribute("id")) {
              // Companions without an id are skipped, and a repeated id keeps the zone from its
              // last occurrence.
              zones.put(companion.getAttribute("id"), companion.getAttribute("zone"));
            }
          }
        }
      }

      NodeList creativeGroups = adElement.getElementsByTagName("Creatives");
      // At most one Creatives element is allowed. It may be absent only while the Pridenex Karbon
      // flag is set.
      if (!isPridenexKarbonVast && creativeGroups.getLength() == 0) {
        throw new VastException("No Creatives element.");
      } else if (creativeGroups.getLength() > 1) {
        throw new VastException("More then one Creatives element.");
      }

      // "Creative" matches only elements with exactly that tag, not Creatives, so these are the
      // individual creatives at any depth.
      NodeList creatives = adElement.getElementsByTagName("Creative");
      for (int l = 0; l < creatives.getLength(); l++) {
        Element creative = (Element) creatives.item(l);

        String id = null;
        if (creative.hasAttribute("id")) {
          id = creative.getAttribute("id");
        }

        // The sequence is read before the empty check, and an absent or non-numeric value becomes
        // 0.
        int sequence = toInt(creative.getAttribute("sequence"));

        if (!creative.hasChildNodes()) {
          continue;
        }

        // As with resources, the first child must be an element, and its tag decides how the
        // creative is handled.
        Element contentElement = (Element) creative.getFirstChild();
        String contentTag = contentElement.getTagName();

        if (contentTag.equals("Linear")) {
          ((ArrayList<LinearCreative>)ReflectHelper.getPrivateField(ad, "creatives"))
              .add(createLinearCreative(contentElement, ad, id, sequence));
        } else if (contentTag.equals("NonLinearAds")) {
          // Not implemented
        } else if (contentTag.equals("CompanionAds")) {
          // All Companion descendants of CompanionAds are built with the same creative id and
          // sequence, and each looks up its zone in the map filled from the extension.
          ArrayList<Companion> companions =
              (ArrayList<Companion>) ReflectHelper.getPrivateField(ad, "companions");

          NodeList companionElements = contentElement.getElementsByTagName("Companion");
          for (int m = 0; m < companionElements.getLength(); m++) {
            companions.add(createCompanion((Element) companionElements.item(m), ad, id,
                                           sequence, zones));
          }
        }
      }
    }

    return result;
  }

  /**
   * The root element must be VAST, or the parse throws. Ad elements are collected at any depth, so
   * nested ones are processed too.
   */
  public List<Ad> parse(Document vastDocument) throws VastException {
    Element vastElement = vastDocument.getDocumentElement();
    if ((vastElement == null) || !vastElement.getTagName().equals("VAST")) {
      throw new VastException("Invalid VAST ticket.");
    }

    NodeList adElements = vastElement.getElementsByTagName("Ad");
    return createAds(adElements);
  }
}
